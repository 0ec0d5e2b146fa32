package app;

import app.action.KeyDispatcher;
import app.action.MenuScreen;
import app.action.ModelHolder;
import app.bdj.core.ActionListener;
import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import java.awt.Component;

/**
 * What the host calls, with its screen: boots the engine, builds the menu, starts it and takes
 * the remote's keys.
 */
public final class Start {

	public static void start(final Component screen) {
		final AppContext context = Engine.getInstance().context;
		final ActionListener listener = new ActionListener(context);
		new ModelHolder().attach(listener);
		new MenuScreen(screen, listener).loadMenu();
		KeyDispatcher.launch(context);
		screen.addKeyListener(listener);
	}
}
