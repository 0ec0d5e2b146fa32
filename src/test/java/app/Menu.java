package app;

import app.bdj.core.ActionListener;
import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.ui.scene.ComponentGroup;
import app.ui.scene.TileNode;
import host.Player;
import java.awt.Container;
import java.awt.event.KeyEvent;

/**
 * Starts the program as the host does, on a screen with no window, and drives it by keys and
 * engine steps. The engine's own timer may step too; the tests hold the engine while they look.
 */
final class Menu {

	static final Engine engine = Engine.getInstance();
	static final AppContext context = engine.context;
	static Container screen;
	static ActionListener keys;

	/** A new start, run through its start-up effect, with the player's state forgotten. */
	static void start() {
		synchronized (engine) {
			screen = new Container();
			Start.start(screen);
			keys = (ActionListener) screen.getKeyListeners()[0];
			// Start-up: the command, the whole fade-in, then its removal.
			step(40);
			step(1000);
			step(40);
			Player.title = -1;
			Player.item = -1;
			Player.streams.clear();
			Player.off.clear();
		}
	}

	static void key(final int code) {
		keys.keyPressed(new KeyEvent(screen, KeyEvent.KEY_PRESSED, 0, 0, code,
				KeyEvent.CHAR_UNDEFINED));
	}

	static void step(final int ms) {
		engine.step(ms);
	}

	static ComponentGroup item(final int i) {
		return context.phase.items[i];
	}

	static TileNode block(final int i) {
		return (TileNode) context.nodes[i];
	}

	static Object audioSlot() {
		return Player.streams.get(Integer.valueOf(0));
	}
}
