/*
 * Maps the numeric item states to a group's look: notifyPanel finds the item by its phase number,
 * and setState applies the state.
 */
package app.bdj.core.engine.panel;

import app.bdj.core.AppContext;
import app.ui.scene.ComponentGroup;

/**
 * Item states: 1 normal, 2 selected, 3 activated.
 */
public final class PanelNotifier {

	public static final int NORMAL = 1;
	public static final int SELECTED = 2;
	public static final int ACTIVATED = 3;

	/**
	 * The item takes the state now.
	 */
	public static void notifyPanel(final AppContext context, final int item, final int state) {
		setState(context.phase.items[item], state);
	}

	/**
	 * Any state other than 1, 2 or 3 leaves the group unchanged.
	 */
	public static void setState(final ComponentGroup group, final int state) {
		if (state == NORMAL) {
			group.deselect();
		} else if (state == SELECTED) {
			group.select();
		} else if (state == ACTIVATED) {
			group.switchToTertiary();
		}
	}
}
