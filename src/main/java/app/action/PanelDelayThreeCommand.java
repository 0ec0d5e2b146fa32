package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import app.bdj.core.engine.panel.motion.PanelTimer;
import app.ui.scene.ComponentGroup;

public final class PanelDelayThreeCommand implements ScheduledTask {

	private AppContext host;
	private ComponentGroup panel = null;

	/**
	 * Construction runs apply at once, so building an instance already starts PanelTimer on the
	 * panel with 3 and 1000.
	 */
	private PanelDelayThreeCommand(final AppContext host,
			final ComponentGroup panel) {
		this.panel = panel;
		apply();
	}

	public final void apply() {
		Engine.getInstance();
		PanelTimer.start(panel, 3, 1000);
	}
}
