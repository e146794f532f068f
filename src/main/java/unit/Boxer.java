/*
 * Hero built with the string "Boxer" and eight sprite names, wait frames then walk frames, passed
 * through ILoader.iL on construction.
 */
package unit;

import lorlalin.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Boxer extends Hero {
	public static String[] images = { "BoxerWait1.png", "BoxerWait2.png",
			"BoxerWait1.png", "BoxerWalk1.png", "BoxerWalk2.png",
			"BoxerWalk3.png", "BoxerWalk4.png", "BoxerWalk5.png" };

	public Boxer(Coords placement, PirateNinjaBoxerPanel panel) {
		super(placement, panel, "Boxer", ILoader.iL(images));
	}
}
