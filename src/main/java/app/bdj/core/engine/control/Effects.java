package app.bdj.core.engine.control;

import app.bdj.core.engine.Engine;
import app.effect.Handler;
import app.ui.scene.TileNode;

public final class Effects {

	/**
	 * The start-up effect: both blocks are shown through a fade-in of duration ms, which the
	 * engine advances each step and removes when done.
	 */
	public static void play(final int duration, final boolean flag) {
		final Engine engine = Engine.getInstance();
		for (int i = 0; i < engine.context.nodes.length; i++) {
			final TileNode tile = (TileNode) engine.context.nodes[i];
			final Handler fade = new Handler(duration);
			tile.setReleaseHandler(fade);
			tile.show();
			engine.effects.put(tile, fade);
		}
	}
}
