package unit;

import coords.Coords;
import coords.Path;

import gUI.PirateNinjaBoxerPanel;

/**
 * Walks from its placement to its destination and spots any hero within its view range.
 */
public class Enemy extends Unit {
	private double viewRange = 100.0;

	public Enemy(Coords placement, String name, Coords destination) {
		super(placement, "Enemy", name);
		developPath(destination.getX(), destination.getY(), placement.getX(), placement.getY());
	}

	public boolean getView(PirateNinjaBoxerPanel panel) {
		for (int a = 0; a < panel.heroes.length; a++) {
			// A distance of exactly viewRange still counts as seen.
			if (new Path(placement, panel.heroes[a].placement).distance() <= viewRange) {
				return true;
			}
		}
		// This is also the answer when the panel has no heroes.
		return false;
	}
}
