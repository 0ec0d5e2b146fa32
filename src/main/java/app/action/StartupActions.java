/*
 * A command that schedules timing on 2 with a delay of 1000, then notifies panel 10 with 3 and
 * panel 9 with 1. These are the same closing steps as ActionDispatcher's VK_COLORED_KEY_3 branch,
 * without its layout and board steps. The constructor registers the instance with the context, and
 * startStatic runs the same steps without an instance.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.PanelNotifier;
import app.bdj.core.engine.control.Timing;

final public class StartupActions implements CommandListener
{
	private AppContext context = null;
	private StartupActions(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		int delay = 1000;
		Engine.getInstance();
		Timing.schedule(0, 2, delay, 0);

		PanelNotifier.notifyPanel(Engine.getInstance().context, 10, 3);
		PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 1);
	}



	public static void startStatic()
	{
		int delay = 1000;
		Engine.getInstance();
		Timing.schedule(0, 2, delay, 0);

		PanelNotifier.notifyPanel(Engine.getInstance().context, 10, 3);
		PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 1);
	}
}
