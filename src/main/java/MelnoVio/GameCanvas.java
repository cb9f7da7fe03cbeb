/*
 * Runs the maze play screen. It is a full-screen canvas that scales its images once, hands them to
 * Concept, and on each repaint paints background, maze, ready or pause overlay, ad banners and
 * back image. Keys 2/4/6/8 and taps in the middle zones move through DrawMap's static calls, and
 * banner taps or OK open links through the midlet. SetInitialValue starts a round: it resets
 * state, shows the ready image until a thread sets beginGame after 1.5 s, and starts an
 * AnimationGame timer ticking every 100 ms. When DrawMap.boolShowDead turns true, paint calls
 * gameOver, which vibrates and returns to the menu after a second.
 */
package MelnoVio;

import ValleTor.gameResources.Concept;
import ValleTor.gameResources.DrawMap;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;

public class GameCanvas extends Canvas implements AddsResponce{
	public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE,
			Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	String str_score = "";
	int screenH, screenW;
	int GScreen = 1;
	int RScreen = 2;
	int CurrentScreen = GScreen;
	int MaxMenuItem = 1;
	/**
	 * Focus slot: 0 is the top banner, MaxMenuItem the play area and MaxMenuItem + 1 the bottom
	 * banner. Painting while focus rests on a banner clears beginGame.
	 */
	int selectedMenu = MaxMenuItem;
	int selectedMenuMinValue, selectedMenuMaxValue;
	static int gameLevel = 1;
	/**
	 * Index 0 is the top banner and 1 the bottom. Each decides whether that banner is drawn and
	 * whether focus can reach it.
	 */
	public static boolean[] isAdsOn = { true, true };

	boolean screen_size = true;

