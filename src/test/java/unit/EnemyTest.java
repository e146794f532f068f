/*
 * Checks an enemy's walk along its route and whether it spots the hero within its view range.
 */
package unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import coords.Coords;
import coords.DCoords;

import gUI.CombatModel;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Rectangle;

import org.junit.Test;

public class EnemyTest {

	@Test
	public void enemyWalksItsRouteAndStaysAtItsEnd() {
		// Walking 100 units in 10-unit steps gives 11 points; the extra moves leave it at the end,
		// with bounds at placement (100, 0) minus 50 by 100.
		Enemy enemy = new Enemy(new DCoords(0, 0), "e", new DCoords(100, 0));
		assertEquals(11, enemy.path.length);
		for (int a = 0; a < 15; a++) {
			enemy.move();
		}
		assertEquals(100, enemy.placement.getX(), 1e-9);
		assertEquals(new Rectangle(50, -100, 50, 100), enemy.bounda.rect);
	}

	@Test
	public void enemySeesOnlyWithinItsRange() {
		PirateNinjaBoxerPanel panel = new PirateNinjaBoxerPanel(null, 1, new CombatModel(100, 100, 100, 1));
		// the hero stands at (10, 20)
		assertTrue(new Enemy(new Coords(10, 119), "near", new Coords(10, 119)).getView(panel));
		assertFalse(new Enemy(new Coords(10, 121), "far", new Coords(10, 121)).getView(panel));
	}
}
