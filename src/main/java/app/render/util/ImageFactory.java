package app.render.util;

import java.awt.image.BufferedImage;

public final class ImageFactory {

	/**
	 * A transparent image of that size.
	 */
	public static BufferedImage create(final int w, final int h) {
		return new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
	}
}
