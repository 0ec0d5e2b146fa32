package app.bdj.core.engine.control;

import app.bdj.core.engine.Engine;
import app.ui.scene.SceneNode;
import app.ui.scene.TileNode;
import host.Player;

public final class Dialog {

	/**
	 * The menu leaves the screen, both blocks hidden, and the player plays the title.
	 */
	public static void open(final int title, final boolean flag) {
		final SceneNode[] nodes = Engine.getInstance().context.nodes;
		for (int i = 0; i < nodes.length; i++) {
			((TileNode) nodes[i]).activate();
		}
		Player.playTitle(title);
	}
}
