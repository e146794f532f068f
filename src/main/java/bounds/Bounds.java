package bounds;

import coords.Coords;

import java.awt.Image;
import java.awt.Rectangle;

import scenery.Scenery;

import unit.Unit;

/**
 * The rectangle an object takes up in the world. Scenery and the goal area are placed by their
 * top-left corner; a unit's placement is the bottom-right corner, as Unit.move keeps it.
 */
public class Bounds {
	public Rectangle rect;

	public Bounds(Coords topLeft, int w, int h){
		// The casts truncate toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
		rect = new Rectangle((int) topLeft.getX(), (int) topLeft.getY(), w, h);
	}

	public Bounds(Scenery scenery){
		this(scenery.placement, (int) scenery.width, (int) scenery.height);
	}

	public Bounds(Unit unit){
		this(unit, (int) unit.width, (int) unit.height);
	}

	/**
	 * Sized by the first frame, as the frames are drawn into the rectangle.
	 */
	public Bounds(Unit unit, Image[] images){
		// An empty array throws here, since there is no first frame.
		this(unit, images[0].getWidth(null), images[0].getHeight(null));
	}

	private Bounds(Unit unit, int w, int h){
		// The rectangle ends at the placement, so placement (100, 200) with a 50 by 100 size gives
		// x 50 and y 100.
		rect = new Rectangle((int) unit.placement.getX() - w, (int) unit.placement.getY() - h, w, h);
	}

	public double getLeftBound(){
		return rect.getX();
	}

	public double getUpBound(){
		return rect.getY();
	}
}
