/*
 * Runs a ten by ten maze game. resetItems loads the map for GameCanvas.level and puts the rabbit
 * at the top-right cell. goTop, goLeft, goBottom and goRight move it only when both cells have
 * doors facing each other, then test for the goal and for hazard cells. draw paints the grid, the
 * rabbit, the carrot and any overlay. Short background threads clear an overlay or load the next
 * level after a delay, while a Timer advances the rabbit frame; all of them share the static
 * fields.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Holds one level's grid and the rabbit's position. Nearly all of this state is static, so every
 * instance shares it. The rabbit sits at row cellPositionI, column cellPositionJ of levelMap. A cell
 * value v other than 0 is drawn with path frame v-1.
 */
public class DrawMap {
    Concept con;
    Image imgPath;
    Image imgRabbit;
    /**
     * The path sheet is cut into 5 columns by 4 rows, giving 20 frames numbered left to right and
     * then down, so cell values must lie between 1 and 20.
     */
    Sprite spritePath;
    Sprite spriteRabbit;
    Sprite spriteCarrot;


    private static int screenW= Constants.CANVAS_WIDTH;
    private static int screenH= Constants.CANVAS_HEIGHT;

    public static int maxRow;
    public static int maxCol;
    public static int startX;
    public static int startY;
    /**
     * Used as both the width and the height of a cell, so rows are spaced the same as columns.
     */
    static int cellWidth;
    static int frameNo;
    static int cellPositionI;
    static int cellPositionJ;
    Timer AnimateTimer;

    /**
     * Indices into the second dimension of Map.doors, one for each side of a cell.
     */
    static int left = 0;
    static int right = 2;
    static int top = 1;
    static int bottom = 3;

    static int[][] levelMap;


    /**
     * Read only by draw. They are set by checkBlock and isGameLevelCleared, and cleared by
     * resetItems or the delay threads. boolShowDead also blocks every move.
     */
    public static boolean boolShowLevelCleared=false;
    public static boolean boolShowStroll=false;
    public static boolean boolShowDead=false;

    public DrawMap(Concept con) {
        this.con = con;
        maxRow=10;
        maxCol=10;
    }



    /**
     * The rabbit starts at row 0, column 9, and the goal is row 9, column 0. GameCanvas.imgPath
     * must already be loaded, because its width sets the cell size.
     */
    public  static void resetItems() throws IOException {



        boolShowStroll=false;
        boolShowLevelCleared=false;
        boolShowDead=false;

        maxRow=10;
        maxCol=10;
        frameNo=0;

        cellPositionI=0;
        cellPositionJ=9;

        cellWidth=(GameCanvas.imgPath.getWidth()/5);


        // Centres the grid. For example, with a 240-pixel-wide canvas and 20-pixel cells, 120 -
        // 5*20 = 20, so the columns span x = 20 to 220.
        startX=(screenW/2)-((maxCol/2)*(cellWidth));
        startY=(screenH/2)-((maxRow/2)*(cellWidth));


        // Levels 9 and above all reuse map_9. A level below 1 leaves levelMap unchanged.
        if(GameCanvas.level==1){
            // This stores a reference to the Map array, not a copy.
            levelMap=Map.map_1;
        }else if(GameCanvas.level==2){
            levelMap=Map.map_2;
        }
        else if(GameCanvas.level==3){
            levelMap=Map.map_3;
        }
        else if(GameCanvas.level==4){
            levelMap=Map.map_4;
        }
        else if(GameCanvas.level==5){
            levelMap=Map.map_5;
        }
        else if(GameCanvas.level==6){
            levelMap=Map.map_6;
        }
        else if(GameCanvas.level==7){
            levelMap=Map.map_7;
        }
        else if(GameCanvas.level==8){
            levelMap=Map.map_8;
        }
        else if(GameCanvas.level>=9){
            levelMap=Map.map_9;
        }

    }



    public void createSprite(Image imgPath, Image imgRabbit, Image imgCarrot) {
        this.imgPath=imgPath;
        this.imgRabbit=imgRabbit;

        spritePath=new Sprite(imgPath,imgPath.getWidth()/5,imgPath.getHeight()/4);
        // The rabbit image is split into three frames across, which matches frameNo cycling 0 to
        // 2; the carrot is a single frame.
        spriteRabbit=new Sprite(imgRabbit,imgRabbit.getWidth()/3,imgRabbit.getHeight());
        spriteCarrot=new Sprite(imgCarrot,imgCarrot.getWidth(),imgCarrot.getHeight());


    }


