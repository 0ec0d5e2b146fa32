package app.bdj.core.engine.panel;

import app.bdj.core.AppContext;
import app.bdj.core.Phase;
import app.media.Source;

public final class Board {

	/**
	 * The focus moves to the item, the item that had it goes back to normal, and the item takes
	 * the state. The item's selector is then the one in force.
	 */
	public static void place(final AppContext context, final int item, final int state) {
		final Phase phase = context.phase;
		phase.items[phase.focus].deselect();
		phase.focus = item;
		Source.selectors.active = phase.items[item].handler;
		PanelNotifier.setState(phase.items[item], state);
	}
}
