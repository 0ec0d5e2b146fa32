/*
 * Prints the text to standard output; the source is not used.
 */
package app.bdj.core.debug;

public final class Log {

	public static void log(final Object source, final String text) {
		System.out.println(text);
	}
}
