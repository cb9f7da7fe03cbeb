/*
 * Plays level 1 through the running MIDlet with digit keys and touches, checking the rabbit's cell
 * after each step. It covers the level change at the carrot, the dead and stroll tiles, pausing by
 * selecting a banner, resuming after the MIDlet is suspended, and ignoring input at a wrong screen
 * size. It also checks that the GameDesign layers hold the same cells as the Map arrays. The tests
 * show that "8" adds a row and "4" takes a column away.
 */
package ValleTor.gameResources;

import static MelnoVio.RunningMidlet.gameKey;
import static MelnoVio.RunningMidlet.gameKeys;
import static MelnoVio.RunningMidlet.newGame;
import static MelnoVio.RunningMidlet.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;
import MelnoVio.MenuCanvas;
import MelnoVio.RunningMidlet;

public class GameTest {

	/**
	 * cellPositionI is the row and cellPositionJ the column.
	 */
	static void assertAt(int row, int column) {
		assertEquals(row, DrawMap.cellPositionI);
		assertEquals(column, DrawMap.cellPositionJ);
	}

	@Test
	public void newGameResetsAndReadsBestScore() throws Exception {
		RunningMidlet.start();
		// With the store deleted, the best score reads as absent, which counts as 0.
		try {
			RecordStore.deleteRecordStore("MAXscore");
		} catch (Exception e) {
		}
		// These values are deliberately wrong so that newGame has to reset them.
		GameCanvas.level = 5;
		GameCanvas.score = 7;
		GameCanvas.MAXscore = 3;
		GameCanvas.life[1] = false;
		newGame();
		assertEquals(1, GameCanvas.level);
		assertEquals(0, GameCanvas.score, 0);
		assertEquals(0, GameCanvas.MAXscore, 0); // nothing stored means 0
		assertTrue(GameCanvas.life[0] && GameCanvas.life[1] && GameCanvas.life[2]);
		assertSame(Map.map_1, DrawMap.levelMap);
		assertAt(0, 9);

		// A record holding the text "42" becomes a best score of 42 on the next new game.
		RecordStore store = RecordStore.openRecordStore("MAXscore", true);
		store.addRecord("42".getBytes(), 0, 2);
		store.closeRecordStore();
		newGame();
		assertEquals(42, GameCanvas.MAXscore, 0);
	}

	@Test
	public void rabbitMovesOnlyThroughOpenDoorsAndAnimates() {
		newGame();
		gameKeys("4"); // tile 15 on the left has no doors
		assertAt(0, 9);
		// Down to row 1, then left to column 8.
		gameKeys("84");
		assertAt(1, 8);
		RunningMidlet.touchGame(200, 200); // right zone
		assertAt(1, 9);
		RunningMidlet.touchGame(120, 100); // up zone
		assertAt(0, 9);
		int frame = DrawMap.frameNo;
		waitFor(() -> DrawMap.frameNo != frame);
	}

	@Test
	public void reachingTheCarrotLoadsTheNextMap() throws Exception {
		newGame();
		// These 18 moves lead from (0,9) to the carrot at (9,0). The level goes up at once, and
		// the cleared flag stays set until map 2 is loaded.
		gameKeys("844444488888844884");
		assertAt(9, 0);
		assertTrue(DrawMap.boolShowLevelCleared);
		assertEquals(2, GameCanvas.level);
		gameKeys("4"); // a key on the carrot during the delay
		waitFor(() -> DrawMap.levelMap == Map.map_2 && !DrawMap.boolShowLevelCleared);
		assertAt(0, 9);
		assertEquals(2, GameCanvas.level);

		GameCanvas.level = 12; // levels 9 and up reuse map 9
		// resetItems picks the map from the level.
		DrawMap.resetItems();
		assertSame(Map.map_9, DrawMap.levelMap);
	}

