package app.action;

import app.AppContext;
import app.core.Engine;
import app.core.ScheduledTask;
import app.core.panel.timer.PanelTimer;
import app.ui.scene.ComponentGroup;

public final class PanelDelayThreeCommand implements ScheduledTask {

	private AppContext host;
	private ComponentGroup panel = null;

	/**
	 * Construction runs execute at once, so building an instance already starts PanelTimer on the
	 * panel with 3 and 1000.
	 */
	private PanelDelayThreeCommand(final AppContext host,
			final ComponentGroup panel) {
		this.panel = panel;
		execute();
	}

	public final void execute() {
		Engine.getInstance();
		PanelTimer.start(panel, 3, 1000);
	}
}
