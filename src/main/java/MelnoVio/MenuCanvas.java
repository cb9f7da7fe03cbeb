/*
 * Draws and drives the main menu: a blue background, a banner at the top and bottom, and either
 * the four menu items or the About or Disclaimer sub-screen, chosen by Currentscreen. Key and
 * pointer events go to the active sub-screen first, and only on the menu screen do they move the
 * selection or open an item. The banner images and links are static, so they stay set across
 * screens and are read elsewhere. Every input handler ends in repaint so that a changed screen or
 * selection is drawn.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main menu. It holds the About and Disclaimer screens and draws the banners that GameCanvas
 * fills.
 */
public class MenuCanvas extends Canvas {

	/**
	 * Both stay null until filled, and paint skips a null image.
	 */
	public static Image addImg, addImg1;
	public static String addURL, addURL1;

	ApplicationMidlet AppMidlet;
	Aboutscreen about;
	DisclamerScreen disclamer;
	int screenH, screenW;
	int AdsHeightDisplacement;
	/**
	 * Codes for the three views; Currentscreen starts on the menu.
	 */
	int MScreen = 1;
	int AScreen = 2;
	int DScreen = 3;
	int Currentscreen = MScreen;
	String[] menuItems = { "Play", "About", "Disclaimer", "Exit" };
	int selectedMenu = 0;
	int itemHeight = 40;

	public MenuCanvas(ApplicationMidlet appMidlet) {
		setFullScreenMode(true);
		this.AppMidlet = appMidlet;
		this.screenH = Constants.CANVAS_HEIGHT;
		this.screenW = Constants.CANVAS_WIDTH;
		// The same rule as GameCanvas: on screens 320 px or shorter, each 50 px ad band shrinks to 35 px.
		AdsHeightDisplacement = screenH <= 320 ? 15 : 0;
		about = new Aboutscreen(this);
		disclamer = new DisclamerScreen(this);
	}

	protected void paint(Graphics g) {
		g.setColor(58, 110, 165);
		g.fillRect(0, 0, screenW, screenH);
		if (addImg != null) {
			// The top banner is anchored by its bottom edge. On a 240x400 screen the shift is 0,
			// so the banners fill 0 to 50 and 350 to 400; on a short screen a 50 px image is
			// pushed 15 px off the edge.
			g.drawImage(addImg, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
		}
		if (addImg1 != null) {
			g.drawImage(addImg1, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
		}
		if (Currentscreen == AScreen) {
			about.draw(g);
		} else if (Currentscreen == DScreen) {
			disclamer.draw(g);
		} else {
			drawMenu(g);
		}
	}

	/**
	 * Centres the block of items vertically: 4 items of 40 px on a 400 px screen give 200 - 80 =
	 * 120, so the items span 120 to 280.
	 */
	int menuTop() {
		return screenH / 2 - menuItems.length * itemHeight / 2;
	}

	void drawMenu(Graphics g) {
		g.setFont(GameCanvas.ScreenFont);
		for (int i = 0; i < menuItems.length; i++) {
			if (i == selectedMenu) {
				g.setColor(246, 234, 46);
			} else {
				g.setColor(255, 255, 255);
			}
			// Each label's baseline sits in the middle of its 40 px band, so Play is at 140 and
			// About at 180.
			g.drawString(menuItems[i], screenW / 2, menuTop() + i * itemHeight + itemHeight / 2,
					Graphics.BASELINE | Graphics.HCENTER);
		}
	}

	/**
	 * The indices follow the order of menuItems, and any other value does nothing. If
	 * StartGameScreen throws IOException, the menu stays shown.
	 */
	void openItem(int item) {
		if (item == 0) {
			try {
				AppMidlet.StartGameScreen();
			} catch (IOException e) {
			}
		} else if (item == 1) {
			Currentscreen = AScreen;
		} else if (item == 2) {
			Currentscreen = DScreen;
		} else if (item == 3) {
			AppMidlet.midpStop();
		}
	}

	/**
	 * While a sub-screen is open, every key goes to it, including up and down.
	 */
	protected void keyPressed(int keyCode) {
		if (Currentscreen == AScreen) {
			about.keyPressed(keyCode);
		} else if (Currentscreen == DScreen) {
			disclamer.keyPressed(keyCode);
		} else if (keyCode == Constants.UP_KEY) {
			// Adding length - 1 keeps the value non-negative before the modulo, so UP from Play
			// gives (0 + 3) % 4 = 3, which is Exit.
			selectedMenu = (selectedMenu + menuItems.length - 1) % menuItems.length;
		} else if (keyCode == Constants.DOWN_KEY) {
			selectedMenu = (selectedMenu + 1) % menuItems.length;
		} else if (keyCode == Constants.OK_KEY) {
			openItem(selectedMenu);
		}
		repaint();
	}

	/**
	 * On the menu screen a press does nothing; an item opens only on release.
	 */
	protected void pointerPressed(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerPressed(x, y);
		} else if (Currentscreen == DScreen) {
			disclamer.pointerPressed(x, y);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerReleased(x, y);
		} else if (Currentscreen == DScreen) {
			disclamer.pointerReleased(x, y);
		} else if (y >= menuTop() && y < menuTop() + menuItems.length * itemHeight) {
			// The range check above keeps the index in 0..3. For example, y = 170 gives (170 -
			// 120) / 40 = 1, which is About.
			selectedMenu = (y - menuTop()) / itemHeight;
			openItem(selectedMenu);
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerDragged(x, y);
		} else if (Currentscreen == DScreen) {
			disclamer.pointerDragged(x, y);
		}
		repaint();
	}
}
