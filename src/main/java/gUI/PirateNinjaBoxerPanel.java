/*
 * Runs and draws one window's view of a level. A Swing timer calls move every 100 ms to step
 * heroes and enemies and to set the complete or game-over flag, and paintComponent draws
 * everything shifted by the camera's corner. In the model constructor the unit arrays come from a
 * shared CombatModel, which the panel observes and re-reads in update. Enter starts or pauses the
 * timer, or rebuilds the frame once a level ends, and arrow keys scroll the camera. Mouse presses
 * plan the hero's path and clicks rotate it.
 */
package gUI;

import bounds.Bounds;

import coords.Coords;
import coords.DCoords;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import scenery.Scenery;

import melvidex.Sound;

import unit.Enemy;
import unit.Unit;

public class PirateNinjaBoxerPanel extends JPanel implements Mover, KeyListener,
		MouseListener, MouseMotionListener, Observer {
	private static final long serialVersionUID = 3596988778581506192L;
	public static PirateNinjaBoxerPanel aPa = null;
	private final int INIT_X = 100;
	private final int INIT_Y = 100;
	private final int INIT_Z = 100;
	/**
	 * Milliseconds between timer ticks, as javax.swing.Timer counts them.
	 */
	private final int INTERVAL = 100;
	public int cameraScroll = 10;
	public int farRight, farDown;
	public Camera viewer;
	public Unit currentUseUnit;
	public Unit[] heroes;
	public Enemy[] enemies;
	public Scenery[] barriers;
	public MoveTimer _timer;
	public Font text = new Font(null, Font.BOLD, 18);
	/**
	 * Set by move; once either is true, the next tick stops the timer and paintComponent draws the
	 * end message.
	 */
	private boolean gameover = false;
	private boolean complete = false;
	public FortressSneaker _frame;
	public AudioClip aC;
	public int level;
	public Bounds bounda;
	public CombatModel obsA;

	/**
	 * Builds its own hero and camera without a model, so obsA stays null and the enemy and barrier
	 * arrays start with 2^level empty slots.
	 */
	public PirateNinjaBoxerPanel(FortressSneaker frame, int levelNum) {
		_frame = frame;
		_frame.setTitle("Fortress Sneaker Level " + levelNum);
		this.setDoubleBuffered(true);
		_timer = new MoveTimer(INTERVAL, this);
		setSize(400, 400);
		level = levelNum;
		farRight = 600 * level;
		farDown = 600 * level;
		// Goal square of 100 by 100 in the far corner; for level 1 it spans 500 to 600 on both
		// axes.
		bounda = new Bounds(new Coords(farRight - 100, farDown - 100), 100, 100);
		heroes = new Unit[1];
		enemies = new Enemy[(int) Math.pow(2, level)];
		barriers = new Scenery[(int) Math.pow(2, level)];
		viewer = new Camera(new Coords(0,0), this);
		currentUseUnit = new Unit(new DCoords(10, 20, 0, 1, new DCoords(INIT_X, INIT_Y, 0, 1,new Coords(0, 0, 0, 1))), this, "a", "b");
		heroes[0] = currentUseUnit;
		this.setBackground(Color.DARK_GRAY);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		aC = Sound.getSound("pkmz.wav");
		repaint();
	}
	
	/**
	 * Takes the model's arrays by reference instead of building its own, so two panels on one
	 * model see the same units.
	 */
	public PirateNinjaBoxerPanel(FortressSneaker frame, int levelNum, CombatModel obs) {
		_frame = frame;
		this.setDoubleBuffered(true);
		_timer = new MoveTimer(INTERVAL, this);
		obsA = obs;
		// Registers for update calls whenever the model notifies after a change.
		obs.addObserver(this);
		setSize(400, 400);
		level = levelNum;
		farRight = 600 * level;
		farDown = 600 * level;
		bounda = new Bounds(new Coords(farRight - 100, farDown - 100), 100, 100);
		viewer = new Camera(new Coords(0,0), this);
		currentUseUnit = obsA.currentUseUnit;
		heroes = obsA.heroes;
		barriers = obsA.barriers;
		enemies = obsA.enemies;
		this.setBackground(Color.DARK_GRAY);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		aC = Sound.getSound("pkmz.wav");
		repaint();
	}

	/**
	 * Each tick moves each hero and tests it against the goal, then moves each enemy and checks
	 * getView, whose true result ends the game. It then repaints, and any exception is printed
	 * rather than thrown out of the tick.
	 */
	@Override
	public void move() {
		try {
			if (gameover || complete) {
				// The timer stops on the tick after a flag is set, not on the tick that set it.
				_timer.stop();
				return;
			}
			else {
				for (int a = 0; a < heroes.length; a++) {
					heroes[a].move();
					if (bounda.rect.contains(heroes[a].placement.getX(), heroes[a].placement
							.getY())) {
						complete = true;
						aC.stop();
					}
				}
				for (int b = 0; b < enemies.length; b++) {
					enemies[b].move();
					boolean alert = enemies[b].getView(this);
					if(alert){
						gameover = true;
						aC.stop();
					}
				}
				repaint();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws at world position minus the camera corner, in the order goal, barriers, heroes,
	 * enemies, so later items cover earlier ones; with camera x 100 the goal at 500 is drawn at
	 * 400.
	 */
	@Override
	public void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D betterBrush = (Graphics2D) graphics;
		betterBrush.setFont(text);
		betterBrush.setColor(Color.CYAN);
		betterBrush.fillRect((int)(bounda.rect.x - viewer.getX()),
				 (int)(bounda.rect.y - viewer.getY()), bounda.rect.width,
				bounda.rect.height);
		betterBrush.setColor(Color.BLUE);
		for (int a = 0; a < barriers.length; a++) {
			barriers[a].paintComponent(betterBrush, this, viewer);
		}
		for (int a = 0; a < heroes.length; a++) {
			heroes[a].paintComponent(betterBrush, this, heroes[a].imagear, viewer);
		}
		for (int a = 0; a < enemies.length; a++) {
			enemies[a].paintComponent(betterBrush, this, enemies[a].imagear, viewer);
		}
		if (gameover) {
			// Calling repaint from inside painting queues another paint, so the end screen keeps
			// being redrawn while the flag holds.
			this.updateUI();
			this.repaint();
			betterBrush.setColor(Color.orange);
			// Text starts at half the width minus width / 18 in integer division; a 600-wide panel
			// gives 300 - 33 = 267.
			betterBrush.drawString("Game Over.", this.getWidth() / 2
					- ((this.getWidth() / text.getSize())),
					this.getHeight() / 2);
			betterBrush.drawString("Press 'Enter' to replay.", this.getWidth()
					/ 2 - ((this.getWidth() / text.getSize())), this.getHeight() / 2
					+ text.getSize());
		}
		if (complete) {
			this.updateUI();
			this.repaint();
			betterBrush.setColor(Color.orange);
			betterBrush.drawString("Complete.", this.getWidth() / 2
					- ((this.getWidth() / text.getSize())),
					this.getHeight() / 2);
			betterBrush.drawString("Press 'Enter' to continue.", this.getWidth()
					/ 2 - ((this.getWidth() / text.getSize())), this.getHeight() / 2
					+ text.getSize());
		}
	}
	
	/**
	 * Panel position within its parent, plus farRight or farDown for the far sides.
	 */
	public double getLeftBound(){
		return this.getX();
	}
	
	public double getRightBound(){
		return this.getX() + farRight;
	}
	
	public double getUpBound(){
		return this.getY();
	}
	
	public double getLowBound(){
		return this.getY() + farDown;
	}

	/**
	 * Enter pauses or resumes play while a level is running and rebuilds the frame once the level
	 * has ended; a NullPointerException anywhere here ends the method silently.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		try {
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (complete) {
					// A completed level opens level + 1 on a fresh model. There is no return, so
					// control reaches _timer after it has been set to null, and the resulting
					// NullPointerException ends the method in the catch below.
					readyforGarbageCollection();
					_frame = new FortressSneaker(
							"Fortress Sneaker Level", level + 1, new CombatModel(INIT_X, INIT_Y, INIT_Z, level + 1));
				}
				if (gameover) {
					readyforGarbageCollection();
					_frame = new FortressSneaker(
							"Fortress Sneaker Level", level, new CombatModel(INIT_X, INIT_Y, INIT_Z, level));
					return;
				}
				// Neither constructor starts the timer, so the first Enter begins play.
				if (_timer.isRunning()) {
					_timer.stop();
					aC.stop();
				} else {
					_timer.start();
					aC.loop();
				}
				return;
			}
			// Escape restarts the current level in a new frame on a new model.
			if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				readyforGarbageCollection();
				_frame = new FortressSneaker(
						"Fortress Sneaker Level", level, new CombatModel(INIT_X, INIT_Y, INIT_Z, level));
				return;
			}
			// The arrow keys scroll the view by cameraScroll units, one step at a time so that the
			// camera's bounds still hold.
			for (int a = 0; a < cameraScroll; a++) {
				if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					viewer.moveLeft();
				} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					viewer.moveRight();
				} else if (e.getKeyCode() == KeyEvent.VK_UP) {
					viewer.moveUp();
				} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					viewer.moveDown();
				}
			}
			repaint();
		} catch (NullPointerException e3) {
		}
	}

	/**
	 * Converts the press to world coordinates by adding the camera corner, so a press at x 50 with
	 * camera x 100 targets 150, and has the hero plan a path there around the barriers; failures
	 * are dropped.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		try {
			currentUseUnit.developPath(e.getX()+viewer.getX(), e.getY()+viewer.getY(),
					currentUseUnit.placement.getX(),
					currentUseUnit.placement.getY(), barriers, viewer);
			repaint();
		} catch (Exception argh) {
			return;
		}
	}

	@Override
	public void mouseMoved(MouseEvent e) {
	}

	public void readyforGarbageCollection() {
		// Only the panel's own references are dropped; the model's objects stay whole for the other
		// panels that share obsA.
		obsA.deleteObserver(this);
		// Stopping the timer and sound before dropping them means no further tick calls move on
		// this discarded panel.
		_timer.stop();
		aC.stop();
		_timer = null;
		barriers = null;
		heroes = null;
		bounda = null;
		currentUseUnit = null;
		enemies = null;
		viewer = null;
		text = null;
		this.removeMouseListener(this);
		this.removeMouseMotionListener(this);
		aC = null;
		this.removeAll();
		// Closes the window that holds this panel; the caller then assigns the replacement frame
		// to _frame.
		_frame.setVisible(false);
		_frame.removeKeyListener(_frame.bP);
		_frame.bP = null;
		_frame.removeAll();
		_frame.dispose();
		_frame = null;
		System.gc();
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Button 1 rotates the hero 180 about z through the model, and any other button calls the
	 * model's rollback. The model's notification reaches every panel observing it, so both windows
	 * redraw.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		int movementButton = e.getButton();
		if (movementButton == 1){
			obsA.rotateLocallyPart(180, "z");
		}
		else {
			obsA.rollback();
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	@Override
	public void mouseDragged(MouseEvent e) {
	}

	/**
	 * Re-reads the model's current references and repaints; the model changes the hero in place,
	 * so the redraw is what shows the change.
	 */
	@Override
	public void update(Observable o, Object arg) {
		System.out.println("Has been picked up: " + level);
		currentUseUnit = obsA.currentUseUnit;
		heroes = obsA.heroes;
		barriers = obsA.barriers;
		enemies = obsA.enemies;
		System.out.println("Updated");
		repaint();
	}
}
