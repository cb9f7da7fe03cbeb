/*
 * Thin front for a DrawMap: the constructor builds it, resetItems reloads the shared level state
 * and starts its animation timer, createSprite hands it the images, and draw paints through it.
 * Both createSprite and resetItems must run before draw, because draw reads the sprites and
 * levelMap they set.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Concept {

    private int MaxLevels=3;



    private GameCanvas GC;

    private int screenW=Constants.CANVAS_WIDTH;
    private int screenH= Constants.CANVAS_HEIGHT;

    public DrawMap drawMap;

    Image imgPath;
    Image imgRabbit;



    public Concept(GameCanvas GC) {
        this.GC = GC;
        drawMap=new DrawMap(this);
    }



    public void resetItems() throws IOException{
        DrawMap.resetItems();
        // The timer starts only on the first call, because DrawMap keeps it behind a null check.
        drawMap.starAnimateAnimationTimer();
    }

    public void createSprite(Image imgPath, Image imgRabbit, Image imgCarrot) {
        this.imgPath=imgPath;
        this.imgRabbit=imgRabbit;
        drawMap.createSprite(imgPath, imgRabbit,imgCarrot);
    }


    public void draw(Graphics g) {
        drawMap.draw(g);
    }
}
