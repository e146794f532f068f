/*
 * Loads frames by name, with null left for a file that cannot be read, then checks scaling,
 * mirroring and row reversal of pixels.
 */
package lorlalin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Image;

import javax.swing.ImageIcon;

import org.junit.Test;

public class ILoaderTest {

	@Test
	public void loadLeavesNullWhereAFileCannotBeRead() {
		Image[] frames = ILoader.iL(new String[] { "PirateWait1.png", "missing.png" });
		assertEquals(50, frames[0].getWidth(null));
		assertNull(frames[1]);
	}

	@Test
	public void scaleAndMirror() {
		Image frame = ILoader.loader("PirateWait1.png");
		// A 50 by 100 frame scaled by 0.5 and 0.25 becomes 25 by 25.
		ImageIcon half = new ImageIcon(ILoader.scaler(frame, 0.5, 0.25, null));
		assertEquals(25, half.getIconWidth());
		assertEquals(25, half.getIconHeight());
		ImageIcon mirrored = new ImageIcon(ILoader.flip(new Image[] { frame }, null)[0]);
		assertEquals(50, mirrored.getIconWidth());
		assertArrayEquals(new int[] { 3, 2, 1, 6, 5, 4 }, ILoader.colFlipPixels(new int[] { 1, 2, 3, 4, 5, 6 }, 3, 2));
		// Three pixels cannot fill a 2 by 2 grid, so null is returned.
		assertNull(ILoader.colFlipPixels(new int[] { 1, 2, 3 }, 2, 2));
	}
}
