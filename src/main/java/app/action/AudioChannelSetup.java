/*
 * A command that clears entries 0 and 1, schedules timing on 1 with a delay of 1000, then notifies
 * panels 0 and 9 with 3. The constructor registers the instance with the given context. apply and
 * the static applyStatic run the same steps, in the same order.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.Clearer;
import app.bdj.core.engine.panel.PanelNotifier;
import app.bdj.core.engine.control.Timing;

final public class AudioChannelSetup implements CommandListener
{
	private AppContext context = null;
	private AudioChannelSetup(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		// Both clears run before the timing call and the notifications, so the panels are notified
		// only after both entries have been cleared.
		Clearer.clear(Engine.getInstance().context, 0, 0);
		Clearer.clear(Engine.getInstance().context, 1, 0);

		int delay = 1000;
		Engine.getInstance();
		Timing.schedule(0, 1, delay, 0);

		PanelNotifier.notifyPanel(Engine.getInstance().context, 0, 3);
		PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 3);
	}



	public static void applyStatic()
	{
		Clearer.clear(Engine.getInstance().context, 0, 0);
		Clearer.clear(Engine.getInstance().context, 1, 0);

		int delay = 1000;
		Engine.getInstance();
		Timing.schedule(0, 1, delay, 0);

		PanelNotifier.notifyPanel(Engine.getInstance().context, 0, 3);
		PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 3);
	}
}
