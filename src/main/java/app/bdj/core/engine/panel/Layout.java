package app.bdj.core.engine.panel;

import app.bdj.core.AppContext;
import app.ui.scene.TileNode;

public final class Layout {

	/**
	 * The block is shown and becomes the block in focus.
	 */
	public static void apply(final AppContext context, final int block, final boolean flag) {
		((TileNode) context.nodes[block]).show();
		context.focus = context.nodes[block];
	}
}
