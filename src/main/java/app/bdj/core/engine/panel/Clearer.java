package app.bdj.core.engine.panel;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.effect.Handler;
import app.ui.scene.TileNode;

public final class Clearer {

	/**
	 * The block drops a running effect, its groups go back to normal and it is shown.
	 */
	public static void clear(final AppContext context, final int block, final int n) {
		final TileNode tile = (TileNode) context.nodes[block];
		tile.removeHandler((Handler) Engine.getInstance().effects.remove(tile));
		for (int i = 0; i < tile.firstChild.children.length; i++) {
			tile.firstChild.children[i].reset();
		}
		tile.show();
	}
}
