/*
 * Turns an Enter key press into an engine action chosen by an operation number, and hands out one
 * lazily created shared instance. For operations 0 to 8, dispatch starts ItemTimer with 1000 and
 * the operation number, then opens dialog 0. Operations 9 and 10 schedule Timing and notify panels
 * 9 and 10. Every other key, the four arrows included, has no effect.
 */
package app.action;

import java.awt.event.KeyEvent;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.Dialog;
import app.bdj.core.engine.control.ItemTimer;
import app.bdj.core.engine.control.Timing;
import app.bdj.core.engine.panel.PanelNotifier;

public final class KeyDispatcher {

	private static KeyDispatcher instance = null;

	/**
	 * Creates the shared instance on the first call and returns that same object on later calls.
	 */
	public static KeyDispatcher getInstance() {
		if (instance == null) {
			instance = new KeyDispatcher();
		}
		return instance;
	}

	private KeyDispatcher() {
	}

	public static void noop() {
	}

	@SuppressWarnings("unused")
	private static void reserved() {
	}

	/**
	 * Only constructs a TimingSetup for host; this class keeps no reference to it.
	 */
	public static void launch(final AppContext host){
		new TimingSetup(host);
	}
	
	public static void dispatch(final AppContext host, int operation, int keyCode) {
		// arrow keys are ignored, only Enter triggers an operation
		if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN
				|| keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT) {
		} else if (keyCode == KeyEvent.VK_ENTER) {
			// Operation 3, for example, starts ItemTimer with 1000 and 3 and then opens dialog 0;
			// any number outside 0 to 10 reaches default and does nothing.
			switch (operation) {
			case 0:
				Engine.getInstance();
				ItemTimer.start(1000, 0);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 1:
				Engine.getInstance();
				ItemTimer.start(1000, 1);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 2:
				Engine.getInstance();
				ItemTimer.start(1000, 2);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 3:
				Engine.getInstance();
				ItemTimer.start(1000, 3);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 4:
				Engine.getInstance();
				ItemTimer.start(1000, 4);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 5:
				Engine.getInstance();
				ItemTimer.start(1000, 5);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 6:
				Engine.getInstance();
				ItemTimer.start(1000, 6);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 7:
				Engine.getInstance();
				ItemTimer.start(1000, 7);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 8:
				Engine.getInstance();
				ItemTimer.start(1000, 8);
				Engine.getInstance();
				Dialog.open(0, false);
				break;
			case 9:
				Engine.getInstance();
				// Operation 9 schedules Timing with 0, 1, 1000, 0, then notifies panel 9 with 3
				// and panel 10 with 1. Operation 10 uses 2 and swaps the two panels.
				Timing.schedule(0, 1, 1000, 0);
				PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 3);
				PanelNotifier.notifyPanel(Engine.getInstance().context, 10, 1);
				break;
			case 10:
				Engine.getInstance();
				Timing.schedule(0, 2, 1000, 0);
				PanelNotifier.notifyPanel(Engine.getInstance().context, 10, 3);
				PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 1);
				break;
			default:
				break;
			}
		}
	}
}
