/*
 * Builds game windows over a CombatModel, drives the panel with synthetic key and mouse events,
 * and calls move() directly instead of waiting for the timer. The tests check paths, the timer,
 * sound, level restarts and the windows sharing one model. The end of a game is read by painting
 * the panel into an image and looking for orange. Every frame is disposed after each test,
 * including those that restarts open.
 */
package gUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import coords.Coords;
import coords.DCoords;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import scenery.Scenery;

import unit.Boxer;
import unit.Enemy;
import unit.Ninja;
import unit.Pirate;
import unit.Unit;

/**
 * The game's jobs, driven through its own windows as a player drives them; needs a display.
 */
public class PirateNinjaBoxerPanelTest {

	@After
	public void closeWindows() {
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	@Test
	public void startOpensTwoWindowsOnOneLevelOneGame() throws Exception {
		DSpaceCombat.main(new String[0]);
		// An empty task queued after main returns only once the events main queued have run.
		SwingUtilities.invokeAndWait(() -> { });
		DSpaceCombat game = DSpaceCombat.dsc;
		assertEquals("Fortress Sneaker X/Y.", game.appA.getTitle());
		assertEquals("Fortress Sneaker Z/Y.", game.appB.getTitle());
		// Both windows observe the same model object.
		assertSame(game.obA, game.appA.bP.obsA);
		assertSame(game.obA, game.appB.bP.obsA);
		assertEquals(2, game.appA.bP.barriers.length);
		assertEquals(2, game.appA.bP.enemies.length);
		assertEquals(new Rectangle(500, 500, 100, 100), game.appA.bP.bounda.rect);
		assertFalse(endMessageDrawn(game.appA.bP));
	}

	@Test
	public void pressSendsHeroTowardsPointAndStopsInFrontOfBarrier() {
		CombatModel model = new CombatModel(100, 100, 100, 1);
		model.barriers = new Scenery[] { new Scenery("Square", new DCoords(300, 0)) };
		PirateNinjaBoxerPanel panel = new FortressSneaker("test", 1, model).bP;
		panel.mousePressed(mouse(panel, 500, 50, MouseEvent.BUTTON1));
		// The press set this path on the hero the panel is steering; the hero starts at x 10.
		Coords[] path = panel.currentUseUnit.path;
		assertEquals(10, path[0].getX(), 1e-9);
		// the hero's bounds end at its placement, so it stops with x at the barrier's left edge
		assertEquals(300, path[path.length - 1].getX(), 1e-6);
	}

	@Test
	public void enterStartsAndPausesTheGameAndItsSoundAndARestartStopsBoth() {
		PirateNinjaBoxerPanel panel = new FortressSneaker("test", 1, new CombatModel(100, 100, 100, 1)).bP;
		StringBuilder played = new StringBuilder();
		// The clip only records its calls in order, so the test can check when sound loops and
		// stops.
		panel.aC = new AudioClip() {
			public void play() {
				played.append("play ");
			}

			public void loop() {
				played.append("loop ");
			}

			public void stop() {
				played.append("stop ");
			}
		};
		panel.keyPressed(key(panel, KeyEvent.VK_ENTER));
		assertTrue(panel._timer.isRunning());
		assertEquals("loop ", played.toString());
		panel.keyPressed(key(panel, KeyEvent.VK_ENTER));
		assertFalse(panel._timer.isRunning());
		assertEquals("loop stop ", played.toString());
		panel.keyPressed(key(panel, KeyEvent.VK_ENTER));
		// The timer is held here because Escape builds a new panel, and the old timer must be seen
		// to stop.
		MoveTimer ticking = panel._timer;
		panel.keyPressed(key(panel, KeyEvent.VK_ESCAPE));
		assertFalse(ticking.isRunning());
		assertEquals("loop stop loop stop ", played.toString());
	}

	@Test
	public void enemyThatSpotsHeroEndsTheGame() throws Exception {
		CombatModel model = new CombatModel(100, 100, 100, 1);
		// Destination equals placement, so the enemy stands about 7 units from the hero at (10,
		// 20), well within its view range of 100.
		model.enemies = new Enemy[] { new Enemy(new Coords(15, 25), "watcher", new Coords(15, 25)) };
		PirateNinjaBoxerPanel panel = new FortressSneaker("test", 1, model).bP;
		SwingUtilities.invokeAndWait(() -> {
			panel.keyPressed(key(panel, KeyEvent.VK_ENTER));
			panel.move();
			panel.move();
		});
		assertFalse(panel._timer.isRunning());
		assertTrue(endMessageDrawn(panel));
	}

	@Test
	public void heroInGoalCompletesTheLevel() throws Exception {
		CombatModel model = new CombatModel(100, 100, 100, 1);
		// With no enemies or barriers, the hero reaches the goal rectangle at 500..600 from about
		// 757 units away within the 100 moves.
		model.enemies = new Enemy[0];
		model.barriers = new Scenery[0];
		PirateNinjaBoxerPanel panel = new FortressSneaker("test", 1, model).bP;
		panel.mousePressed(mouse(panel, 550, 550, MouseEvent.BUTTON1));
		SwingUtilities.invokeAndWait(() -> {
			panel.keyPressed(key(panel, KeyEvent.VK_ENTER));
			for (int a = 0; a < 100; a++) {
				panel.move();
			}
		});
		assertFalse(panel._timer.isRunning());
		// The goal test uses the hero's placement, which is its bounds' bottom-right corner.
		assertTrue(panel.bounda.rect.contains(model.currentUseUnit.placement.getX(), model.currentUseUnit.placement.getY()));
		assertTrue(endMessageDrawn(panel));
	}

	@Test
	public void clicksRotateAndRollBackTheHeroForBothWindows() {
		CombatModel model = new CombatModel(100, 100, 100, 1);
		PirateNinjaBoxerPanel panelA = new FortressSneaker("A", 1, model).bP;
		PirateNinjaBoxerPanel panelB = new FortressSneaker("B", 1, model).bP;
		// Nulling B's unit shows that a click in window A pushes the model's hero back into window
		// B.
		panelB.currentUseUnit = null;
		panelA.mouseClicked(mouse(panelA, 200, 200, MouseEvent.BUTTON1));
		// The left click takes (10, 20) to (-10, -20), a half turn about the origin; the right
		// click below rolls it back.
		assertEquals(-10, model.currentUseUnit.placement.getX(), 1e-9);
		assertEquals(-20, model.currentUseUnit.placement.getY(), 1e-9);
		assertSame(model.currentUseUnit, panelB.currentUseUnit);
		panelA.mouseClicked(mouse(panelA, 200, 200, MouseEvent.BUTTON3));
		assertEquals(10, model.currentUseUnit.placement.getX(), 1e-9);
	}

	@Test
	public void heroesLoadTheirEightFramesAndCycleThemWhenPainted() {
		PirateNinjaBoxerPanel panel = new FortressSneaker("test", 1, new CombatModel(100, 100, 100, 1)).bP;
		Unit[] heroes = { new Pirate(new Coords(100, 200), panel), new Ninja(new Coords(100, 200), panel),
				new Boxer(new Coords(100, 200), panel) };
		for (Unit hero : heroes) {
			assertEquals(8, hero.imagear.length);
			for (Image frame : hero.imagear) {
				assertEquals(50, frame.getWidth(null));
			}
		}
		// Placement (100, 200) minus a 50 by 100 frame gives the top-left corner (50, 100).
		assertEquals(new Rectangle(50, 100, 50, 100), heroes[0].bounda.rect);
		BufferedImage screen = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
		int[] shown = new int[5];
		for (int a = 0; a < shown.length; a++) {
			heroes[0].paintComponent(screen.createGraphics(), panel, heroes[0].imagear, panel.viewer);
			shown[a] = heroes[0].imagearraynum;
		}
		// Each paint moves the frame index on by two, and it wraps from 8 back to 1.
		assertArrayEquals(new int[] { 2, 4, 6, 8, 1 }, shown);
	}

	@Test
	public void replayNextLevelAndEscapeOpenNewGamesAndLeaveTheOtherWindowWhole() throws Exception {
		// the keys are handled on the event thread, as in the game, so no paint runs meanwhile
		SwingUtilities.invokeAndWait(() -> {
			CombatModel model = new CombatModel(100, 100, 100, 1);
			PirateNinjaBoxerPanel panel = new FortressSneaker("A", 1, model).bP;
			PirateNinjaBoxerPanel other = new FortressSneaker("B", 1, model).bP;
			// Escape replaces window A's game with a fresh level 1 game on a new model; window B
			// alone still observes the old model.
			panel.keyPressed(key(panel, KeyEvent.VK_ESCAPE));
			PirateNinjaBoxerPanel restarted = panel._frame.bP;
			assertEquals(1, restarted.level);
			assertNotSame(model, restarted.obsA);
			assertEquals(1, model.countObservers());

			restarted.enemies = new Enemy[0];
			// A single move onto (550, 550) puts the hero inside the level 1 goal, so Enter then
			// opens level 2 with 4 barriers, 4 enemies and its goal at 1100.
			restarted.currentUseUnit.path = new Coords[] { new Coords(550, 550) };
			restarted.move();
			restarted.keyPressed(key(restarted, KeyEvent.VK_ENTER));
			PirateNinjaBoxerPanel next = restarted._frame.bP;
			assertEquals(2, next.level);
			assertEquals(4, next.barriers.length);
			assertEquals(4, next.enemies.length);
			assertEquals(new Rectangle(1100, 1100, 100, 100), next.bounda.rect);

			// An enemy standing beside the hero loses the level, so Enter replays level 2 on a new
			// model.
			next.enemies = new Enemy[] { new Enemy(new Coords(15, 25), "watcher", new Coords(15, 25)) };
			next.move();
			next.keyPressed(key(next, KeyEvent.VK_ENTER));
			assertEquals(2, next._frame.bP.level);
			assertNotSame(next.obsA, next._frame.bP.obsA);

			// Window B must be unaffected: it shows no end message and still rotates its hero.
			assertFalse(endMessageDrawn(other));
			other.mouseClicked(mouse(other, 200, 200, MouseEvent.BUTTON1));
			assertEquals(-10, other.currentUseUnit.placement.getX(), 1e-9);
		});
	}

	@Test
	public void arrowKeysScrollTheViewWithinItsBounds() {
		CombatModel model = new CombatModel(100, 100, 100, 2);
		model.barriers = new Scenery[0];
		PirateNinjaBoxerPanel panel = new FortressSneaker("test", 2, model).bP;
		panel.keyPressed(key(panel, KeyEvent.VK_LEFT));
		panel.keyPressed(key(panel, KeyEvent.VK_UP));
		// Left and up at the start are held at 0.
		assertEquals(0, panel.viewer.getX(), 0);
		assertEquals(0, panel.viewer.getY(), 0);
		for (int a = 0; a < 120; a++) {
			panel.keyPressed(key(panel, KeyEvent.VK_RIGHT));
			panel.keyPressed(key(panel, KeyEvent.VK_DOWN));
		}
		// the camera's far edge is one unit right of and two units below its position
		assertEquals(1199, panel.viewer.getX(), 0);
		assertEquals(1198, panel.viewer.getY(), 0);
		panel.keyPressed(key(panel, KeyEvent.VK_LEFT));
		// Each arrow press moves the view by 10.
		assertEquals(1189, panel.viewer.getX(), 0);
		// A press at screen (0, 0) is shifted by the view's offset, so the path ends at world x
		// 1189.
		panel.mousePressed(mouse(panel, 0, 0, MouseEvent.BUTTON1));
		Coords[] path = panel.currentUseUnit.path;
		assertEquals(1189, path[path.length - 1].getX(), 1e-9);
	}

	static KeyEvent key(PirateNinjaBoxerPanel panel, int code) {
		return new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
	}

	static MouseEvent mouse(PirateNinjaBoxerPanel panel, int x, int y, int button) {
		// Click count 1 and no popup trigger; the same pressed event is passed to both
		// mousePressed and mouseClicked.
		return new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, button);
	}

	/**
	 * The end messages are the only thing painted orange.
	 */
	static boolean endMessageDrawn(PirateNinjaBoxerPanel panel) {
		// The image matches the panel's size; the scan returns at the first orange pixel.
		BufferedImage screen = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		panel.paint(screen.getGraphics());
		for (int x = 0; x < screen.getWidth(); x++) {
			for (int y = 0; y < screen.getHeight(); y++) {
				if (screen.getRGB(x, y) == Color.ORANGE.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}
}
