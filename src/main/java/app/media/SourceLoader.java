package app.media;

import app.bdj.core.res.Cache;
import java.io.File;

public final class SourceLoader {

	/** Stands for the folder the menu's files are read from. */
	public static final String CONTENT_FOLDER = "{$ContentFolder}";

	/**
	 * The Source of a file below the roots, from the first root that holds it; one Source a
	 * name, until the Cache drops it.
	 */
	public static Source load(final String name) {
		Source source = (Source) Cache.loaded.get(name);
		if (source == null) {
			File file = new File(Cache.roots[0], name);
			for (int i = 1; i < Cache.roots.length && !file.exists(); i++) {
				file = new File(Cache.roots[i], name);
			}
			source = new Source(file);
			Cache.loaded.put(name, source);
		}
		return source;
	}

	public static Source loadImage(final String path) {
		return load(path.substring(CONTENT_FOLDER.length() + 1));
	}
}
