/*
 * Slides a group toward an item's place, through a task that registers itself again on each engine
 * step.
 */
package app.bdj.core.engine.panel.motion;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import app.media.Source;
import app.ui.scene.ComponentGroup;
import java.awt.Rectangle;

public final class Mover {

	/**
	 * The group moves to the item's place over duration ms, one step of the engine at a time.
	 */
	public static void move(final AppContext context, final ComponentGroup group, final int item,
			final int duration) {
		final Engine engine = Engine.getInstance();
		final long start = engine.time;
		final Rectangle from = new Rectangle(group.bounds);
		final Rectangle to = new Rectangle(context.phase.items[item].bounds);
		engine.after(0, new ScheduledTask() {
			public void apply() {
				// From x 0 to 100 over 200 ms with 40 ms steps, the first run puts the group at 20
				// and the fifth at 100, then it stops.
				final long done = Math.min(duration, engine.time - start);
				group.moveTo(from.x + (int) ((to.x - from.x) * done / duration),
						from.y + (int) ((to.y - from.y) * done / duration));
				Source.scheduler.schedule(group);
				if (done < duration) {
					// Step runs a snapshot of its timers, so this run happens on the next step,
					// not the current one.
					engine.after(0, this);
				}
			}
		});
	}
}
