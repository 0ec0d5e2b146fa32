package app.action;

import app.AppContext;
import app.core.CommandListener;
import app.core.Engine;
import app.core.control.Dialog;

public final class ModeZeroCommand implements CommandListener {
	private AppContext host;

	/**
	 * Constructing an instance registers it as a command listener on host; each execute opens
	 * dialog 0.
	 */
	public ModeZeroCommand(AppContext host) {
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
