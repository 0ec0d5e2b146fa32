package app.action;

import app.AppContext;
import app.core.CommandListener;
import app.core.Engine;
import app.core.control.Dialog;

public final class ModeZeroAltCommand implements CommandListener {
	private AppContext host;

	/**
	 * Same effect as ModeZeroCommand: construction registers with host, and execute opens dialog
	 * 0.
	 */
	private ModeZeroAltCommand(AppContext host) {
		host.addCommandListener(this);
	}

	public final void execute() {
		Engine.getInstance();
		Dialog.open(0, false);
	}

	@SuppressWarnings("unused")
	private static void runOnce() {
		Engine.getInstance();
		Dialog.open(0, false);
	}
}