	/**
	 * Any size other than the fixed constants marks the canvas unusable. paint and the input
	 * handlers all check this flag.
	 */
	protected void sizeChanged(int w, int h) {
		if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
			screen_size = true;
		} else {
			screen_size = false;
		}
	}

	boolean boolready = true;
	boolean gameOverStarted = false;
	public static boolean beginGame = false;
	Image imgGameBackground;
	Image tempImg;
	public Image background;
	public static Image imgReady, imgPause, imgGoToNextLevel, imgPath,
			imgRabbit, imgCarrot, imgstroll, imgDead;

	public static int AdsHeightDisplacement = 0;
	public static double score = 0;
	public static double MAXscore = 0;

	Timer AnimationTimer;
	MenuCanvas MC;

	ApplicationMidlet AppMidlet;
	Concept con;
	public static boolean life[] = { true, true, true };
	int tempScreenW = 0;
	int tempScreenH = 0;

	public static int level;

	public GameCanvas(ApplicationMidlet appMidlet) {
		 
		setFullScreenMode(true);
		this.screenH = Constants.CANVAS_HEIGHT;
		this.screenW = Constants.CANVAS_WIDTH;

		// On screens at most 320 px tall each 50 px ad band shrinks by 15, to 35 px.
		if (screenH <= 320) {
			AdsHeightDisplacement = 15;
		} else {
			AdsHeightDisplacement = 0;
		}
		// The play side is the smaller of the screen width and the height left between the bands.
		// On 240x320 the gap is 320 - 70 = 250, so the side is 240 and a sprite cell (a tenth) is
		// 24 px.
		tempScreenW = screenW - 2 * (50 - AdsHeightDisplacement);
		tempScreenH = screenH - 2 * (50 - AdsHeightDisplacement);
		if (screenW < (tempScreenH)) {
			tempScreenW = screenW;
		} else {
			tempScreenW = tempScreenH;
		}
		this.AppMidlet = appMidlet;
		con = new Concept(this);
		LoadImage();
		// Must follow LoadImage, because it hands the scaled sheets to Concept.
		createSprite();
		screen_size = true;
		selectedMenuMinMaxValue();
	}

	void SetInitialValue() throws IOException {
		this.beginGame = false;
		resetItems();
		level = 1;
		CurrentScreen = GScreen;
		boolready = true;
		gameOverStarted = false;
		this.selectedMenu = MaxMenuItem;
		this.str_score = rms_counter.Get("MAXscore");
		for (int i = 0; i < 3; i++) {
			life[i] = true;
		}

		// The stored best score comes back as text. Empty text gives 0, and text that is not an
		// integer leaves MAXscore unchanged.
		if (this.str_score.length() == 0) {
			MAXscore = 0;
		} else {
			try {

				this.MAXscore = Integer.parseInt(this.str_score);
			} catch (Exception e) {
			}
		}
		score = 0;
		con.resetItems();
		showReady();
		startTimer();
	}

	void resetItems() {

	}

	protected void hideNotify() {
		super.hideNotify();
		this.beginGame = false;
		 
	}

	/**
	 * Each image loads in its own try, so a missing file affects only that field. Overlays are
	 * scaled to five sixths of the width and a quarter of the height; the carrot is one cell
	 * square.
	 */
	void LoadImage() {
		try {
			imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/ready.png"),(int) (screenW * (double) 5 /  6) , screenH / 4);
		} catch (Exception e) {
		}
		
		try {
			imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/pause.png"),(int) (screenW * (double) 5 /  6) , screenH / 4);
		} catch (Exception e) {
		}
		
		try {
			tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),
					screenW, 50);
		} catch (Exception e) {
		}

		try {
			imgGameBackground = LoadingCanvas.scaleImage(Image
					.createImage("/res/item/gamebackground.png"), screenW,
					screenH);
		} catch (Exception e) {
		}
		

		try {
			imgGoToNextLevel = LoadingCanvas.scaleImage(Image
					.createImage("/res/item/next_level.png"),(int) (screenW * (double) 5 /  6) , screenH / 4);
		} catch (Exception e) {
		}

		try {
			imgCarrot = LoadingCanvas.scaleImage(Image
					.createImage("/res/item/carrot.png"),
					(int) (0.1 * tempScreenW), (int) (0.1 * tempScreenW));
		} catch (Exception e) {
		}

		try {
			imgDead = LoadingCanvas.scaleImage(Image
					.createImage("/res/item/dead.png"),(int) (screenW * (double) 5 /  6) , screenH / 4);
		} catch (Exception e) {
		}
		try {
			imgstroll = LoadingCanvas.scaleImage(Image
					.createImage("/res/item/stroll.png"), (int) (screenW * (double) 5 /  6) , screenH / 4);
		} catch (Exception e) {
		}

		loadPath();
		loadRabbit();

	}

	/**
	 * The path sheet holds 5 columns by 4 rows of square cells. With a 24 px cell it is scaled to
	 * 120x96.
	 */
	void loadPath() {
		int columns = 5;
		int rows = 4;
		try {
			int sheetWidth = (int) (tempScreenW * 0.1);
			int sheetHeight = (int) (tempScreenW * 0.1);
			sheetWidth = sheetWidth * columns;
			sheetHeight = sheetHeight * rows;

			if (sheetWidth % columns != 0) {
				sheetWidth = sheetWidth - sheetWidth % columns;
			}
			if (sheetHeight % rows != 0) {
				sheetHeight = sheetHeight - sheetHeight % rows;
			}
			imgPath = LoadingCanvas.scaleImage(Image.createImage("/res/item/path.png"),sheetWidth, sheetHeight);

		} catch (Exception e) {
		}
	}

	
	
	/**
	 * The sheet holds three cells in one row, so a 24 px cell gives 72x24.
	 */
	void loadRabbit() {
		int columns = 3;
		int rows = 1;
		try {
			int sheetWidth = (int) (tempScreenW * 0.1);
			int sheetHeight = (int) (tempScreenW * 0.1);
			sheetWidth = sheetWidth * columns;
			sheetHeight = sheetHeight * rows;

			if (sheetWidth % columns != 0) {
				sheetWidth = sheetWidth - sheetWidth % columns;
			}
			if (sheetHeight % rows != 0) {
				sheetHeight = sheetHeight - sheetHeight % rows;
			}
			imgRabbit = LoadingCanvas.scaleImage(Image.createImage("/res/item/rabit.png"),sheetWidth, sheetHeight);
		} catch (Exception e) {
		}
	}

 

	
	void createSprite() {
		con.createSprite(imgPath, imgRabbit, imgCarrot);

	}
  
	/**
	 * Sets the range HandleUp and HandleDown wrap within. With both banners on it is 0..2; a
	 * banner that is off drops its end, so with only the bottom on it is 1..2.
	 */
	void selectedMenuMinMaxValue() {
		if (isAdsOn[0] == true) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}

		if (isAdsOn[1] == true) {
			selectedMenuMaxValue = MaxMenuItem + 1;
		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}
	}

	public void paint(Graphics g) {

		if (!screen_size) {
			beginGame = false;
			showisOrientationChange(g);
			return;
		}
		// Called on the first paint after DrawMap.boolShowDead turns true.
		if(DrawMap.boolShowDead==true && !gameOverStarted){
			gameOverStarted = true;
			gameOver();
		}
			g.setColor(25, 25, 25);
			g.fillRect(0, 0, screenW, screenH);

			drawBackground(g);
			g.setClip(0, 0, screenW, screenH);
			g.setColor(255, 255, 255);
			if (CurrentScreen == GScreen) {
				drawGamesection(g);
			} else if (CurrentScreen == RScreen) {

			}

			drawAdd(g);
			drawBack(g);
		 
	}

	private void showisOrientationChange(Graphics g) {
		int W = getWidth();
		int H = getHeight();
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, W, H);
		g.setColor(255, 255, 255);
		g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER
				| Graphics.TOP);
		g.drawString("is not supported", W / 2, 55 + 20, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Please switch back to", W / 2, 75 + 20, Graphics.HCENTER
				| Graphics.TOP);
		g.drawString("previous screen orientation", W / 2, 95 + 20, Graphics.HCENTER
				| Graphics.TOP);
		return;
	}

	void drawGamesection(Graphics g) {
		con.draw(g);
		if (boolready == true) {
			drawReady(g);
		} else if (boolready == false) {
			if (beginGame == false) {
				if(DrawMap.boolShowDead==false){
					drawPause(g);
				}
			}
		}
	}

	public void drawReady(Graphics g) {
		// Centring at half the image height above the middle puts the image's bottom edge on the
		// centre line. On a 320 px screen an 80 px image spans y 80 to 160.
		g.drawImage(imgReady, screenW / 2, (screenH) / 2 - (imgReady.getHeight())/2, Graphics.HCENTER | Graphics.VCENTER);
	}

	public void drawPause(Graphics g) {
		g.drawImage(imgPause, screenW / 2, (screenH) / 2 - (imgPause.getHeight())/2, Graphics.HCENTER | Graphics.VCENTER);

	}

	private void drawBackground(Graphics g) {
		g.drawImage(imgGameBackground, screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * Play stops at once, and the thread waits one second before changeScreen, so paint keeps
	 * running during the wait. gameOverStarted keeps paint from calling this twice in one round.
	 */
	public void gameOver() {
		Display.getDisplay(AppMidlet).vibrate(1000); 
		beginGame =false;
		Thread gameOverThread = new Thread(new Runnable() {
			public void run() {
				int counter = 0;
				boolean flag = true;

				while (flag) {
					try {
						counter++;

						Thread.sleep(1000);
						if (counter == 1) {
							flag = false;
							changeScreen();
						}
					} catch (Exception ee) {
					}
				}

			}
		});
		gameOverThread.start();
	
		
	}
	/**
	 * After 1.5 s the thread clears boolready and sets beginGame, which replaces the ready image
	 * with live play.
	 */
	public void showReady() {
		Thread readyThread = new Thread(new Runnable() {
			public void run() {
				int counter = 0;
				boolean flag = true;

				while (flag) {
					try {
						counter++;

						Thread.sleep(1500);
						if (counter == 1) {
							flag = false;
							boolready = false;
							beginGame = true;
						}
					} catch (Exception ee) {
					}
				}

			}
		});
		readyThread.start();
	}
	
	void changeScreen(){
		AppMidlet.StartMenuScreen();
	}
	
	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
				screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);

	}

	/**
	 * serviceRepaints blocks until the queued paint finishes, so the new frame is drawn before the
	 * caller continues.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	public void keyPresssedMenu(int keyCode) {
	 

		switch (keyCode) {
		case Constants.UP_KEY:
			HandleUp();
			break;

		case Constants.DOWN_KEY:
			HandleDown();
			break;

		case Constants.LEFT_KEY:
			HandleLeft();
			break;

		case Constants.RIGHT_KEY:
			HandleRight();
			break;

		case Constants.LEFT_SOFT_KEY:
			HandleLeftSoft();
			break;

		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;

		case Constants.OK_KEY:
			HandelOKKey();
			break;

		case KEY_NUM2:
			DrawMap.goTop();
			break;
		case KEY_NUM4:
			DrawMap.goLeft();
			break;
		case KEY_NUM6:
			DrawMap.goRight();
			break;
		case KEY_NUM8:
			DrawMap.goBottom();
			break;
		}
	}
	protected void keyPressed(int keyCode) {
		if (screen_size) {
			if (CurrentScreen == GScreen) {
				keyPresssedMenu(keyCode);
			}
			mypaint();
		}
	}

	protected void keyReleased(int keyCode) {
		if (screen_size) {
			if (beginGame == true) {

			}
		}
	}

	/**
	 * Leaving the play slot stops play and landing on it resumes. From slot 0 with both banners
	 * on, Up gives -1, which wraps to 2, the bottom banner.
	 */
	private void HandleUp() {
		selectedMenu--;
		if (selectedMenu != MaxMenuItem) {
			this.beginGame = false;
		}
		if (selectedMenu == MaxMenuItem) {
			this.beginGame = true;
		}

		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
		}

	}

	private void HandleDown() {
		selectedMenu++;
		if (selectedMenu != MaxMenuItem) {
			this.beginGame = false;
		}
		if (selectedMenu == MaxMenuItem) {
			this.beginGame = true;

		}

		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
		}
	}

	private void HandleLeft() {

	}

	private void HandleRight() {

	}

	/**
	 * Each banner slot opens its own ad's link, and any other slot resumes play.
	 */
	private void HandelOKKey() {
		if (selectedMenu == 0) {
			this.beginGame = false;
			openTopURl();
		} else if (selectedMenu == MaxMenuItem + 1) {
			this.beginGame = false;
			openBottumURl();
		} else {
			this.beginGame = true;
		}
	}

	void HandleLeftSoft() {

	}

	void HandleRightSoft() {
		if(!DrawMap.boolShowDead){
			this.beginGame = false;
			AppMidlet.StartMenuScreen();
		}
	}

	/**
	 * Creates the timer only when none exists. The task first runs after 1 ms and then every 100
	 * ms.
	 */
	void startTimer() {
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this), 1, 100);
		}
	}

	void endTimer() {
		AnimationTimer.cancel();
	}

	/**
	 * Tests run in order: back corner, top band, bottom band, then direction zones. The middle
	 * third of the height splits left from right at half the width; failing that, the middle third
	 * of the width splits up from down at half the height. On 240x320, (100, 50) moves up, while
	 * (20, 50) hits no zone and only resumes play.
	 */
	void calculateSelectionitem(int x, int y) {
	
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()
				&& !DrawMap.boolShowDead) {
			this.beginGame = false;
			AppMidlet.StartMenuScreen();
		} else {
			if (y < 50-AdsHeightDisplacement) {
				System.out.println("Top ADS");
				selectedMenu = 0;
				HandelOKKey();
			} else if (y >= screenH - 50 + AdsHeightDisplacement) {
				System.out.println("Bottum ADS");
				selectedMenu = MaxMenuItem + 1;
				HandelOKKey();
			} else {
				if (x > screenW/2 && y > screenH/3 && y < 2*(screenH/3)) {
					System.out.println("Right");
					DrawMap.goRight();
				}else if (x < screenW/2 && y > screenH/3 && y < 2*(screenH/3)) {
					System.out.println("left");
					DrawMap.goLeft();
				}else if (y < screenH/2 && x > screenW/3 && x < 2*(screenW/3)) {
					System.out.println("up");
					DrawMap.goTop();
				}else if (y > screenH/2 && x > screenW/3 && x < 2*(screenW/3)) {
					System.out.println("down");
					DrawMap.goBottom();
				}
				selectedMenu = MaxMenuItem;
				this.beginGame = true;
			}
		}
		mypaint();
	}

	protected void pointerPressed(int x, int y) {
		if (screen_size) {
			if (CurrentScreen == GScreen) {
				calculateSelectionitem(x, y);
			}
		}
	}
	
	

	protected void pointerReleased(int x, int y) {

		if (screen_size) {
			if (x > screenW - LoadingCanvas.back.getWidth()) {
				if (y > screenH - LoadingCanvas.back.getHeight() && !DrawMap.boolShowDead) {
					this.beginGame = false;
					AppMidlet.StartMenuScreen();
				}
			}
		}

	}

	protected void pointerDragged(int x, int y) {
	 
	}

	/**
	 * Both slots take the same image and URL, elements 0 and 1, so the vector must hold at least
	 * two elements. A null image falls back to the bundled banner and the default URL.
	 */
	public void adsReceived(Vector vector) {
		MenuCanvas.addImg = (Image) vector.elementAt(0);
		MenuCanvas.addURL = (String) vector.elementAt(1);
		MenuCanvas.addImg1 = (Image) vector.elementAt(0);
		MenuCanvas.addURL1 = (String) vector.elementAt(1);
		if (MenuCanvas.addImg == null) {
			MenuCanvas.addImg = tempImg;
			MenuCanvas.addURL = "http://www.studio.example/";
		}
		if (MenuCanvas.addImg1 == null) {
			MenuCanvas.addImg1 = tempImg;
			MenuCanvas.addURL1 = "http://www.studio.example/";
		}
		mypaint();
	}

	/**
	 * Unlike adsReceived, this forces no repaint, so the fallback banners appear on the next
	 * paint.
	 */
	public void adsReceivedError(int i) {
		try {
			MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;
			MenuCanvas.addURL = "http://www.studio.example/";
			MenuCanvas.addURL1 = "http://www.studio.example/";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Highlights are drawn before the banners. The top line lies just below the top banner, while
	 * the bottom banner covers all of its highlight except the 2 px above it. Before any banner is
	 * set, the drawing call on a null image throws, and the exception is ignored.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (selectedMenu == 0) {
				this.beginGame = false;
				g.setColor(246, 234, 46);
				g.fillRect(0, 50 - AdsHeightDisplacement,
						MenuCanvas.addImg.getWidth(), 2);
			}
			if (selectedMenu == MaxMenuItem + 1) {
				this.beginGame = false;
				g.setColor(246, 234, 46);
				g.fillRect(0, (screenH - 50) - 2 + AdsHeightDisplacement,
						MenuCanvas.addImg1.getWidth(),
						MenuCanvas.addImg1.getHeight());
			}

			if (isAdsOn[0]) {
				// The top banner ends at its band line and the bottom banner starts at its band line.
				g.drawImage(MenuCanvas.addImg, 0, 50 - AdsHeightDisplacement,
						Graphics.BOTTOM | Graphics.LEFT);
			}
			if (isAdsOn[1]) {
				g.drawImage(MenuCanvas.addImg1, 0, (screenH) - 50
						+ AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
			}

		} catch (Exception e) {
		}
	}

	void openBottumURl() {
		try {
			AppMidlet.platformRequest(MenuCanvas.addURL1);
		} catch (Exception ee) {
		}
	}

	void openTopURl() {
		try {
			AppMidlet.platformRequest(MenuCanvas.addURL);
		} catch (Exception ee) {
		}
	}
}
