package gUI;

/**
 * Interface for a class to implement if it wishes to use
 * a {@link MoveTimer} to manage its motion.
 */
public interface Mover {
	/**
	 * Called once per timer tick.
	 */
	public void move();
}
