package app.action;

import app.AppContext;
import app.core.CommandListener;
import app.core.Engine;
import app.core.control.Dialog;

public final class ModeOneCommand implements CommandListener {
	private AppContext host;

	/**
	 * Constructing an instance registers it as a command listener on host; each execute opens
	 * dialog 1.
	 */
	private ModeOneCommand(AppContext host) {
		host.addCommandListener(this);
	}

	public final void execute() {
		Engine.getInstance();
		Dialog.open(1, false);
	}

	@SuppressWarnings("unused")
	private static void runOnce() {
		Engine.getInstance();
		Dialog.open(1, false);
	}
}
