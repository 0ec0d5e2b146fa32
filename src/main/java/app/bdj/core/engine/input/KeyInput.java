package app.bdj.core.engine.input;

import app.action.KeyDispatcher;
import app.action.ModelHolder;
import app.bdj.core.AppContext;
import java.awt.event.KeyEvent;

/**
 * Keys that no dispatcher branch takes. A digit 1 to 9 does what Enter on track 1 to 9 does,
 * while the key came from the menu.
 */
public final class KeyInput {

	private static KeyInput instance = null;
	private AppContext context = null;
	private int menu = -1;

	public KeyInput(final AppContext context) {
		this.context = context;
		instance = this;
	}

	public static KeyInput getInstance() {
		return instance;
	}

	public final void onKey(final int id) {
		menu = ModelHolder.resolveIndex(id);
	}

	public final void onChar(final char c) {
		if (menu >= 0 && c >= '1' && c <= '9') {
			KeyDispatcher.dispatch(context, c - '1', KeyEvent.VK_ENTER);
		}
	}
}
