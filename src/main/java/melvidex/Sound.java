package melvidex;

import java.applet.Applet;
import java.applet.AudioClip;

public class Sound {
	/**
	 * The resource path is resolved relative to this class, so a bare name is looked up in the
	 * melvidex package.
	 */
	public static AudioClip getSound(String name){
		return Applet.newAudioClip(Sound.class.getResource(name));
	}

}
