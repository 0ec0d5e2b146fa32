package app.action;

import app.AppContext;
import app.core.CommandListener;
import app.core.Engine;
import app.core.control.ItemTimer;
import app.core.control.Dialog;

public final class ToolTwoCommand implements CommandListener {
	private AppContext host;

	private ToolTwoCommand(AppContext host) {
		host.addCommandListener(this);
	}

	public final void execute() {
		Engine.getInstance();
		ItemTimer.start(1000, 2);
		Engine.getInstance();
		Dialog.open(0, false);
	}

	/**
	 * Same effect as execute without needing an instance: starts ItemTimer with 1000 and 2, then
	 * opens dialog 0.
	 */
	public static void runOnce() {
		Engine.getInstance();
		ItemTimer.start(1000, 2);
		Engine.getInstance();
		Dialog.open(0, false);
	}
}