    /**
     * Paints row by row. Every branch advances x by exactly one cell, which keeps the columns
     * aligned. Overlays are painted after the grid so they sit on top.
     */
    public void draw(Graphics g) {
        int x=startX;
        int y=startY;

        for(int i=0 ;i < maxRow;i++){
            for(int j=0 ;j < maxCol;j++){

                // An empty cell gets no path tile, only the rabbit, the carrot or nothing.
                if(levelMap[i][j]==0){
                    if(i==cellPositionI&&j==cellPositionJ){

                        spriteRabbit.setFrame(frameNo);
                        spriteRabbit.setPosition(x,y);
                        spriteRabbit.paint(g);

                        // The carrot is painted after the rabbit, so it stays visible when the
                        // rabbit reaches an empty goal cell.
                        if(i==9&&j==0){
                            spriteCarrot.setFrame(0);
                            spriteCarrot.setPosition(x,y);
                            spriteCarrot.paint(g);

                        }
                        x+=cellWidth;

                    }else{

                        if(i==9&&j==0){
                            spriteCarrot.setFrame(0);
                            spriteCarrot.setPosition(x,y);
                            spriteCarrot.paint(g);

                        }
                        x+=cellWidth;
                    }
                }else{

                    if(i==cellPositionI&&j==cellPositionJ){

                        // The path tile goes first and the rabbit on top. If the goal cell is
                        // non-empty and the rabbit stands on it, this branch runs and no carrot is
                        // painted.
                        spritePath.setFrame(levelMap[i][j]-1);
                        spritePath.setPosition(x,y);
                        spritePath.paint(g);


                        spriteRabbit.setFrame(frameNo);
                        spriteRabbit.setPosition(x,y);
                        spriteRabbit.paint(g);

                        x+=cellWidth;

                    }else{
                        // On a non-empty goal cell without the rabbit, the carrot is drawn in
                        // place of the path tile.
                        if(i==9&&j==0){
                            spriteCarrot.setFrame(0);
                            spriteCarrot.setPosition(x,y);
                            spriteCarrot.paint(g);

                            x+=cellWidth;
                        }else{
                            spritePath.setFrame(levelMap[i][j]-1);
                            spritePath.setPosition(x,y);
                            spritePath.paint(g);

                            x+=cellWidth;
                        }

                    }

                }


            }
            x=startX;
            y+=cellWidth;
        }


        if(boolShowLevelCleared){
            drawImgNextLevel(g);
        }
        if(boolShowStroll){
            drawImageStroll(g);
        }
        // The dead image is checked last, so it is painted over the other overlays.
        if(boolShowDead){
            drawImageDead(g);
        }




    }

    public  void drawImgNextLevel(Graphics g){
        // With VCENTER, the image's centre sits half its height above the screen centre. For
        // example, with screenH 320 and height 60, y = 130 and the image spans 100 to 160, so its
        // bottom edge lands on the centre line.
        g.drawImage(GameCanvas.imgGoToNextLevel,screenW/2,(screenH/2-GameCanvas.imgGoToNextLevel.getHeight()/2),Graphics.HCENTER | Graphics.VCENTER);

    }

    public  void drawImageDead(Graphics g){
        g.drawImage(GameCanvas.imgDead,screenW/2,(screenH/2-GameCanvas.imgDead.getHeight()/2),Graphics.HCENTER | Graphics.VCENTER);

    }
    public  void drawImageStroll(Graphics g){
        g.drawImage(GameCanvas.imgstroll,screenW/2,(screenH/2-GameCanvas.imgstroll.getHeight()/2),Graphics.HCENTER | Graphics.VCENTER);

    }



    /**
     * Returns at once. After a 2000 ms sleep, i is 1 and the loop ends; the thread then hides the
     * stroll image and sets GameCanvas.beginGame to true.
     */
    public static  void showStroll() {
        Thread thread = new Thread(new Runnable() {
                public void run() {

                int i = 0;
                boolean isThread = true;
                while (isThread) {
                    try {
                        i++;
                        Thread.sleep(2000);
                        if (i == 1) {
                            isThread = false;
                            boolShowStroll=false;
                            GameCanvas.beginGame=true;


                        }
                    } catch (Exception ee) {

                    }
                }
            }
        });
        thread.start();

    }


    /**
     * After 1500 ms, resetItems loads the map for GameCanvas.level, which isGameLevelCleared has
     * already raised. Any exception, including IOException from resetItems, is caught and dropped.
     */
    public  static void goToNextLevel(){
        Thread thread = new Thread(new Runnable() {
                public void run() {

                int i = 0;
                boolean isThread = true;
                while (isThread) {
                try {
                    i++;
                    Thread.sleep(1500);
                    if (i == 1) {
                        isThread = false;
                        resetItems();
                        boolShowLevelCleared=false;
                        GameCanvas.beginGame=true;

                    }
                } catch (Exception ee) {

                }
            }
            }
        });
        thread.start();
    }


