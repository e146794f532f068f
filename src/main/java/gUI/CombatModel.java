/*
 * Builds a random level and holds the units that each window's panel draws. The constructor sizes
 * the arena at 600 per level and places one hero, 2^level barriers and 2^level enemies. Each enemy
 * gets an end point whose checked path is short enough. Panels register as observers, and
 * rotateLocallyPart and rollback change the hero's placement and then notify them so each window
 * re-reads the state.
 */
package gUI;

import coords.CharaPath;
import coords.Coords;
import coords.DCoords;

import java.util.Observable;

import scenery.Scenery;

import unit.Enemy;
import unit.Unit;

public class CombatModel extends Observable {
	public Unit currentUseUnit;
	public Unit[] heroes;
	public Enemy[] enemies;
	public Scenery[] barriers;
	public int farRight;
	public int farDown;
	
	public CombatModel(double INIT_X, double INIT_Y, double INIT_Z, int level){
		currentUseUnit = new Unit(new DCoords(10, 20, 0, 1, new DCoords(INIT_X, INIT_Y, INIT_Z, 1,new Coords(0, 0, 0, 1))), "a", "b");
		
		heroes = new Unit[1];
		heroes[0] = currentUseUnit;
		farRight = 600 * level;
		farDown = 600 * level;
		
		// Level 1 gives two enemies and two barriers, and level 3 gives eight of each.
		enemies = new Enemy[(int)Math.pow(2, level)];
		barriers = new Scenery[(int) Math.pow(2, level)];
		
		for(int a = 0; a < barriers.length; a++){
			double squareOrEllipse = Math.random();
			// Positions fall from -100 up to farRight - 100, so the loop below only ends if that
			// top exceeds INIT_X; with level 1 and INIT_X 100, only x above 100 is kept.
			double randomX = Math.random() * farRight - 100;
			while (randomX <= INIT_X){
				randomX = Math.random() * farRight - 100;
			}
			double randomY = Math.random() * farDown - 100;
			if (squareOrEllipse <= 0.5){
				barriers[a] = new Scenery("Square", 
						new DCoords(randomX, randomY));
			}
			else if (squareOrEllipse > 0.5){
				barriers[a] = new Scenery("Ellipse", 
						new DCoords(randomX, randomY));
			}
		}
		for (int a = 0; a < enemies.length; a++){
			double randomX = Math.random() * farRight - 100;
			double randomY = Math.random() * farDown - 100;
			double randomX2 = Math.random() * farRight - 100;
			double randomY2 = Math.random() * farDown - 100;
			CharaPath toss = new CharaPath(new Coords(randomX, randomY), 
					new Coords(randomX2, randomY2), currentUseUnit);
			toss.checkPath(currentUseUnit, barriers);
			// The start is kept and the end point is redrawn until the checked path has at most 50
			// entries.
			while (toss.getPath().length > 50){
				randomX2 = Math.random() * farRight - 100;
				randomY2 = Math.random() * farDown - 100;
				toss = new CharaPath(new DCoords(randomX, randomY), 
						new DCoords(randomX2, randomY2), currentUseUnit);
				toss.checkPath(currentUseUnit, barriers);
				}		
			enemies[a] = new Enemy(new DCoords(randomX, randomY), 
					"someEnemy: " + a, 
					new DCoords(randomX2, randomY2));
		}
	}
	
	void rotateLocallyPart(int angle, String part){
		System.out.println("About to update:");
		currentUseUnit.placement.rotateLocallyPart(angle, part);
		System.out.println("Updating:");
		// setChanged must come first, because Observable only notifies observers after a change
		// has been marked.
		setChanged();
		notifyObservers();
		System.out.println("Should be updated");
	}
	
	void rollback(){
		System.out.println("About to update:");
		currentUseUnit.placement.rollback();
		System.out.println("Updating:");
		setChanged();
		notifyObservers();
		System.out.println("Should be updated");
	}
}
