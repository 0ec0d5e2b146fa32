package app.render;

import app.media.Drawable;
import java.util.ArrayList;

/**
 * The drawables collected for one paint, in order.
 */
public final class RenderBatch {

	public final ArrayList drawables = new ArrayList();

	public final void add(final Drawable d) {
		drawables.add(d);
	}
}
