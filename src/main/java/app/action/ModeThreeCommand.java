package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.Dialog;

public final class ModeThreeCommand implements CommandListener {
	private AppContext host;

	/**
	 * Constructing an instance registers it as a command listener on host; each apply opens
	 * dialog 3.
	 */
	public ModeThreeCommand(AppContext host) {
		host.register(this);
	}

	public final void apply() {
		Engine.getInstance();
		Dialog.open(3, false);
	}

	@SuppressWarnings("unused")
	private static void runOnce() {
		Engine.getInstance();
		Dialog.open(3, false);
	}
}
