/*
 * What a tile needs of an image: loading and its state, releasing, reloading, and drawing it whole
 * or a region of it.
 */
package app.media;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * An image a tile draws.
 */
public interface Resource {
	void load();

	boolean isLoaded();

	void release(int mode);

	void refresh();

	void draw(Graphics g, int x, int y);

	void draw(Graphics g, int x, int y, int mode);

	void draw(Graphics g, int x, int y, Rectangle region, int mode);
}
