/*
 * Delays a state change: the engine's first step at least delay ms later sets the group's state
 * through PanelNotifier.
 */
package app.bdj.core.engine.panel.motion;

import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import app.bdj.core.engine.panel.PanelNotifier;
import app.ui.scene.ComponentGroup;

public final class PanelTimer {

	/**
	 * After delay ms the group takes the state.
	 */
	public static void start(final ComponentGroup group, final int state, final int delay) {
		Engine.getInstance().after(delay, new ScheduledTask() {
			public void apply() {
				PanelNotifier.setState(group, state);
			}
		});
	}
}
