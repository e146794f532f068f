/*
 * Moves a character along a list of points produced by CharaPath. developPath builds the route and
 * resets the indices; each move() copies the point at pathplace into placement, advances the
 * indices and realigns the bounds rectangle. paintComponent and getImage share the imagearraynum
 * counter to pick animation frames.
 */
package unit;

import bounds.Bounds;

import coords.CharaPath;
import coords.Coords;

import gUI.Camera;
import gUI.Mover;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

import scenery.Scenery;

public class Unit extends ID implements Mover {
	private double moveLength = 10.0;
	public Bounds bounda = null;
	public Coords placement;
	public Coords lastplacement;
	/**
	 * Until developPath runs, the path holds only the start placement.
	 */
	public Coords[] path = new Coords[1];
	private CharaPath nextpath;
	/**
	 * pathplace is the next index move() reads; lastplace trails it by one.
	 */
	public int pathplace = 0, lastplace = -1;
	public double width = 50, height = 100;
	public Image[] imagear = null;
	public int imagearraynum = 0;

	public Unit(Coords placementvar, PirateNinjaBoxerPanel panel, String behaviour, String form, Image[] inputArray) {
		super("Unit", behaviour, form);
		placement = placementvar;
		lastplacement = placement;
		path[0] = placement;
		imagear = inputArray;
		bounda = new Bounds(this, inputArray);
	}

	public Unit(Coords placementvar, PirateNinjaBoxerPanel panel, String behaviour, String form) {
		super("Unit", behaviour, form);
		placement = placementvar;
		lastplacement = placement;
		path[0] = placement;
		bounda = new Bounds(this);
	}

	public Unit(Coords placementvar, String behaviour, String form, Image[] inputArray) {
		super("Unit", behaviour, form);
		placement = placementvar;
		lastplacement = placement;
		path[0] = placement;
		imagear = inputArray;
		bounda = new Bounds(this, inputArray);
	}

	public Unit(Coords placementvar, String behaviour, String form) {
		super("Unit", behaviour, form);
		placement = placementvar;
		lastplacement = placement;
		path[0] = placement;
		bounda = new Bounds(this);
	}

	/**
	 * Unlike the other overload, this one checks the route against obstacles and leaves placement
	 * unchanged until the next move().
	 */
	public void developPath(double targx, double targy, double origx, double origy, Scenery[] obstacleArray, Camera cam) {
		nextpath = new CharaPath(new Coords(origx, origy), new Coords(targx, targy), this);
		nextpath.checkPath(this, obstacleArray);
		pathplace = 0;
		lastplace = -1;
		path = nextpath.getPath();
	}
	
	public void developPath(double targx, double targy, double origx, double origy) {
		nextpath = new CharaPath(new Coords(origx, origy), new Coords(targx, targy), this);
		pathplace = 0;
		lastplace = -1;
		path = nextpath.getPath();
		placement = new Coords(path[0]);
	}

	public double getMoveLen() {
		return this.moveLength;
	}

	@Override
	public void move() {
		lastplacement = new Coords(placement);
		try {
			placement = new Coords(path[pathplace]);
			pathplace += 1;
			lastplace += 1;
		} catch (Exception e) {
			// past the end of the path: stay put on a one-point path
			pathplace -= 1;
			// Once pathplace passes the end, each later call keeps the unit on its current point.
			lastplace -= 1;
			placement = new Coords(lastplacement);
			Coords[] toss = new Coords[1];
			toss[0] = placement;
			path = toss;
		}
		// Placement becomes the rectangle's lower-right corner: at (200, 300) a 50 by 100 rect
		// sits at (150, 200).
		bounda.rect.setLocation((int) placement.getX() - bounda.rect.width,  (int) placement.getY() - bounda.rect.height);
	}

	public void unMove() {
		lastplacement = new Coords(placement);
		try {
			// The index steps back after the read; a negative index falls into the catch and
			// collapses the path to one point.
			placement = new Coords(path[pathplace]);
			pathplace -= 1;
			lastplace = pathplace + 1;
		} catch (Exception e) {
			placement = new Coords(lastplacement);
			Coords[] toss = new Coords[1];
			toss[0] = placement;
			path = toss;
		}
		bounda.rect.setLocation((int) placement.getX() - bounda.rect.width,  (int) placement.getY() - bounda.rect.height);
	}

	public void paintComponent(Graphics2D g, ImageObserver thisguy, Image[] images, Camera playercam) {
		if (this.imagear == null) {
			g.drawRect((int) (this.placement.flattenGlobal().getX() - playercam.getX()), (int) (this.placement.flattenGlobal().getY() - playercam.getY()), 10, 20);
		} else if (this.imagear != null){
			// The frame comes from the images argument; imagear only selects this branch.
			g.drawImage(getImage(images), (int) ((bounda.getLeftBound() - playercam.getFarX())), (int) ((bounda.getUpBound() - playercam.getFarY())), bounda.rect.width, bounda.rect.height, thisguy);

			// This increment follows the one in getImage: with eight frames and the counter at 0,
			// a paint shows frame 1 and leaves the counter at 2.
			if (this.imagearraynum < images.length) {
				this.imagearraynum += 1;
			} else if (this.imagearraynum >= images.length) {
				this.imagearraynum = 0;
			}

		}
	}

	public Image getImage(Image[] images) {
		// Advances before the lookup and wraps after the last index: with eight frames, a counter
		// of 7 returns frame 0.
		if (imagearraynum < images.length - 1) {
			imagearraynum += 1;
		} else {
			imagearraynum = 0;
		}
		return images[imagearraynum];
	}
}