    /**
     * Tests the frame index v-1. A value of 16 means dead, 7 to 10 means stroll, and 0 gives -1,
     * which matches neither. Each stroll hit starts a new showStroll thread.
     */
    static void checkBlock(int i,int j){
        if((levelMap[i][j]-1)==15){
            System.out.println("dead");
            boolShowDead=true;
        }else if(
                (levelMap[i][j]-1)==6 ||
                        (levelMap[i][j]-1)==7 ||
                        (levelMap[i][j]-1)==8 ||
                        (levelMap[i][j]-1)==9){
            System.out.println("stroll");
            boolShowStroll=true;
            showStroll();

        }
    }



    static void isGameLevelCleared(){
        // The boolShowLevelCleared test stops further key presses on the goal, during the 1.5 s
        // delay, from raising the level again.
        if(cellPositionI==9&&cellPositionJ==0&&boolShowLevelCleared==false){
            System.out.println("level cleared");
            boolShowLevelCleared=true;
            GameCanvas.level++;
            goToNextLevel();
        }

    }



    /**
     * Acts only while the rabbit is alive and GameCanvas.beginGame is true. The goal and hazard
     * checks run even when the rabbit did not move, so pushing into a wall from a stroll cell sets
     * off stroll again.
     */
    public static void goTop() {
        if(boolShowDead==false&&GameCanvas.beginGame==true){
            if (cellPositionI <= 0) {
                cellPositionI = 0;
            } else if (canMoveTop(levelMap[cellPositionI][cellPositionJ], levelMap[cellPositionI - 1][cellPositionJ])) {
                if((cellPositionI-1)>=0){
                    cellPositionI--;
                }
            }

            isGameLevelCleared();
            checkBlock(cellPositionI,cellPositionJ);
        }

    }


    public static void goLeft() {
        if(boolShowDead==false&&GameCanvas.beginGame==true){
            if (cellPositionJ <= 0) {
                cellPositionJ = 0;
            } else if (canMoveLeft(levelMap[cellPositionI][cellPositionJ], levelMap[cellPositionI][cellPositionJ - 1])) {
                if((cellPositionJ-1)>=0){
                    cellPositionJ--;
                }
            }
            isGameLevelCleared();
            checkBlock(cellPositionI,cellPositionJ);

        }

    }




    /**
     * The lower edge is fixed at row 9, not derived from maxRow.
     */
    public static void goBottom() {
        if(boolShowDead==false&&GameCanvas.beginGame==true){
            if (cellPositionI >= 9) {
                cellPositionI = 9;
            } else if (canMoveBottom(levelMap[cellPositionI][cellPositionJ], levelMap[cellPositionI + 1][cellPositionJ])) {
                if((cellPositionI+1)<=9){
                    cellPositionI++;
                }
            }

            isGameLevelCleared();
            checkBlock(cellPositionI,cellPositionJ);
        }

    }


    /**
     * From the start cell, column 9, this does nothing, since the column is already at the edge.
     */
    public static void goRight() {
        if(boolShowDead==false&&GameCanvas.beginGame==true){
            if (cellPositionJ >= 9) {
                cellPositionJ = 9;
            } else if (canMoveRight(levelMap[cellPositionI][cellPositionJ], levelMap[cellPositionI][cellPositionJ + 1])) {

                if((cellPositionJ+1)<=9){
                    cellPositionJ++;
                }
            }
            isGameLevelCleared();
            checkBlock(cellPositionI,cellPositionJ);
        }


    }


    /**
     * The raw cell value, not v-1, selects the row of Map.doors, so value 0 needs a row of its own
     * there.
     */
    static boolean canMoveLeft(int current, int destination) {
        if (Map.doors[current][left] && Map.doors[destination][right]) {
            return true;
        }
        return false;
    }

    static boolean canMoveRight(int current, int destination) {
        if (Map.doors[current][right] && Map.doors[destination][left]) {
            return true;
        }
        return false;
    }

    static boolean canMoveTop(int current, int destination) {
        if (Map.doors[current][top] && Map.doors[destination][bottom]) {
            return true;
        }
        return false;
    }

    static boolean canMoveBottom(int current, int destination) {
        if (Map.doors[current][bottom] && Map.doors[destination][top]) {
            return true;
        }
        return false;
    }

    /**
     * Runs on the Timer thread and cycles frameNo 0, 1, 2, 0. While beginGame is false the current
     * frame is held.
     */
    void animate() {

        if (GameCanvas.beginGame==true) {

            frameNo++;
            if (frameNo > 2) {
                frameNo = 0;
            }

        }


    }


    public void starAnimateAnimationTimer() {
        if (AnimateTimer == null) {
            AnimateTimer = new Timer();
            // There is a 1 ms first delay and a 500 ms period, so one full three-frame cycle takes
            // 1.5 s. The null check keeps it to one timer per instance.
            AnimateTimer.schedule(new AnimatePlayer(this), 1, 500);
        }

    }

}
