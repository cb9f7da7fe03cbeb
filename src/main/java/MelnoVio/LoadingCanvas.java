package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsRequest;

/**
 * Loading screen shown after the ad screen. It asks for the banner ads on behalf of the game
 * canvas, then moves on to the menu. It also holds the shared back image and image scaling.
 */
public class LoadingCanvas extends Canvas implements Runnable {

	public static Image back;
	ApplicationMidlet AppMidlet;
	int screenH, screenW;

	public LoadingCanvas(ApplicationMidlet appMidlet) {
		setFullScreenMode(true);
		this.AppMidlet = appMidlet;
		this.screenH = Constants.CANVAS_HEIGHT;
		this.screenW = Constants.CANVAS_WIDTH;
		try {
			back = Image.createImage("/res/back.png");
		} catch (Exception e) {
		}
	}

	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, screenW, screenH);
		g.setColor(255, 255, 255);
		g.drawString("Loading...", screenW / 2, screenH / 2, Graphics.TOP | Graphics.HCENTER);
	}

	protected void showNotify() {
		new Thread(this).start();
	}

	public void run() {
		AddsRequest.request(AppMidlet.GC);
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		AppMidlet.StartMenuScreen();
	}

	/**
	 * Returns a new image of exactly width x height, keeping transparency (nearest pixel).
	 */
	public static Image scaleImage(Image source, int width, int height) {
		int sourceW = source.getWidth();
		int sourceH = source.getHeight();
		int[] sourceRGB = new int[sourceW * sourceH];
		source.getRGB(sourceRGB, 0, sourceW, 0, 0, sourceW, sourceH);
		int[] rgb = new int[width * height];
		for (int y = 0; y < height; y++) {
			int sourceRow = (y * sourceH / height) * sourceW;
			for (int x = 0; x < width; x++) {
				rgb[y * width + x] = sourceRGB[sourceRow + x * sourceW / width];
			}
		}
		return Image.createRGBImage(rgb, width, height, true);
	}
}
