package MelnoVio;

import java.util.TimerTask;

/**
 * Timer task that repaints the game on every tick.
 */
class AnimationGame extends TimerTask {

    GameCanvas gameCanvas;

    public AnimationGame(GameCanvas gameCanvas) {
        this.gameCanvas = gameCanvas;
    }

    public void run() {
        gameCanvas.mypaint();
    }
}
