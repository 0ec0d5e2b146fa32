package app.media;

import java.awt.Graphics2D;

/**
 * What the engine repaints on the plane.
 */
public interface Drawable {
	void paintForeground(Graphics2D g);
}
