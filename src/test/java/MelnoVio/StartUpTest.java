/*
 * Checks the start-up path from the ad form through loading to the menu. It also checks that a
 * missing ad or an ad error fills both banners with the bundled image and the default link, that
 * scaleImage maps pixels by nearest neighbour, and that iOpenUrl reaches the device.
 */
package MelnoVio;

import static MelnoVio.RunningMidlet.current;
import static MelnoVio.RunningMidlet.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartUpTest {

	@Test
	public void firstStartShowsAdThenLoadingThenMenuWithFallbackBanners() {
		ApplicationMidlet midlet = RunningMidlet.start();
		// Setting ScreenNo to 0 makes startApp take the first-start path to the ad form.
		ApplicationMidlet.ScreenNo = 0;
		midlet.startApp();
		waitFor(() -> current() == midlet.wrapperAd);

		// Calling the listener directly acts as pressing Continue.
		midlet.wrapperAd.commandAction(midlet.wrapperAd.cmdContinue, midlet.wrapperAd);
		waitFor(() -> current() == midlet.lc);
		waitFor(() -> current() == midlet.MC);
		assertEquals(1, ApplicationMidlet.ScreenNo);

		// The ad service has no ad, so both banners hold the bundled image and the default link.
		assertSame(midlet.GC.tempImg, MenuCanvas.addImg);
		assertSame(midlet.GC.tempImg, MenuCanvas.addImg1);
		// The bundled banner is full width, 240 by 50.
		assertEquals(240, MenuCanvas.addImg.getWidth());
		assertEquals(50, MenuCanvas.addImg.getHeight());
		assertEquals("http://www.studio.example/", MenuCanvas.addURL);
		assertEquals("http://www.studio.example/", MenuCanvas.addURL1);
	}

	@Test
	public void adErrorFallsBackToBundledBanner() {
		ApplicationMidlet midlet = RunningMidlet.start();
		MenuCanvas.addImg = MenuCanvas.addImg1 = null;
		MenuCanvas.addURL = MenuCanvas.addURL1 = null;
		// The error path must give the same fallback as the no-ad answer.
		midlet.GC.adsReceivedError(1);
		assertSame(midlet.GC.tempImg, MenuCanvas.addImg);
		assertSame(midlet.GC.tempImg, MenuCanvas.addImg1);
		assertEquals("http://www.studio.example/", MenuCanvas.addURL);
		assertEquals("http://www.studio.example/", MenuCanvas.addURL1);
	}

	@Test
	public void scaleImageGivesAskedSizeAndMapsPixels() {
		RunningMidlet.start();
		int[] source = { 0xff000001, 0xff000002, 0xff000003, 0x00000004 };
		javax.microedition.lcdui.Image scaled = LoadingCanvas
				.scaleImage(javax.microedition.lcdui.Image.createRGBImage(source, 2, 2, true), 4, 6);
		assertEquals(4, scaled.getWidth());
		assertEquals(6, scaled.getHeight());
		int[] rgb = new int[24];
		scaled.getRGB(rgb, 0, 4, 0, 0, 4, 6);
		// For a 2x2 image scaled to 4x6, the source column is x * 2 / 4 and the source row is y *
		// 2 / 6. So (3,0) maps to column 1 of row 0, (0,3) maps to row 1, and (3,5) maps to the
		// transparent last pixel.
		assertEquals(0xff000001, rgb[0]);
		assertEquals(0xff000002, rgb[3]);
		assertEquals(0xff000003, rgb[4 * 3]);
		assertEquals(0, rgb[4 * 5 + 3] >>> 24); // transparency is kept
	}

	@Test
	public void iOpenUrlAsksTheDevice() {
		// The message listener installed by RunningMidlet records the address.
		RunningMidlet.start().iOpenUrl("http://open.example/");
		waitFor(() -> RunningMidlet.openedURLs.toString().contains("http://open.example/"));
	}
}
