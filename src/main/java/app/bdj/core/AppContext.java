package app.bdj.core;

import app.bdj.core.engine.CommandListener;
import app.ui.scene.SceneNode;
import java.util.ArrayList;

/**
 * What the engine and the commands share: the two root blocks, the block in focus, the phase
 * with its items, and the commands waiting for the engine's next step.
 */
public final class AppContext {

	public SceneNode[] nodes = null;
	public SceneNode focus = null;
	public Phase phase = null;
	public final Scene scene = new Scene();
	public final ArrayList commands = new ArrayList();

	/**
	 * The command is applied once, by the engine's next step.
	 */
	public final void register(final CommandListener command) {
		commands.add(command);
	}

	/**
	 * manager holds the groups shown now.
	 */
	public static final class Scene {
		public final ArrayList manager = new ArrayList();
	}
}
