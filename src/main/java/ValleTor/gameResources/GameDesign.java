/*
 * Builds nine ten by ten TiledLayer levels from the path image, using 20 by 20 pixel tiles. Each
 * getter creates its layer or image on the first call, keeps it in a field and returns that same
 * object afterwards. Each map getter gets its tile image through one of the image getters before
 * filling the cells from a local grid literal. DrawMap reads its grids from Map, not from these
 * layers.
 */
package ValleTor.gameResources;

import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;

public class GameDesign {


    /**
     * The image fields each cache their own Image object, even though all four getters load the
     * same resource.
     */
    private Image path;
    private Image path111;
    private Image path222;
    private TiledLayer Map1;
    private Image path001;
    private TiledLayer Map2;
    private TiledLayer Map3;
    private TiledLayer Map4;
    private TiledLayer map5;
    private TiledLayer map6;
    private TiledLayer map7;
    private TiledLayer Map8;
    private TiledLayer map9;


    public GameDesign(){
    }

    /**
     * Image.createImage loads the resource from the application's jar and throws IOException if it
     * cannot be read; in that case the field stays null and the next call tries again.
     */
    public Image getPath() throws IOException {
       if(path==null){
        	path= Image.createImage("/res/item/path.png");
        
    }
        return path;
}
    /**
     * This loads a separate copy of the same resource as getPath.
     */
    public Image getPath111() throws IOException{
        if(path111==null){
        	path111= Image.createImage("/res/item/path.png");
            
        }
        return path111;
    }


    /**
     * getMap1 takes its tiles from this copy.
     */
    public Image getPath222() throws IOException {
        if(path222==null){
        	path222= Image.createImage("/res/item/path.png");
          
        }
        return path222;
    }

