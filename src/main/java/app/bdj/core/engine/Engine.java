package app.bdj.core.engine;

import app.bdj.core.AppContext;
import app.effect.Handler;
import app.media.Drawable;
import app.media.Source;
import app.ui.scene.TileNode;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

/**
 * The one engine of the program. Each step applies the registered commands, runs the timers that
 * are due, advances the running effects, retries the images not loaded yet and repaints the
 * scheduled nodes on the plane that the screen shows over its background.
 */
public final class Engine {

	// The remote's colour keys: red, green, yellow, blue.
	public static final int VK_COLORED_KEY_0 = 403;
	public static final int VK_COLORED_KEY_1 = 404;
	public static final int VK_COLORED_KEY_2 = 405;
	public static final int VK_COLORED_KEY_3 = 406;
	public static final int WIDTH = 1920;
	public static final int HEIGHT = 1080;

	private static Engine instance = null;

	public final AppContext context = new AppContext();
	public Timer timer = null;
	/** Engine time in ms: moved on by the steps alone. */
	public long time = 0;
	private final ArrayList timers = new ArrayList();
	/** Tile to its running effect Handler. */
	public final HashMap effects = new HashMap();
	public Source background = null;
	public final BufferedImage plane = new BufferedImage(WIDTH, HEIGHT,
			BufferedImage.TYPE_INT_ARGB);
	private final BufferedImage frame = new BufferedImage(WIDTH, HEIGHT,
			BufferedImage.TYPE_INT_RGB);
	/** Put on the host's screen by Source.attach: the background, then the plane over it. */
	public final Canvas view = new Canvas() {
		public void update(final Graphics g) {
			paint(g);
		}

		public void paint(final Graphics g) {
			// Composed off screen first, so a repaint doesn't flicker.
			final Graphics f = frame.getGraphics();
			f.clearRect(0, 0, WIDTH, HEIGHT);
			if (background != null) {
				background.draw(f, 0, 0);
			}
			f.drawImage(plane, 0, 0, null);
			f.dispose();
			g.drawImage(frame, 0, 0, null);
		}
	};

	public static synchronized Engine getInstance() {
		if (instance == null) {
			instance = new Engine();
		}
		return instance;
	}

	private Engine() {
	}

	/**
	 * The task is applied by the first step at least delay ms from now.
	 */
	public final synchronized void after(final int delay, final ScheduledTask task) {
		timers.add(new Object[] { Long.valueOf(time + delay), task });
	}

	public final void setShown(final Object node, final boolean shown) {
		context.scene.manager.remove(node);
		if (shown) {
			context.scene.manager.add(node);
		}
	}

	public final synchronized void step(final int ms) {
		time += ms;
		final Object[] commands = context.commands.toArray();
		context.commands.clear();
		for (int i = 0; i < commands.length; i++) {
			((CommandListener) commands[i]).apply();
		}
		final Object[] due = timers.toArray();
		for (int i = 0; i < due.length; i++) {
			final Object[] timer = (Object[]) due[i];
			if (((Long) timer[0]).longValue() <= time) {
				timers.remove(timer);
				((ScheduledTask) timer[1]).apply();
			}
		}
		// An effect that ended on the last step was painted whole; it is removed now.
		final Object[] tiles = effects.keySet().toArray();
		for (int i = 0; i < tiles.length; i++) {
			final TileNode tile = (TileNode) tiles[i];
			final Handler effect = (Handler) effects.get(tile);
			if (effect.isRunning()) {
				tile.revalidate();
			} else {
				effects.remove(tile);
				tile.removeHandler(effect);
			}
		}
		final Object[] queued = Source.loadQueue.toArray();
		Source.loadQueue.clear();
		for (int i = 0; i < queued.length; i++) {
			((TileNode) queued[i]).load();
		}
		final Object[] dirty = Source.scheduler.nodes.toArray();
		Source.scheduler.nodes.clear();
		if (dirty.length > 0) {
			final Graphics2D g = plane.createGraphics();
			// The nodes clear their areas with clearRect, which paints the background colour.
			g.setBackground(new Color(0, 0, 0, 0));
			for (int i = 0; i < dirty.length; i++) {
				((Drawable) dirty[i]).paintForeground(g);
			}
			g.dispose();
			view.repaint();
		}
	}
}
