package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Test helper: starts the real MIDlet once, headless in MicroEmulator with the system class
 * loader, and reaches its screens.
 */
public class RunningMidlet {

	/** The addresses the MIDlet asked the device to open. */
	public static final Vector openedURLs = new Vector();

	public static synchronized ApplicationMidlet start() {
		if (ApplicationMidlet.instance == null) {
			System.setProperty("java.awt.headless", "true");
			Message.addListener((level, title, text, e) -> openedURLs.addElement(text));
			Headless.main(new String[] { "--resizableDevice", "240", "400", "--appclassloader",
					"system", "MelnoVio.ApplicationMidlet" });
			waitFor(() -> current() != null);
		}
		return ApplicationMidlet.instance;
	}

	public static Displayable current() {
		return Display.getDisplay(ApplicationMidlet.instance).getCurrent();
	}

	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			sleep(20);
		}
		assertTrue(condition.getAsBoolean());
	}

	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	/** Opens the menu and chooses Play with the keys, then waits until "Ready" is over. */
	public static GameCanvas newGame() {
		ApplicationMidlet midlet = start();
		midlet.StartMenuScreen();
		midlet.MC.Currentscreen = midlet.MC.MScreen;
		midlet.MC.selectedMenu = 0;
		midlet.MC.keyPressed(Constants.OK_KEY);
		waitFor(() -> GameCanvas.beginGame);
		return midlet.GC;
	}

	/** The size change that the host reports to the game screen. */
	public static void resize(int width, int height) {
		start().GC.sizeChanged(width, height);
	}

	public static void touchGame(int x, int y) {
		start().GC.pointerPressed(x, y);
	}

	/** Presses each digit key of keys on the game screen. */
	public static void gameKeys(String keys) {
		for (int i = 0; i < keys.length(); i++) {
			gameKey(keys.charAt(i));
		}
	}

	public static void gameKey(int keyCode) {
		start().GC.keyPressed(keyCode);
	}
}
