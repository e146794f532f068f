package unit;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

import java.awt.Image;

/**
 * A unit the player sends around, painted with its form's frames in turn.
 */
public class Hero extends Unit {
	public Hero(Coords placement, PirateNinjaBoxerPanel panel, String form, Image[] frames) {
		// Every hero is passed up with the kind "Hero", whatever its form.
		super(placement, panel, "Hero", form, frames);
	}
}
