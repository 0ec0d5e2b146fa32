/*
 * Holds a block's groups together with the block's image: each call on it passes to every group in
 * array order, and getImage flattens the image and the groups' looks into one transparent picture
 * of the block's size.
 */
package app.ui.scene;

import app.bdj.core.AppContext;
import app.media.Source;
import app.render.RenderBatch;
import app.render.util.ImageFactory;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * The groups of a block, over the block's image; what the block asks of it passes on to them.
 */
public final class Child {

	public final ComponentGroup[] children;
	public final Source source;
	public final Rectangle bounds;

	public Child(final AppContext host, final Source image, final int x, final int y,
			final int count, final TileNode parent) {
		children = new ComponentGroup[count];
		source = image;
		// Source.getSize loads the image and throws when the file can't be read, so a block can't
		// be built without its image.
		bounds = new Rectangle(x, y, image.getSize().width, image.getSize().height);
	}

	public final void collectDrawables(final ArrayList r) {
		for (int i = 0; i < children.length; i++) {
			children[i].collectDrawables(r);
		}
	}

	public final void collect(final RenderBatch batch) {
		for (int i = 0; i < children.length; i++) {
			children[i].collect(batch);
		}
	}

	public final void updateAll() {
		for (int i = 0; i < children.length; i++) {
			children[i].updateAll();
		}
	}

	public final void activate() {
		for (int i = 0; i < children.length; i++) {
			children[i].activate();
		}
	}

	public final void show() {
		for (int i = 0; i < children.length; i++) {
			children[i].show();
		}
	}

	public final void paintForeground(final Graphics2D g) {
		for (int i = 0; i < children.length; i++) {
			children[i].paintForeground(g);
		}
	}

	public final void paintBackground(final Graphics2D g) {
		for (int i = 0; i < children.length; i++) {
			children[i].paintBackground(g);
		}
	}

	/**
	 * The block's image with each group's look over it.
	 */
	public final Image getImage() {
		// The picture has the block's size, so any part of a group reaching outside it is clipped.
		final Image ret = ImageFactory.create(bounds.width, bounds.height);
		final Graphics2D g = (Graphics2D) ret.getGraphics();
		source.draw(g, 0, 0);
		for (int i = 0; i < children.length; i++) {
			// Group bounds are screen coordinates: with the block at 100, 50 and a group at 130,
			// 70, the group draws at 30, 20, and later groups cover earlier ones.
			g.drawImage(children[i].getImage(), children[i].bounds.x - bounds.x,
					children[i].bounds.y - bounds.y, null);
		}
		g.dispose();
		return ret;
	}
}
