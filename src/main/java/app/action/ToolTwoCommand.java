package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.ItemTimer;
import app.bdj.core.engine.control.Dialog;

public final class ToolTwoCommand implements CommandListener {
	private AppContext host;

	private ToolTwoCommand(AppContext host) {
		host.register(this);
	}

	public final void apply() {
		Engine.getInstance();
		ItemTimer.start(1000, 2);
		Engine.getInstance();
		Dialog.open(0, false);
	}

	/**
	 * Same effect as apply without needing an instance: starts ItemTimer with 1000 and 2, then
	 * opens dialog 0.
	 */
	public static void runOnce() {
		Engine.getInstance();
		ItemTimer.start(1000, 2);
		Engine.getInstance();
		Dialog.open(0, false);
	}
}
