package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.Dialog;

public final class ModeZeroAltCommand implements CommandListener {
	private AppContext host;

	/**
	 * Same effect as ModeZeroCommand: construction registers with host, and apply opens dialog
	 * 0.
	 */
	private ModeZeroAltCommand(AppContext host) {
		host.register(this);
	}

	public final void apply() {
		Engine.getInstance();
		Dialog.open(0, false);
	}

	@SuppressWarnings("unused")
	private static void runOnce() {
		Engine.getInstance();
		Dialog.open(0, false);
	}
}
