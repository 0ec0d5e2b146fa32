/*
 * A command that starts ItemTimer with a delay of 1000 and 8, then opens dialog 0 with false, so
 * the timer is running before the dialog opens. Construction registers it with the context, and
 * applyStatic repeats apply as a static call.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.Dialog;
import app.bdj.core.engine.control.ItemTimer;

final public class VideoModeSetup implements CommandListener
{
	private AppContext context = null;
	private VideoModeSetup(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		int delay = 1000;
		Engine.getInstance();
		ItemTimer.start(delay, 8);

		Engine.getInstance();
		Dialog.open(0, false);
	}



	public static void applyStatic()
	{
		int delay = 1000;
		Engine.getInstance();
		ItemTimer.start(delay, 8);

		Engine.getInstance();
		Dialog.open(0, false);
	}
}
