package app.media;

import app.bdj.core.engine.Engine;
import app.ui.scene.Selector;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import javax.imageio.ImageIO;

/**
 * One image file of the disc. It loads when first needed; a file that can't be read leaves it
 * not loaded.
 */
public final class Source implements Resource {

	public static final Selectors selectors = new Selectors();
	public static final Scheduler scheduler = new Scheduler();
	/** Tiles whose image is not loaded yet; the engine retries them. */
	public static final ArrayList loadQueue = new ArrayList();
	/** Passed on by the tiles; the images here are drawn one way only. */
	public static int renderMode = 0;

	public final File file;
	public Image image = null;

	public Source(final File file) {
		this.file = file;
	}

	public final void load() {
		if (image == null) {
			try {
				image = ImageIO.read(file);
			} catch (IOException e) {
				image = null;
			}
		}
	}

	public final boolean isLoaded() {
		return image != null;
	}

	public final void prepare() {
		load();
	}

	public final void release(final int mode) {
		image = null;
	}

	public final void refresh() {
		image = null;
		load();
	}

	/**
	 * Loads the image first; a missing image throws, which stops the build of a menu.
	 */
	public final Dimension getSize() {
		load();
		if (image == null) {
			throw new IllegalStateException("can't read " + file);
		}
		return new Dimension(image.getWidth(null), image.getHeight(null));
	}

	public final void draw(final Graphics g, final int x, final int y) {
		if (image != null) {
			g.drawImage(image, x, y, null);
		}
	}

	public final void draw(final Graphics g, final int x, final int y, final int mode) {
		draw(g, x, y);
	}

	/**
	 * Draws the region of the image at x, y.
	 */
	public final void draw(final Graphics g, final int x, final int y, final Rectangle region,
			final int mode) {
		if (image != null) {
			g.drawImage(image, x, y, x + region.width, y + region.height, region.x, region.y,
					region.x + region.width, region.y + region.height, null);
		}
	}

	/**
	 * The image becomes the background of that screen, painted under the blocks.
	 */
	public final void attach(final Component screen) {
		final Engine engine = Engine.getInstance();
		engine.background = this;
		engine.view.setBounds(0, 0, Engine.WIDTH, Engine.HEIGHT);
		((Container) screen).add(engine.view);
	}

	public final String toString() {
		return file.getName();
	}

	public static final class Selectors {
		/** The selector in force. */
		public Selector active = null;
	}

	/**
	 * The nodes waiting to be repainted by the engine's next step.
	 */
	public static final class Scheduler {
		public final ArrayList nodes = new ArrayList();

		public final void schedule(final Drawable node) {
			if (!nodes.contains(node)) {
				nodes.add(node);
			}
		}
	}
}
