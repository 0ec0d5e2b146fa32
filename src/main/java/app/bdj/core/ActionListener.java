/*
 * Turns a pressed key into focus moves and dispatches under the engine's lock, so no engine step
 * runs halfway through a key.
 */
package app.bdj.core;

import app.action.ActionDispatcher;
import app.action.KeyDispatcher;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.Board;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The program's key listener: the remote's keys move the focus and reach both dispatchers.
 */
public final class ActionListener implements KeyListener {

	/** The menu's id, the one ModelHolder.resolveIndex knows. */
	public static final int MENU = 1000;

	public AppContext context = null;
	/**
	 * Must be set before any key arrives, as keyPressed reads its focus and neighbours.
	 */
	public Phase phase = null;

	public ActionListener(final AppContext context) {
		this.context = context;
	}

	public final void keyPressed(final KeyEvent e) {
		final int key = e.getKeyCode();
		synchronized (Engine.getInstance()) {
			int way = -1;
			if (key == KeyEvent.VK_UP) {
				way = 0;
			} else if (key == KeyEvent.VK_DOWN) {
				way = 1;
			} else if (key == KeyEvent.VK_LEFT) {
				way = 2;
			} else if (key == KeyEvent.VK_RIGHT) {
				way = 3;
			}
			if (way >= 0) {
				// Way indexes the up, down, left, right order of Phase.add; state 2 selects the
				// neighbour, so with focus 0, Down selects item 0's down neighbour.
				Board.place(context, phase.neighbours[phase.focus][way], 2);
			}
			// Runs after the move, so it sees the new focus.
			KeyDispatcher.dispatch(context, phase.focus, key);
			ActionDispatcher.dispatch(context, key, MENU);
		}
	}

	public final void keyReleased(final KeyEvent e) {
	}

	public final void keyTyped(final KeyEvent e) {
	}
}
