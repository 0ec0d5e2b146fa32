package app.bdj.core;

import app.ui.scene.ComponentGroup;
import app.ui.scene.Selector;

/**
 * The menu's items, numbered in the order they are added, each with its up, down, left and right
 * neighbours; focus is the number of the item in focus.
 */
public final class Phase {

	public final ComponentGroup[] items;
	public final int[][] neighbours;
	public int count = 0;
	public int focus = 0;
	public Selector handler = null;

	public Phase(final int size) {
		items = new ComponentGroup[size];
		neighbours = new int[size][];
	}

	public final void add(final ComponentGroup group, final int up, final int down,
			final int left, final int right) {
		group.index = count;
		items[count] = group;
		neighbours[count] = new int[] { up, down, left, right };
		count++;
	}
}
