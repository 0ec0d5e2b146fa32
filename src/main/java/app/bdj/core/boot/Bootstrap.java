package app.bdj.core.boot;

import app.bdj.core.engine.Engine;
import java.util.Timer;
import java.util.TimerTask;

public final class Bootstrap {

	/** Engine time between two steps, in ms. */
	public static final int STEP = 40;

	/**
	 * Boots the engine: from now on it steps on its own timer. A second call finds it booted.
	 */
	public static void init(final int mode) {
		final Engine engine = Engine.getInstance();
		synchronized (engine) {
			if (engine.timer != null) {
				return;
			}
			engine.timer = new Timer("engine", true);
		}
		engine.timer.schedule(new TimerTask() {
			public void run() {
				// A failing command is reported and the engine goes on, as a player keeps running.
				try {
					engine.step(STEP);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}, STEP, STEP);
	}
}
