package app.bdj.core.engine.control;

import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import host.Player;

public final class Timing {

	/**
	 * After delay ms the player puts the slot of that stream kind in force.
	 */
	public static void schedule(final int kind, final int slot, final int delay, final int n) {
		Engine.getInstance().after(delay, new ScheduledTask() {
			public void apply() {
				Player.selectStream(kind, slot);
			}
		});
	}

	/**
	 * The player's slot is switched off when it is on, and on when it is off.
	 */
	public static void toggle(final int slot) {
		Player.setSlotOn(slot, !Player.isSlotOn(slot));
	}

	public static void disable(final int slot) {
		Player.setSlotOn(slot, false);
	}
}
