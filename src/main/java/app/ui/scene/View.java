package app.ui.scene;

import app.bdj.core.AppContext;
import app.media.Drawable;
import app.media.Source;
import app.render.RenderBatch;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * One look of a group: an image at a point, drawn while it is shown.
 */
public final class View implements Drawable {

	public Source primary = null;
	public Rectangle bounds;
	public final ComponentGroup group;
	private boolean shown = false;

	public View(final AppContext host, final Source image, final int x, final int y,
			final ComponentGroup group) {
		this.group = group;
		primary = image;
		bounds = new Rectangle(x, y, image.getSize().width, image.getSize().height);
	}

	/**
	 * A placeholder with no image.
	 */
	public View(final AppContext host, final ComponentGroup group) {
		this.group = group;
		bounds = new Rectangle();
	}

	public final void collectDrawables(final ArrayList r) {
		r.add(this);
	}

	public final void collect(final RenderBatch batch) {
		batch.add(this);
	}

	public final void updateAll() {
		if (primary != null) {
			primary.refresh();
		}
	}

	public final void load() {
		if (primary != null) {
			primary.load();
		}
	}

	public final Image getImage() {
		return primary == null ? null : primary.image;
	}

	public final void show() {
		shown = true;
	}

	public final void activate() {
		shown = false;
	}

	public final boolean isToggled() {
		return shown;
	}

	public final void revalidate() {
		// A view has nothing running to advance.
	}

	public final void paintForeground(final Graphics2D g) {
		if (shown && primary != null) {
			primary.draw(g, bounds.x, bounds.y);
		}
	}

	public final void paintBackground(final Graphics2D g) {
		paintForeground(g);
	}

	/**
	 * A new Rectangle, so a group that shares this view's bounds keeps its old origin until it
	 * moves itself.
	 */
	public final void moveTo(final int x, final int y) {
		bounds = new Rectangle(x, y, bounds.width, bounds.height);
	}
}
