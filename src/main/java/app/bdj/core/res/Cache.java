package app.bdj.core.res;

import java.io.File;
import java.util.HashMap;

/**
 * The images loaded so far, by name, and the folders they are read from.
 */
public final class Cache {

	public static final HashMap loaded = new HashMap();
	public static File[] roots = new File[0];

	/**
	 * Drops the named image, or all of them for a null name, and reads from the given folders
	 * from now on.
	 */
	public static void clear(final String name, final File[] folders) {
		clear(name);
		roots = folders;
	}

	public static void clear(final String name) {
		if (name == null) {
			loaded.clear();
		} else {
			loaded.remove(name);
		}
	}
}
