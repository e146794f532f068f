/*
 * Hero built with the string "Pirate" from three distinct wait frames and five run frames, plus a
 * status string that starts null.
 */
package unit;

import lorlalin.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Pirate extends Hero {
	public static String[] images = { "PirateWait1.png", "PirateWait2.png",
			"PirateWait3.png", "PirateRun1.png", "PirateRun2.png",
			"PirateRun3.png", "PirateRun4.png", "PirateRun5.png" };

	public String status = null;

	public Pirate(Coords placementarg, PirateNinjaBoxerPanel panel) {
		super(placementarg, panel, "Pirate", ILoader.iL(images));
	}
}
