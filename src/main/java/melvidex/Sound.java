package melvidex;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

public class Sound {
	/**
	 * The resource path is resolved relative to this class, so a bare name is looked up in the
	 * melvidex package.
	 */
	public static AudioClip getSound(String thing){
		URL getAddress = Sound.class.getResource(thing);
		AudioClip clip = Applet.newAudioClip(getAddress);
		return clip;
	}

}