    /**
     * The layer is 10 columns by 10 rows of 20-pixel tiles, so it covers 200 by 200 pixels.
     */
    public TiledLayer getMap1() throws IOException{
        if(Map1==null){

            // The TiledLayer constructor throws IllegalArgumentException unless the image's width
            // and height are whole multiples of 20.
            Map1=new TiledLayer(10,10,getPath222(),20,20);
            // 0 leaves a cell empty, and n draws the nth 20-pixel tile, counted from 1 left to
            // right and then down. A value beyond the image's tile count makes setCell throw
            // IndexOutOfBoundsException.
            int[][] tiles = {
                    {13, 6, 6, 0, 0, 0, 0, 15, 15, 0},

                    {2, 0, 0, 13, 6, 6, 3, 3, 3, 0},
                    {5, 16, 0, 5, 0, 16, 0, 0, 0, 15},
                    {2, 1, 1, 4, 0, 13, 1, 1, 9, 15},
                    {5, 1, 1, 0, 6, 3, 14, 0, 16, 15},

                    {2, 0, 16, 2, 3, 0, 5, 0, 0, 15},
                    {10, 0, 0, 5, 16, 2, 2, 6, 6, 15},
                    {15, 13, 6, 11, 0, 2, 2, 0, 0, 15},
                    {15, 5, 0, 0, 0, 16, 5, 0, 0, 15},
                    {0, 0, 0, 15, 15, 15, 12, 6, 6, 16}
            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    // setCell takes the column first, so indexing tiles[row][col] keeps the layout
                    // as written; for example, tiles[0][7] = 15 lands in row 0, column 7. The
                    // loops fix both sizes at 10, so each grid needs 10 rows of at least 10
                    // values.
                    Map1.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return Map1;
    }


    public Image getPath001() throws IOException {
        if(path001==null){
        	path001= Image.createImage("/res/item/path.png");
          
            
        }
        return path001;
    }



    /**
     * Same 10 by 10 layout and fill order as getMap1, with this level's values.
     */
    public TiledLayer getMap2() throws IOException{
        if(Map2==null){

            // This uses the getPath001 image, a different Image object from the one getMap1 uses,
            // loaded from the same resource.
            Map2=new TiledLayer(10,10,getPath001(),20,20);
            int[][] tiles = {
                    {13, 1, 1, 1, 6, 6, 6, 6, 6, 0},
                    {0, 2, 15, 5, 0, 0, 0, 0, 0, 0},
                    {0, 0, 16, 4, 0, 7, 6, 6, 6, 14},
                    {16, 2, 15, 4, 0, 2, 0, 16, 0, 4},
                    {0, 0, 15, 4, 0, 0, 1, 1, 1, 4},

                    {15, 0, 15, 16, 1, 1, 1, 7, 14, 0},
                    {15, 0, 9, 15, 15, 4, 0, 0, 5, 4},
                    {15, 15, 15, 15, 0, 11, 3, 3, 0, 4},
                    {0, 0, 0, 0, 0, 16, 0, 0, 4, 15},
                    {0, 6, 6, 7, 6, 6, 6, 6, 3, 15}
            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    Map2.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return Map2;
    }



    public TiledLayer getMap3() throws IOException{
        if(Map3==null){

            // Built and cached once, in the same way as getMap2.
            Map3=new TiledLayer(10,10,getPath001(),20,20);
            int[][] tiles = {
                    {13, 6, 6, 6, 6, 14, 0, 15, 16, 1},
                    {5, 16, 0, 0, 0, 4, 0, 15, 0, 5},
                    {5, 0, 0, 5, 0, 5, 0, 0, 0, 5},
                    {2, 7, 0, 5, 0, 12, 3, 1, 6, 11},
                    {5, 0, 0, 0, 1, 0, 16, 5, 0, 0},

                    {12, 3, 14, 0, 2, 8, 0, 2, 3, 9},
                    {16, 3, 4, 16, 2, 5, 0, 5, 0, 0},
                    {16, 0, 4, 0, 2, 5, 0, 12, 6, 14},
                    {13, 1, 4, 0, 12, 3, 3, 0, 3, 11},
                    {0, 7, 1, 0, 3, 3, 3, 3, 3, 16}

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    Map3.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return Map3;
    }



    public TiledLayer getMap4() throws IOException{
        if(Map4==null){

            // Built and cached once, in the same way as getMap2.
            Map4=new TiledLayer(10,10,getPath001(),20,20);
            int[][] tiles = {
                    {0, 0, 0, 0, 13, 1, 1, 1, 1, 0},
                    {0, 15, 15, 0, 2, 7, 1, 1, 1, 0},
                    {0, 15, 15, 0, 2, 16, 0, 13, 6, 14},
                    {0, 2, 0, 12, 4, 1, 1, 5, 16, 4},
                    {0, 4, 0, 0, 15, 15, 0, 5, 3, 4},

                    {3, 6, 14, 0, 15, 15, 0, 5, 16, 4},
                    {0, 3, 4, 0, 2, 2, 7, 0, 13, 4},
                    {10, 16, 4, 0, 0, 0, 16, 15, 15, 0},
                    {0, 16, 12, 6, 6, 6, 1, 15, 15, 0},
                    {0, 0, 0, 0, 0, 0, 0, 0, 0, 11}

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    Map4.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return Map4;
    }


    public TiledLayer getMap5() throws IOException{
        if(map5==null){

            // Built and cached once, in the same way as getMap2.
            map5=new TiledLayer(10,10,getPath001(),20,20);
            int[][] tiles = {
                    {13, 16, 0, 8, 0, 8, 0, 0, 0, 0},
                    {0, 15, 0, 0, 1, 0, 14, 0, 15, 4},
                    {0, 0, 15, 0, 15, 15, 0, 15, 3, 4},
                    {1, 0, 0, 2, 0, 0, 2, 16, 3, 4},
                    {0, 9, 15, 0, 3, 1, 2, 15, 16, 4},

                    {0, 0, 15, 16, 3, 0, 2, 15, 3, 4},
                    {1, 9, 16, 0, 0, 0, 12, 0, 3, 4},
                    {0, 0, 15, 0, 15, 15, 0, 15, 0, 5},
                    {0, 15, 0, 0, 2, 2, 16, 0, 15, 0},
                    {0, 0, 4, 16, 2, 2, 12, 6, 0, 11}

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    map5.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return map5;
    }


    public TiledLayer getMap6() throws IOException{
        if(map6==null){

            map6=new TiledLayer(10,10,getPath001(),20,20);
            // The comma after the last row is legal in a Java array initializer, so this grid
            // still has exactly 10 rows.
            int[][] tiles = {
                    {0, 6, 6, 1, 6, 1, 7, 0, 0, 0},
                    {0, 15, 15, 16, 0, 2, 0, 15, 15, 0},
                    {2, 0, 15, 15, 0, 5, 15, 15, 0, 4},
                    {5, 16, 7, 3, 3, 4, 0, 2, 6, 4},
                    {12, 3, 6, 6, 0, 2, 0, 10, 0, 4},

                    {3, 0, 3, 0, 2, 12, 6, 0, 6, 11},
                    {3, 0, 2, 0, 2, 0, 0, 2, 0, 0},
                    {0, 15, 15, 0, 2, 2, 16, 15, 15, 4},
                    {3, 3, 15, 15, 2, 10, 15, 15, 3, 4},
                    {0, 0, 0, 0, 3, 2, 0, 16, 3, 4},

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    map6.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return map6;
    }




    public TiledLayer getMap7() throws IOException{
        if(map7==null){

            // Built and cached once, in the same way as getMap2.
            map7=new TiledLayer(10,10,getPath001(),20,20);
            int[][] tiles = {
                    {13, 0, 6, 6, 0, 13, 6, 6, 0, 0},
                    {2, 15, 0, 0, 2, 2, 0, 16, 15, 4},
                    {5, 0, 15, 0, 2, 5, 16, 15, 0, 5},
                    {2, 0, 16, 15, 0, 2, 15, 0, 16, 4},
                    {5, 0, 15, 0, 2, 5, 0, 15, 0, 5},

                    {2, 15, 16, 0, 2, 5, 0, 0, 15, 4},
                    {5, 0, 15, 0, 0, 5, 0, 15, 0, 5},
                    {2, 1, 16, 15, 0, 0, 15, 0, 16, 4},
                    {0, 3, 11, 16, 0, 2, 0, 1, 1, 4},
                    {0, 0, 0, 7, 6, 6, 6, 6, 6, 11}

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    map7.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return map7;
    }


    public TiledLayer getMap8() throws IOException{
        if(Map8==null){

            // Built and cached once, in the same way as getMap2.
            Map8=new TiledLayer(10,10,getPath001(),20,20);
            int[][] tiles = {
                    {13, 6, 14, 0, 13, 6, 6, 6, 6, 0},
                    {5, 0, 5, 0, 5, 0, 5, 0, 0, 0},
                    {5, 0, 4, 0, 4, 0, 5, 0, 0, 0},
                    {5, 16, 5, 16, 5, 0, 12, 6, 6, 14},
                    {2, 0, 5, 3, 5, 16, 4, 4, 0, 5},

                    {5, 16, 5, 3, 3, 1, 6, 6, 14, 0},
                    {2, 0, 4, 4, 4, 3, 0, 0, 5, 0},
                    {5, 16, 5, 4, 4, 0, 4, 0, 5, 16},
                    {5, 0, 12, 6, 6, 1, 6, 0, 11, 0},
                    {0, 10, 0, 16, 0, 4, 0, 0, 0, 10}

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    Map8.setCell(col, row, tiles[row][col]);
                }
            }

        }
        return Map8;
    }


    public TiledLayer getMap9() throws IOException{
        if(map9==null){

            map9=new TiledLayer(10,10,getPath001(),20,20);
            // Every row of this grid ends in 0, so the rightmost column of the layer stays empty.
            int[][] tiles = {
                    {0, 0, 7, 4, 0, 0, 7, 4, 0, 0},
                    {4, 4, 4, 16, 4, 4, 4, 4, 4, 0},
                    {4, 4, 4, 4, 4, 4, 4, 4, 4, 0},
                    {4, 4, 16, 4, 4, 4, 4, 16, 4, 0},
                    {4, 4, 0, 4, 4, 4, 4, 4, 4, 0},

                    {4, 4, 4, 4, 4, 4, 4, 4, 4, 0},
                    {4, 4, 4, 0, 4, 4, 4, 0, 4, 0},
                    {4, 4, 4, 4, 16, 4, 0, 4, 4, 0},
                    {4, 4, 4, 4, 4, 0, 4, 4, 4, 0},
                    {4, 0, 0, 7, 4, 0, 16, 0, 4, 0}

            };

            for (int row = 0; row < 10; row++) {
                for (int col = 0; col < 10; col++) {
                    map9.setCell(col, row, tiles[row][col]);
                }
            }

        }
        // Later calls return this same layer, so changes made to its cells elsewhere persist
        // between calls.
        return map9;
    }








}
