package gUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Timer to move something that implements {@link Mover}
 * for every interval.
 */
public class MoveTimer extends Timer {
	private static final long serialVersionUID = -8871331490875256885L;
	private Mover _mover;  // object to be updated at each time step

	public MoveTimer(int anInterval, Mover aMover) {
		// No listener is passed to super; the MoveListener added next is the only one.
		super(anInterval, null);
		_mover = aMover;
		this.addActionListener(new MoveListener());
	}

	/**
	 * An ActionListener inner class that calls the <code>move</code> method on
	 * the mover with every time step.
	 */
	private class MoveListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Runs on the Swing event thread each interval, so move may touch components directly.
			_mover.move();
		}
	}
}
