/*
 * Timer task whose every run steps the rabbit's walking frame through DrawMap.animate.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimatePlayer extends TimerTask {

    DrawMap drawMap;

    public AnimatePlayer(DrawMap drawMap) {
        this.drawMap = drawMap;
    }

    public void run() {
        drawMap.animate();
    }
}
