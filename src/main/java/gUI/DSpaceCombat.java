/*
 * Starts the program: the field initializer builds the level-1 model before the constructor body
 * runs, then two windows sharing that one model are opened on the Swing event thread.
 */
package gUI;

import javax.swing.SwingUtilities;

public class DSpaceCombat {
	public DSpaceCombat() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				appA = new FortressSneaker("Fortress Sneaker X/Y.", 1, obA);
				appB = new FortressSneaker("Fortress Sneaker Z/Y.", 1, obA);
			}
		});
	}

	public static DSpaceCombat dsc;
	public FortressSneaker appA, appB;
	private final int INIT_X = 100, INIT_Y = 100, INIT_Z = 100;
	public CombatModel obA = new CombatModel(INIT_X, INIT_Y,
			INIT_Z, 1);

	public static void main(String[] args) {
		dsc = new DSpaceCombat();
	}
}
