/*
 * Hero built with the string "Ninja" and eight sprite names, wait frames then walk frames, passed
 * through ILoader.iL on construction.
 */
package unit;

import lorlalin.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Ninja extends Hero {
	public static String[] images = { "NinjaWait1.png", "NinjaWait2.png",
			"NinjaWait1.png", "NinjaWalk1.png", "NinjaWalk2.png",
			"NinjaWalk3.png", "NinjaWalk4.png", "NinjaWalk5.png" };

	public Ninja(Coords placement, PirateNinjaBoxerPanel panel) {
		super(placement, panel, "Ninja", ILoader.iL(images));
	}
}
