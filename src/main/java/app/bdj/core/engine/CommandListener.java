/*
 * A command that the engine's next step applies once, then drops.
 */
package app.bdj.core.engine;

public interface CommandListener {
	void apply();
}
