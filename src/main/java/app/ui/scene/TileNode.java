/*
 * A scene tile that draws a resource and one chosen child, and plays press and release handlers
 * when it moves between hidden and shown. toggled records whether the tile is shown. needsRedraw
 * asks the next paint to redraw or clear the tile's area, and both paint methods reset it. While
 * activeHandler is set, collecting and painting go to that handler, and activate, toggle and show
 * return early.
 */
package app.ui.scene;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.effect.Handler;
import app.media.Drawable;
import app.media.Resource;
import app.media.Source;
import app.media.SourceLoader;
import app.render.RenderBatch;
import app.render.util.ImageFactory;
import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

public final class TileNode extends SceneNode implements Drawable {

	private boolean dirty;
	private boolean toggled = false;
	private boolean needsRedraw = false;
	public Resource source;
	private String resourceName;
	private Object lock = new Object();
	private boolean enabled;
	private Handler releaseHandler = null;
	private Handler pressHandler = null;
	/**
	 * The handler now running; removeHandler clears it whenever either stored handler is removed.
	 */
	private Handler activeHandler = null;
	/**
	 * Fixed-size slots; addChild writes slot 0 whatever index it is given.
	 */
	public Child[] children = null;
	public Child firstChild = null;
	private int layer = 0;

	@SuppressWarnings("unused")
	private TileNode(final AppContext host, final Rectangle loc) {
		super(host, loc);
	}

	@SuppressWarnings("unused")
	private TileNode(final AppContext host, final Rectangle loc,
			final String name, final int slots) {
		this(host, null);
		resourceName = null;
		children = new Child[slots];
	}

	/**
	 * Delegates with a single child slot, then sizes bounds to the visual at (col, row).
	 * resourceName stays null, so load returns at once for these tiles.
	 */
	public TileNode(final AppContext host, final Source visual, final int col,
			final int row, final int plusX, final int layer) {
		this(host, null, null, 1);
		source = visual;
		bounds = new Rectangle(col, row, visual
				.getSize().width, visual.getSize().height);
		this.layer = layer;
	}

	@SuppressWarnings("unused")
	private TileNode(final AppContext host, final int col, final int row,
			final int w, final int h, final int subTiles, final int layer) {
		this(host, null, null, subTiles);
		bounds = new Rectangle(col, row, w, h);
		this.layer = layer;
	}

	@SuppressWarnings("unused")
	private void collectInto(final ArrayList r) {
		if (activeHandler != null) {
			activeHandler.collectDrawables(r);
		} else if (needsRedraw) {
			overlay.reset();
			overlay.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
			r.add(overlay);
		} else if (toggled && !needsRedraw && firstChild != null) {
			firstChild.collectDrawables(r);
		}
	}

	/**
	 * A running handler collects itself first. Failing that, a pending redraw adds overlay fitted
	 * to this tile's bounds. Failing that, a shown tile hands off to firstChild.
	 */
	public final void collect(final RenderBatch batch) {
		if (activeHandler != null) {
			activeHandler.collect(batch);
		} else if (needsRedraw) {
			overlay.reset();
			overlay.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
			batch.add(overlay);
		} else if (toggled && !needsRedraw && firstChild != null) {
			firstChild.collect(batch);
		}
	}

	/**
	 * firstChild is set only when none exists yet, so later calls replace slot 0 but not
	 * firstChild.
	 */
	public final void addChild(final Child child, final int index) {
		children[0] = child;
		if (firstChild == null) {
			firstChild = child;
		}
	}

	public final void updateAll() {
		if (source != null) {
			source.refresh();
		}
		// Every slot must be non-null here, whereas paintBackground skips null slots.
		for (int x = 0; x < children.length; x++) {
			children[x].updateAll();
		}
	}

	/**
	 * A handler matching neither stored handler is ignored.
	 */
	public final void removeHandler(final Handler hand) {
		if (hand == null) {
			return;
		}
		if (hand.equals(releaseHandler)) {
			releaseHandler.dispose();
			releaseHandler = null;
			activeHandler = null;
		} else if (hand.equals(pressHandler)) {
			pressHandler.dispose();
			pressHandler = null;
			activeHandler = null;
		}
	}

	public final Image getImage() {
		return firstChild.getImage();
	}

	/**
	 * Draws firstChild's source if it has one, otherwise the tile's own source, at the image
	 * origin; firstChild must be set.
	 */
	public final Image createImage() {
		final Image ret = ImageFactory.create(bounds.width,
				bounds.height);
		final Graphics2D g = (Graphics2D) ret.getGraphics();
		if (firstChild.source != null) {
			firstChild.source.draw(g, 0, 0);
		} else if (source != null) {
			source.draw(g, 0, 0);
		}
		g.dispose();
		return ret;
	}

	public final int getLayer() {
		return layer;
	}

	/**
	 * Hides the tile: starts pressHandler if one is set, marks a redraw, schedules the tile and
	 * activates firstChild.
	 */
	public final void activate() {
		if (activeHandler != null) {
			return;
		}
		Engine.getInstance();
		if (pressHandler != null) {
			activeHandler = pressHandler;
			activeHandler.start(this);
		}
		toggled = false;
		needsRedraw = true;
		Source.scheduler.schedule(this);
		firstChild.activate();
	}

