package coords;

import java.awt.Rectangle;
import java.util.Arrays;

import scenery.Scenery;

import unit.Unit;

/**
 * A unit's path from one point to another, sampled every one of the unit's steps.
 */
public class CharaPath extends Path {
	public CharaPath(Coords from, Coords to, Unit unit){
		super(from, to);
		setPath(unit.getMoveLen());
	}

	/**
	 * The unit's bounds are placed at each point in turn, its placement being their bottom-right
	 * corner; the path ends before the first point where they overlap an obstacle.
	 */
	public void checkPath(Unit unit, Scenery[] obstacles){
		// This is a copy, so moving it along the path leaves the unit's own bounds where they are.
		Rectangle placed = new Rectangle(unit.bounda.rect);
		for(int i = 0; i < path.length; i += 1){
			placed.setLocation((int) path[i].getX() - placed.width, (int) path[i].getY() - placed.height);
			for(int a = 0; a < obstacles.length; a += 1){
				if(placed.intersects(obstacles[a].bounda.rect)){
					// Only the points before i are kept, so a hit at the first point leaves an
					// empty path.
					path = Arrays.copyOf(path, i);
					return;
				}
			}
		}
	}
}
