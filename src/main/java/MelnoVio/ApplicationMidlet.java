/*
 * Owns one ad screen, loading canvas, menu canvas and game canvas, all built once in the
 * constructor, and switches the device display among them. The static ScreenNo records which
 * screen is active, so that startApp, which runs at launch and again after a pause, can choose
 * where to return.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    
  
    boolean game = false;
    boolean menu = false;
     WrapperAd wrapperAd;
    LoadingCanvas lc;
    MenuCanvas MC;
    GameCanvas GC;
    public static int ScreenNo;
    public static ApplicationMidlet instance;

    public ApplicationMidlet() {

        ScreenNo = 0;
        instance = this;
        wrapperAd = new WrapperAd();
        lc = new LoadingCanvas(this);
        MC = new MenuCanvas(this);
        GC = new GameCanvas(this);
    }


    protected void destroyApp(boolean unconditional) {
    }

    void StartResultAnimation() {
    }

    public void iOpenUrl(String URL) {
        System.out.println("oepn URL" + URL);
        try {
            // Any exception is dropped, so a URL the device can't open leaves the current screen
            // as it was.
            this.platformRequest(URL);
        } catch (Exception e) {
        }
    }

    void midpStop() {
        // notifyDestroyed does not call destroyApp itself, so it is called here first.
        destroyApp(false);
        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    void StartMenuScreen() {

        ScreenNo = 1;
        Display.getDisplay(this).setCurrent(MC);
    }

    void StartGameScreen() throws IOException{

        ScreenNo = 2;
        // Only this path calls SetInitialValue; gameResume shows the same canvas without it.
        GC.SetInitialValue();
        Display.getDisplay(this).setCurrent(GC);
    }

    void gameResume() {
        Display.getDisplay(this).setCurrent(GC);
    }
  

    private void lunchAdd() {
    
        
    }

    protected void startMainApp() {
            Display.getDisplay(this).setCurrent(lc);
    }

    public void constructorMainApp() {
    }

    public void startApp() {

        // ScreenNo: 0 = first start (ad screen), 1 = menu, 2 = game
        if (ScreenNo == 0) {
                // ScreenNo is not changed here, so each resume shows the ad screen until other
                // code sets it.
                wrapperAd.AdsForm(instance,true);
           
            Display.getDisplay(this).setCurrent(wrapperAd);
        } else if (ScreenNo == 1) {
            StartMenuScreen();
        } else if (ScreenNo == 2) {
            gameResume();
        }


    }
}
