package app.ui.scene;

import app.bdj.core.AppContext;
import app.media.Drawable;
import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A node of the menu's scene: a block (TileNode) or one of its groups (ComponentGroup).
 */
public abstract class SceneNode {

	public SceneNode parent = null;
	public Rectangle bounds;
	public final Box overlay = new Box();

	public SceneNode(final AppContext host, final Rectangle bounds) {
		this.bounds = bounds;
	}

	public abstract boolean isToggled();

	/**
	 * Paints what lies under the region.
	 */
	public abstract void paintRegion(Graphics2D g, Rectangle region);

	/**
	 * An area that is painted clear.
	 */
	public static final class Box extends Rectangle implements Drawable {
		public final void reset() {
			setBounds(0, 0, 0, 0);
		}

		public final void paintForeground(final Graphics2D g) {
			g.setComposite(AlphaComposite.Clear);
			g.fillRect(x, y, width, height);
			g.setComposite(AlphaComposite.SrcOver);
		}
	}
}
