package app.ui.scene;

/**
 * The selected group of a block, and the one selected before the last clear.
 */
public final class Selector {

	public ComponentGroup selected = null;
	public ComponentGroup previous = null;

	public final boolean isSelected(final ComponentGroup group) {
		return group == selected;
	}

	public final void clear() {
		previous = selected;
		selected = null;
	}
}
