/*
 * Opens a 600 by 600 window holding one panel built on the given model and level. The panel is
 * also the frame's key listener, so key presses reach it, and closing the window exits the
 * program.
 */
package gUI;

import javax.swing.JFrame;

public class FortressSneaker extends JFrame {
	private static final long serialVersionUID = 8193361646614660812L;
	public PirateNinjaBoxerPanel bP;
	public PirateNinjaBoxerPanel bPa;
	public static FortressSneaker app;
	private final int INIT_X = 100;
	private final int INIT_Y = 100;
	private final int INIT_Z = 100;

	public FortressSneaker(String title, int level, CombatModel combatModel) {
		super(title);
		setSize(600, 600);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		System.out.println("Hello world!");
		bP = new PirateNinjaBoxerPanel(this, level, combatModel);
		add(bP);
		addKeyListener(bP);
		System.out.println("Hello world!");
		setVisible(true);
		repaint();
	}
}
