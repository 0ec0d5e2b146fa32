/*
 * Holds an item array that reset replaces with an empty one.
 */
package app.action;

import app.model.Item;

public final class ItemBuffer {

	public Item items[] = null;

	public final void reset() {
		this.items = new Item[0];
	}
}
