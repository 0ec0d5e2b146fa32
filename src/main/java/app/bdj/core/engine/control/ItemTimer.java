package app.bdj.core.engine.control;

import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import host.Player;

public final class ItemTimer {

	/**
	 * After delay ms the player goes to the item.
	 */
	public static void start(final int delay, final int item) {
		Engine.getInstance().after(delay, new ScheduledTask() {
			public void apply() {
				Player.goToItem(item);
			}
		});
	}
}
