/*
 * Checks coordinate edits with one-step rollback and reset, rotation about z, flattening of points
 * nested in origins, moving a point onto a new origin, sampling a path step by step, and cutting a
 * unit's path at obstacles. Each test builds its own points, so no state passes between them.
 */
package coords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import scenery.Scenery;

import unit.Unit;

public class CoordsTest {

	@Test
	public void editsRollBackOneStepAndResetToTheStart() {
		Coords point = new Coords(1, 2);
		assertTrue(point.addToPart(3, "x"));
		assertTrue(point.multiplyToPart(2, "y"));
		assertEquals(4, point.getX(), 0);
		assertEquals(4, point.getY(), 0);
		// Rollback undoes only the most recent edit: y returns from 4 to 2 while the earlier add
		// to x stays.
		assertTrue(point.rollback());
		assertEquals(2, point.getY(), 0);
		assertEquals(4, point.getX(), 0);
		assertTrue(point.changePart(7, "z"));
		assertEquals(7, point.getZ(), 0);
		// An unknown part name is refused with false rather than changing anything.
		assertFalse(point.addToPart(1, "w"));
		// Reset goes back to the constructed point, dropping every edit; the fourth entry stays 1
		// and z defaults to 0.
		point.reset();
		assertArrayEquals(new double[] { 1, 2, 0, 1 }, point.getCoords(), 0);
	}

	@Test
	public void rotationAboutZTurnsThePointAndRollsBack() {
		Coords point = new Coords(10, 0);
		// A 90 degree turn takes (10, 0) to (0, 10); the tolerance absorbs floating error, while
		// the rollback below must restore the exact values.
		point.rotateLocallyPart(90, "z");
		assertEquals(0, point.getX(), 1e-9);
		assertEquals(10, point.getY(), 1e-9);
		point.rollback();
		assertEquals(10, point.getX(), 0);
		assertEquals(0, point.getY(), 0);
		// 180 degrees sends (1.5, 0.5) to (-1.5, -0.5), so fractions survive the turn.
		Coords half = new Coords(1.5, 0.5);
		half.rotateLocallyPart(180, "z");
		assertEquals(-1.5, half.getX(), 1e-9);
	}

	@Test
	public void flattenAddsOneOriginAndFlattenGlobalTheWholeChain() {
		DCoords point = new DCoords(1, 2, 0, 1, new DCoords(10, 20, 0, 1, new Coords(100, 200, 0, 1)));
		// Flatten adds only the nearest origin (1 + 10 = 11), while flattenGlobal adds every
		// origin in the chain (1 + 10 + 100 = 111).
		assertEquals(11, point.flatten().getX(), 0);
		assertEquals(22, point.flatten().getY(), 0);
		assertEquals(111, point.flattenGlobal().getX(), 0);
		assertEquals(222, point.flattenGlobal().getY(), 0);
	}

	@Test
	public void transplantKeepsThePointWhereItIs() {
		DCoords point = new DCoords(1.0, 2.0, new Coords(10, 20));
		// The local part is shifted so the flattened point stays put: 1 + 10 - 4 = 7 and 2 + 20 -
		// 4 = 18.
		point.transplantOrignLocal(new Coords(4, 4));
		assertEquals(7, point.getX(), 0);
		assertEquals(18, point.getY(), 0);
		assertEquals(11, point.flatten().getX(), 0);
		assertEquals(22, point.flatten().getY(), 0);
		DCoords moved = new DCoords(1.0, 2.0, new Coords(10, 20));
		moved.transplantOrignGlobal(new DCoords(5, 5, new Coords(100, 100)));
		assertEquals(11, moved.flattenGlobal().getX(), 0);
		assertEquals(22, moved.flattenGlobal().getY(), 0);
		moved.transplantOrignLocal(new DCoords(5, 5, new Coords(100, 100)));
		assertEquals(11, moved.flatten().getX(), 0);
	}

	@Test
	public void pathSamplesItsCurveStepByStep() {
		Path line = new Path(new Coords(0, 0), new Coords(30, 40));
		// A 3-4-5 triangle: the distance is 50, so 10-unit steps give five steps plus the start,
		// and point 3 has x = 30 * 30 / 50 = 18.
		assertEquals(50, line.distance(), 1e-9);
		line.setPath(10.0);
		assertEquals(6, line.getPath().length);
		assertEquals(18, line.getPath()[3].getX(), 1e-9);
		assertEquals(40, line.getPath()[5].getY(), 1e-9);
		Coords[] corners = { new Coords(0, 0), new Coords(10, 20), new Coords(20, 0) };
		// Entry 1 is the curve at its midpoint: x = 0.25 * 0 + 0.5 * 10 + 0.25 * 20 = 10 and y =
		// 0.5 * 20 = 10.
		Coords middle = line.beizercurve(corners, 2)[1];
		assertEquals(10, middle.getX(), 1e-9);
		assertEquals(10, middle.getY(), 1e-9);
		assertArrayEquals(new int[] { 1, 3, 3, 1 }, line.pascals_ans(4));
		assertArrayEquals(new int[] { 1 }, line.pascals_ans(0));
	}

	@Test
	public void charaPathRunsToItsEndWhenNothingIsInTheWay() {
		// The walker's bounds end at its placement, y 100, so the square at y 200 lies below them
		// and the whole 11-point path is kept.
		Unit walker = new Unit(new Coords(0, 100), "a", "b");
		CharaPath path = new CharaPath(new Coords(0, 100), new Coords(100, 100), walker);
		path.checkPath(walker, new Scenery[] { new Scenery("Square", new DCoords(0, 200)) });
		assertEquals(11, path.getPath().length);
		assertEquals(100, path.getPath()[10].getX(), 1e-9);
	}
}