	/**
	 * Starts pressHandler when shown and releaseHandler when hidden. With no handler for that
	 * direction, toggled does not flip.
	 */
	public final void toggle() {
		if (activeHandler != null) {
			return;
		}
		if (toggled) {
			activeHandler = pressHandler;
		} else {
			activeHandler = releaseHandler;
		}
		if (activeHandler != null) {
			activeHandler.start(this);
		} else {
			return;
		}
		needsRedraw = true;
		Source.scheduler.schedule(this);
		toggled = !toggled;
	}

	/**
	 * Unlike toggle, the tile is shown even when there is no releaseHandler.
	 */
	public final void show() {
		if (activeHandler != null) {
			return;
		}
		Engine.getInstance();
		toggled = true;
		needsRedraw = true;
		Source.scheduler.schedule(this);
		firstChild.show();
		if (releaseHandler != null) {
			activeHandler = releaseHandler;
			activeHandler.start(this);
		}
	}

	/**
	 * Reloads only when both a resource name and a source exist; a load that has not finished
	 * queues the tile in Source.loadQueue.
	 */
	public final void load() {
		if (resourceName == null) {
			return;
		}
		if (source != null) {
			source = SourceLoader.load(resourceName);
			synchronized (lock) {
				source.load();
				if (!source.isLoaded()) {
					Source.loadQueue.add(this);
				}
			}
		}
	}

	public final boolean isToggled() {
		return toggled;
	}

	public final void unload() {
		if (source != null) {
			source.release(Source.renderMode);
			synchronized (lock) {
			}
		}
	}

	public final boolean isTransient() {
		return false;
	}

	/**
	 * Each call advances the running handler one step and reschedules the tile.
	 */
	public final void revalidate() {
		if (activeHandler != null) {
			activeHandler.advance();
			Source.scheduler.schedule(this);
		}
	}

	/**
	 * A shown tile with firstChild paints only that child. Without one, it clears the area, draws
	 * the source with Src and then the non-null children with SrcOver.
	 */
	public final void paintBackground(final Graphics2D g) {
		if (activeHandler != null) {
			activeHandler.paint(g);
		} else if (toggled) {
			if (firstChild != null) {
				firstChild.paintForeground(g);
			} else {
				g.setComposite(AlphaComposite.Clear);
				g.clearRect(bounds.x, bounds.y, bounds.width, bounds.height);
				g.setComposite(AlphaComposite.Src);
				if (source != null) {
					source.draw(g, bounds.x, bounds.y, Source.renderMode);
				}
				g.setComposite(AlphaComposite.SrcOver);
				for (int x = 0; x < children.length; x++) {
					if (children[x] != null) {
						children[x].paintBackground(g);
					}
				}
			}
		} else {
			g.setComposite(AlphaComposite.Clear);
			g.clearRect(bounds.x, bounds.y, bounds.width, bounds.height);
			g.setComposite(AlphaComposite.Src);
		}
		needsRedraw = false;
	}

	/**
	 * The source is drawn only while a redraw is pending; a hidden tile is likewise cleared only
	 * then.
	 */
	public final void paintForeground(final Graphics2D g) {
		if (activeHandler != null) {
			activeHandler.paint(g);
		} else if (toggled && needsRedraw) {
			if (source != null && needsRedraw) {
				source.draw(g, bounds.x, bounds.y, Source.renderMode);
			}
			g.setComposite(AlphaComposite.SrcOver);
			if (firstChild != null) {
				firstChild.paintForeground(g);
			}
			g.setComposite(AlphaComposite.Src);
		} else if (toggled && !needsRedraw) {
			g.setComposite(AlphaComposite.SrcOver);
			if (firstChild != null) {
				firstChild.paintForeground(g);
			}
		} else if (needsRedraw) {
			g.setComposite(AlphaComposite.Clear);
			g.clearRect(bounds.x, bounds.y, bounds.width, bounds.height);
			g.setComposite(AlphaComposite.Src);
		}
		needsRedraw = false;
	}

	/**
	 * With firstChild in slot 0, select(2) activates slot 0, then shows slot 2 as the new
	 * firstChild. i must be a valid slot index.
	 */
	public final void select(final int i) {
		if (firstChild == null && children.length == 0) {
			return;
		} else if (firstChild == null) {
			firstChild = children[0];
		}
		if (firstChild.equals(children[i])) {
			return;
		} else {
			if (Source.selectors.active.selected != null) {
				final SceneNode owner = Source.selectors.active.selected.parent;
				if (owner.equals(this)) {
					Source.selectors.active.clear();
				}
			}
			firstChild.activate();
			firstChild = children[i];
			firstChild.show();
			needsRedraw = true;
			Source.scheduler.schedule(this);
		}
	}

	/**
	 * A running handler is kept and the new one dropped; setReleaseHandler follows the same rule.
	 */
	public final void setPressHandler(final Handler h) {
		if (pressHandler != null) {
			if (pressHandler.isRunning()) {
				return;
			}
		}
		pressHandler = h;
	}

	public final void setReleaseHandler(final Handler h) {
		if (releaseHandler != null) {
			if (releaseHandler.isRunning()) {
				return;
			}
		}
		releaseHandler = h;
	}

	/**
	 * The bounds parameter hides the field: only the given region is drawn from the source, or
	 * cleared when there is no source.
	 */
	public final void paintRegion(final Graphics2D g, final Rectangle bounds) {
		if (source == null) {
			g.clearRect(bounds.x, bounds.y, bounds.width, bounds.height);
		} else {
			source.draw(g, bounds.x, bounds.y, bounds, Source.renderMode);
		}
	}
}
