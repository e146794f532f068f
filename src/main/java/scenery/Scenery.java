/*
 * Models a fixed obstacle: a shape at a world position, 100 by 100 by default, with its own
 * Bounds. Drawing subtracts the camera position from the placement to get screen coordinates.
 */
package scenery;

import bounds.Bounds;

import coords.Coords;

import gUI.Camera;

import java.awt.Graphics2D;
import java.awt.image.ImageObserver;

import unit.ID;

public class Scenery extends ID{
	public Bounds bounda = null;
	public Coords placement;
	public double width = 100, height = 100;
	public Scenery(String formvar, Coords placementvar){
		super("Scenery", "Non-moving", formvar);
		this.placement = placementvar;
		this.bounda = new Bounds(this);
		
	}
	
	
	public void paintComponent(Graphics2D g, ImageObserver thisguy, Camera playercam) {
		// The form string picks the shape; each branch outlines and then fills the same box, so
		// the shape appears solid.
		if(this.iDP == "Ellipse"){
			g.drawOval((int) (placement.getX() - playercam.getX()), (int) (placement.getY() - playercam.getY()), (int) width, (int) height);
			g.fillOval((int) (placement.getX() - playercam.getX()), (int) (placement.getY() - playercam.getY()), (int) width, (int) height);
		}else if(this.iDP == "Square"){
			g.drawRect((int) (placement.getX() - playercam.getX()), (int) (placement.getY() - playercam.getY()), (int) width, (int) height);
			g.fillRect((int) (placement.getX() - playercam.getX()), (int) (placement.getY() - playercam.getY()), (int) width, (int) height);
		}else{
			// Any other form gets a rectangle outline around a filled oval.
			g.drawRect((int) (placement.getX() - playercam.getX()), (int) (placement.getY() - playercam.getY()), (int) width, (int) height);
			g.fillOval((int) (placement.getX() - playercam.getX()), (int) (placement.getY() - playercam.getY()), (int) width, (int) height);
		}
			
	}
}
