/*
 * Drives the shared running MIDlet's menu directly through its key and pointer handlers, then
 * checks the shown view, the selection and the links sent to the device. waitFor covers each
 * effect that lands on another thread, such as a display change or an opened link.
 */
package MelnoVio;

import static MelnoVio.RunningMidlet.current;
import static MelnoVio.RunningMidlet.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

public class MenuTest {

	/**
	 * The MIDlet is started only once for all tests, so each test first puts back the menu view
	 * and the Play selection that earlier tests may have changed.
	 */
	MenuCanvas menu() {
		ApplicationMidlet midlet = RunningMidlet.start();
		midlet.StartMenuScreen();
		midlet.MC.Currentscreen = midlet.MC.MScreen;
		midlet.MC.selectedMenu = 0;
		return midlet.MC;
	}

	@Test
	public void menuOpensEachScreenAndRightSoftKeyReturns() {
		MenuCanvas mc = menu();
		mc.keyPressed(Constants.UP_KEY);
		assertEquals(3, mc.selectedMenu); // wraps from Play to Exit
		// From Exit, two downs wrap 3 to 0 to 1, so OK opens About.
		mc.keyPressed(Constants.DOWN_KEY);
		mc.keyPressed(Constants.DOWN_KEY);
		mc.keyPressed(Constants.OK_KEY);
		assertEquals(mc.AScreen, mc.Currentscreen);
		mc.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(mc.MScreen, mc.Currentscreen);

		// The selection is still About after returning, so one down reaches Disclaimer.
		mc.keyPressed(Constants.DOWN_KEY);
		mc.keyPressed(Constants.OK_KEY);
		assertEquals(mc.DScreen, mc.Currentscreen);
		mc.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(mc.MScreen, mc.Currentscreen);

		// On the 400 px test screen this is y = 120 + 20 = 140, inside Play's band, so openItem(0)
		// starts the game.
		mc.pointerReleased(120, mc.menuTop() + mc.itemHeight / 2); // a touch on Play
		waitFor(() -> current() == mc.AppMidlet.GC);
		assertEquals(2, ApplicationMidlet.ScreenNo);
		mc.AppMidlet.GC.keyPressed(Constants.RIGHT_SOFT_KEY);
		waitFor(() -> current() == mc);
	}

	@Test
	public void aboutSelectionWrapsAndOpensTheChosenAddress() {
		MenuCanvas mc = menu();
		mc.pointerReleased(120, mc.menuTop() + mc.itemHeight * 3 / 2); // a touch on About
		assertEquals(mc.AScreen, mc.Currentscreen);
		Aboutscreen about = mc.about;
		// From 1, two ups wrap round to 2 and one down wraps to 0, which shows that About cycles
		// through three items.
		about.SelectedItem = 1;
		mc.keyPressed(Constants.UP_KEY);
		mc.keyPressed(Constants.UP_KEY);
		assertEquals(2, about.SelectedItem);
		mc.keyPressed(Constants.DOWN_KEY);
		assertEquals(0, about.SelectedItem);

		// The bottom banner starts at 350, so this point lies one font height above it.
		mc.pointerPressed(120, 400 - 50 - about.Aboutfont.getHeight()); // the link's band
		assertEquals(1, about.SelectedItem);
		mc.keyPressed(Constants.OK_KEY);
		waitFor(() -> RunningMidlet.openedURLs.toString().contains("privacy-policy.html"));

		// The press and the release both land at the bottom-right corner, which takes the view
		// back to the menu.
		mc.pointerPressed(235, 395);
		mc.pointerReleased(235, 395); // the back image
		assertEquals(mc.MScreen, mc.Currentscreen);
	}

	@Test
	public void disclaimerWrapsTextAndOpensEachBanner() {
		MenuCanvas mc = menu();
		mc.keyPressed(Constants.DOWN_KEY);
		mc.keyPressed(Constants.DOWN_KEY);
		mc.keyPressed(Constants.OK_KEY);
		DisclamerScreen disclamer = mc.disclamer;
		assertEquals(mc.DScreen, mc.Currentscreen);
		// Every wrapped row must fit the 240 px screen width.
		waitFor(() -> disclamer.DisclaimerRows != null); // filled when the screen paints
		assertTrue(disclamer.DisclaimerRows.length > 1);
		for (int i = 0; i < disclamer.DisclaimerRows.length; i++) {
			assertTrue(disclamer.DisclaimerFont.stringWidth(disclamer.DisclaimerRows[i]) <= 240);
		}
		Font font = disclamer.DisclaimerFont;
		// With a width large enough for the whole line, the only split is at "!", which is dropped
		// from the rows.
		String[] rows = DisclamerScreen.getTextRows("one !two three four", font, 1000);
		assertEquals(2, rows.length);
		assertEquals("one", rows[0]);
		assertEquals("two three four", rows[1]);

		// On the Disclaimer view OK opens the bottom banner's link, and a touch at y = 20 opens
		// the top one.
		MenuCanvas.addURL1 = "http://bottom.example/";
		mc.keyPressed(Constants.OK_KEY);
		waitFor(() -> RunningMidlet.openedURLs.toString().contains("bottom.example"));
		MenuCanvas.addURL = "http://top.example/";
		mc.pointerPressed(120, 20);
		mc.pointerReleased(120, 20);
		waitFor(() -> RunningMidlet.openedURLs.toString().contains("top.example"));
	}
}
