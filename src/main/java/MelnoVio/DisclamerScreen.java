/*
 * Draws a word-wrapped disclaimer with a thin line at each loaded ad band and a back image, and
 * turns input into opening an ad link or returning to MC.MScreen. pointerPressed records the band
 * hit in SelectedItem; pointerReleased or the OK key then opens that band's URL through
 * MC.AppMidlet.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Disclaimer page shown from MenuCanvas. Its ad lines and text follow MC.AdsHeightDisplacement, so
 * they move with the game screen's ad bands.
 */
public class DisclamerScreen {
	public MenuCanvas MC;

	int screenH, screenW;
	int DisclaimerRow, DisclaimerY;
	String DisclaimerText = "This app is for fun and entertainment based on maze. The results are for entertainment purposes only, and as such, they come with no guarantee of accuracy or usability of the information and advice contained within.";
	String[] DisclaimerRows;
	// The ad band touched last, which OK opens: 0 is the top ad, 2 the bottom ad.
	int SelectedItem = 2;
	Font DisclaimerFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	public DisclamerScreen(MenuCanvas MC) {

		screenH = Constants.CANVAS_HEIGHT;
		screenW = Constants.CANVAS_WIDTH;
		this.MC = MC;
	}

	void draw(Graphics g) {
		g.setColor(255, 255, 255);

		// The text is wrapped again on every draw, so DisclaimerRows always matches the current width.
		DisclaimerRows = getTextRows(DisclaimerText, DisclaimerFont, screenW);
		// The text starts 5 px below the top band line. With a displacement of 15 the first row
		// sits at y = 40, and each later row is one font height lower.
		DisclaimerY = 55 - MC.AdsHeightDisplacement;
		DisclaimerRow = 0;
		g.setFont(DisclaimerFont);
		while (DisclaimerRow < DisclaimerRows.length) {
			g.drawString(DisclaimerRows[DisclaimerRow], 2, DisclaimerY, 0);
			DisclaimerY += DisclaimerFont.getHeight();
			DisclaimerRow++;
		}
		drawAdd(g);
		drawBack(g);
	}

	/**
	 * Only a 2 px yellow line is drawn per band, and only for a slot whose image is loaded. Any
	 * exception is ignored, so draw still goes on to the back image.
	 */
	private void drawAdd(Graphics g) {
		try {
			if (MC.addImg != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, 50 - MC.AdsHeightDisplacement, screenW, 2);
			}
			if (MC.addImg1 != null) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - 50 - 2 + MC.AdsHeightDisplacement,
						screenW, 2);
			}
		} catch (Exception e) {
		}
	}

	void drawBack(Graphics g) {
		// The back image sits flush in the bottom-right corner.
		g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(),
				screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	void loadImage() {
	}

	protected void keyPressed(int keyCode) {

		switch (keyCode) {

		case Constants.UP_KEY:
			HandleUp();
			break;

		case Constants.DOWN_KEY:
			HandleDown();
			break;

		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;

		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;

		case Constants.OK_KEY:
			HandelOKKey();
			break;
		}

	}

	private void HandleUp() {

	}

	private void HandleDown() {

	}

	/**
	 * Any SelectedItem other than 0 opens the bottom URL, including the starting value 2. A failed
	 * request is only logged.
	 */
	private void HandelOKKey() {
		try {
			MC.AppMidlet.platformRequest(SelectedItem == 0 ? MC.addURL : MC.addURL1);
		} catch (Exception ee) {
			System.out.println("Add");
		}
	}

	private void HandleLeft() {

	}

	private void HandleRight() {
		MC.Currentscreen = MC.MScreen;
	}

	/**
	 * Only a tap in the top 50 px or the bottom 50 px changes the selection. A tap between them
	 * keeps the previous band.
	 */
	void calculateSelectionitem(int x, int y) {

		if (y < 50) {
			System.out.println("Top ADS");
			SelectedItem = 0;
		} else if (y >= screenH - 50) {
			System.out.println("Bottum ADS");
			SelectedItem = 2;
		}

	}

	protected void pointerPressed(int x, int y) {

		calculateSelectionitem(x, y);

	}

	/**
	 * The first test covers the bottom band minus the back-image corner, which leaves the corner
	 * to the back branch. A release in either band opens the URL of the band the press selected.
	 */
	protected void pointerReleased(int x, int y) {

		if (x > 0 && x < screenW && y > (screenH - 50)
				&& y < (screenH - LoadingCanvas.back.getHeight())
				|| ( 	(x > 0 && x < (screenW - LoadingCanvas.back.getWidth()))
						&& y > (screenH - 50)
						&&	 y < screenH)) {

			keyPressed(Constants.OK_KEY);

		} else if (x > 0 && x < screenW && y > 0 && y < 50) {
			keyPressed(Constants.OK_KEY);
		} else if (x > screenW - LoadingCanvas.back.getWidth()) {
			if (y > screenH - LoadingCanvas.back.getHeight()) {
				MC.Currentscreen = MC.MScreen;
			}
		}

	}

	protected void pointerDragged(int x, int y) {

	}

	/**
	 * Splits at single spaces and fills rows greedily by pixel width. With 6 px per character and
	 * width 30, "ab cd ef" first gives "ab cd" (12+6+12 = 30, not over). Adding "ef" would reach
	 * 48, so "ab cd" is pushed and "ef" becomes the last row.
	 */
	public static String[] getTextRows(String text, Font font, int width) {

		char spaceChar = ' ';
		String charAfterSpace = "", breakMarker = "!";
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0, currIndex = text.indexOf(spaceChar);
		if (currIndex == -1) {
			currIndex = text.length();
		}
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;
		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);

			// a "!" right after a space forces a line break
			if (currIndex < (text.length() - 3)) {
				charAfterSpace = text.substring(currIndex + 1, currIndex + 2);
			}
			charAfterSpace.trim();
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}

			// A row is only closed when it already holds text, so a single word wider than width
			// still gets a row of its own.
			if (((currentRowText.length() > 0) && (rowWidth > width))
					|| breakMarker.equalsIgnoreCase(charAfterSpace)) {
				if (breakMarker.equalsIgnoreCase(charAfterSpace)) {
					currentRowText.append(currentToken);
				}

				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				if (!breakMarker.equalsIgnoreCase(charAfterSpace)) {
					currentRowText.append(currentToken);
				}
				rowWidth = tokenWidth;
			} else {
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}

			if (currIndex == text.length()) {
				break;
			}

			// After a marker the next token starts two characters past the space, which drops the
			// "!". So "one !two" yields the rows "one" and "two".
			if (breakMarker.equalsIgnoreCase(charAfterSpace)) {
				prevIndex = currIndex + 2;
			} else {
				prevIndex = currIndex + 1;
			}

			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1) {
				currIndex = text.length();
			}
		}

		// Flushes the last partial row. Empty text never fills it, so the result is a zero-length
		// array.
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}

		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}

}
