/*
 * Fades a tile in: start fixes the start time, advance turns elapsed engine time into alpha, and
 * paint draws the tile at that alpha; Engine.step drops the handler once isRunning is false.
 */
package app.effect;

import app.bdj.core.engine.Engine;
import app.render.RenderBatch;
import app.ui.scene.TileNode;
import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * A fade-in of a tile over duration ms of engine time.
 */
public final class Handler {

	private final int duration;
	private TileNode tile = null;
	private long start = 0;
	private float alpha = 0;

	public Handler(final int duration) {
		this.duration = duration;
	}

	public final void start(final TileNode tile) {
		this.tile = tile;
		start = Engine.getInstance().time;
		alpha = 0;
	}

	public final boolean isRunning() {
		// False before start and after dispose, as well as once alpha reaches 1.
		return tile != null && alpha < 1;
	}

	public final void advance() {
		// With duration 400 and 200 ms since start, alpha is 0.5; min caps it at 1.
		alpha = Math.min(1f, (Engine.getInstance().time - start) / (float) duration);
	}

	/**
	 * The tile, with its groups, at the alpha reached.
	 */
	public final void paint(final Graphics2D g) {
		final Rectangle b = tile.bounds;
		g.setComposite(AlphaComposite.Clear);
		g.fillRect(b.x, b.y, b.width, b.height);
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
		g.drawImage(tile.getImage(), b.x, b.y, null);
		// Restored so that later painting with this Graphics isn't faded.
		g.setComposite(AlphaComposite.SrcOver);
	}

	public final void collect(final RenderBatch batch) {
		batch.add(tile);
	}

	public final void collectDrawables(final ArrayList r) {
		r.add(tile);
	}

	public final void dispose() {
		tile = null;
	}
}
