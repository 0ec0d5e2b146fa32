/*
 * A task that Engine.after runs on the first step that is due.
 */
package app.bdj.core.engine;

public interface ScheduledTask {
	void apply();
}
