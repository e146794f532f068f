/*
 * Keeps the top-left corner of the visible area, copied from the starting point, and shifts it one
 * unit per call. A step left or up is refused once that coordinate is below 1, and a step right or
 * down is refused where the far edge meets the panel's farRight or farDown.
 */
package gUI;

import coords.Coords;

import unit.ID;

public class Camera extends ID {
	public Coords viewTop;
	public PirateNinjaBoxerPanel aP;
	
	public Camera (Coords placement, PirateNinjaBoxerPanel pP){
		super("Camera", "Camera", "Camera");
		viewTop = new Coords(placement);
		aP = pP;
	}
	
	public double getX(){
		return viewTop.getX();
	}
	
	public double getY(){
		return viewTop.getY();
	}
	
	public double getFarX(){
		return viewTop.getX() + 1.0;
	}
	
	public double getFarY(){
		return viewTop.getY() + 2.0;
	}
	
	public void moveLeft(){
		if(getX() < 1){
			return;
		}
		viewTop.addToPart(-1.0, "x");
	}
	
	public void moveRight(){
		// With farRight 600 the camera x stops at 599, where getFarX reaches 600.
		if(getFarX() >= aP.farRight){
			return;
		}
		viewTop.addToPart(1.0, "x");
	}
	
	public void moveDown(){
		if(getFarY() >= aP.farDown){
			return;
		}
		viewTop.addToPart(1.0, "y");
	}
	
	public void moveUp(){
		if(getY() < 1){
			return;
		}
		viewTop.addToPart(-1.0, "y");
	}
}