	@Test
	public void deadTileEndsInTheMenu() {
		newGame();
		// This path ends on the dead tile at (5,2), after which moves are ignored.
		gameKeys("844444488848");
		assertAt(5, 2);
		assertTrue(DrawMap.boolShowDead);
		gameKeys("2");
		assertAt(5, 2);
		waitFor(() -> RunningMidlet.current() instanceof MenuCanvas);
		newGame(); // Play at once stays in the new game
		assertTrue(RunningMidlet.current() instanceof GameCanvas);
	}

	@Test
	public void strollTileShowsTheStrollPicture() {
		newGame();
		gameKeys("844444488844848");
		assertAt(6, 0);
		assertTrue(DrawMap.boolShowStroll);
		waitFor(() -> !DrawMap.boolShowStroll);
	}

	@Test
	public void bannerSelectionPausesAndOpensItsLink() {
		newGame();
		// UP from the game selects the top banner and pauses, so "8" doesn't move the rabbit.
		gameKey(Constants.UP_KEY);
		assertFalse(GameCanvas.beginGame);
		gameKeys("8");
		assertAt(0, 9);
		MenuCanvas.addURL = "http://top.example/";
		gameKey(Constants.OK_KEY);
		waitFor(() -> RunningMidlet.openedURLs.toString().contains("top.example"));
		// DOWN from the top banner resumes play, and a second DOWN selects the bottom banner.
		gameKey(Constants.DOWN_KEY);
		assertTrue(GameCanvas.beginGame);
		gameKeys("8");
		assertAt(1, 9);
		MenuCanvas.addURL1 = "http://bottom.example/";
		gameKey(Constants.DOWN_KEY);
		gameKey(Constants.OK_KEY);
		waitFor(() -> RunningMidlet.openedURLs.toString().contains("bottom.example"));
	}

	@Test
	public void resumeReturnsToTheMenuOrTheKeptGame() {
		ApplicationMidlet midlet = RunningMidlet.start();
		newGame();
		gameKeys("8");
		// Showing another screen and calling startApp again acts as a suspend and resume: a
		// running game comes back with its level and cell.
		Display.getDisplay(midlet).setCurrent(new Form("paused"));
		waitFor(() -> RunningMidlet.current() instanceof Form);
		midlet.startApp();
		waitFor(() -> RunningMidlet.current() instanceof GameCanvas);
		assertEquals(1, GameCanvas.level);
		assertAt(1, 9);

		// Leaving the game with the right soft key makes the next resume show the menu instead.
		gameKey(Constants.RIGHT_SOFT_KEY);
		Display.getDisplay(midlet).setCurrent(new Form("paused"));
		waitFor(() -> RunningMidlet.current() instanceof Form);
		midlet.startApp();
		waitFor(() -> RunningMidlet.current() instanceof MenuCanvas);
	}

	@Test
	public void wrongScreenSizeIgnoresKeys() {
		newGame();
		try {
			// In landscape 400x240 the game stops taking keys. The finally block restores the size
			// so that later tests aren't affected.
			RunningMidlet.resize(400, 240);
			waitFor(() -> !GameCanvas.beginGame); // the game repaints the notice on its own
			gameKeys("8");
			assertAt(0, 9);
		} finally {
			RunningMidlet.resize(240, 400);
		}
		// After the size is restored, OK resumes play.
		gameKey(Constants.OK_KEY);
		gameKeys("8");
		assertAt(1, 9);
	}

	@Test
	public void gameDesignLayersHoldTheLevelMaps() throws Exception {
		RunningMidlet.start();
		GameDesign design = new GameDesign();
		TiledLayer map2 = design.getMap2();
		assertSame(map2, design.getMap2());
		// 200 px over 10 columns means 20 px tiles. getCell takes the column first, while the Map
		// arrays are indexed row first.
		assertEquals(200, map2.getWidth());
		for (int row = 0; row < 10; row++) {
			for (int col = 0; col < 10; col++) {
				assertEquals(Map.map_2[row][col], map2.getCell(col, row));
				assertEquals(Map.map_1[row][col], design.getMap1().getCell(col, row));
			}
		}
	}
}
