/*
 * A command that schedules timing on 2 with a delay of 1000, applies layout 0 and places board 2.
 * It then notifies panel 2 with 3. Between these, if root node 0 (the track block from MenuScreen)
 * is not toggled, node 0 is cleared and board 2 is placed again. The constructor registers the
 * instance with the context, and applyStatic repeats apply without needing an instance.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.Board;
import app.bdj.core.engine.panel.Clearer;
import app.bdj.core.engine.panel.Layout;
import app.bdj.core.engine.panel.PanelNotifier;
import app.bdj.core.engine.control.Timing;

final public class AudioOutputSetup implements CommandListener
{
	private AppContext context = null;
	private AudioOutputSetup(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		int delay = 1000;
		Engine.getInstance();
		Timing.schedule(0, 2, delay, 0);

		Layout.apply(Engine.getInstance().context, 0, false);
		Board.place(Engine.getInstance().context, 2, 2);
				
		// Board 2 is placed before the check and, for an untoggled node, again after the clear, so
		// in that case it is the last board step before the notification.
		if(Engine.getInstance().context.nodes[0].isToggled() == false)
		{
			Clearer.clear(Engine.getInstance().context, 0, 0);
			Board.place(Engine.getInstance().context, 2, 2);
		}

		PanelNotifier.notifyPanel(Engine.getInstance().context, 2, 3);
	}



	private static void applyStatic()
	{
		int delay = 1000;
		Engine.getInstance();
		Timing.schedule(0, 2, delay, 0);

		Layout.apply(Engine.getInstance().context, 0, false);
		Board.place(Engine.getInstance().context, 2, 2);
				
		if(Engine.getInstance().context.nodes[0].isToggled() == false)
		{
			Clearer.clear(Engine.getInstance().context, 0, 0);
			Board.place(Engine.getInstance().context, 2, 2);
		}

		PanelNotifier.notifyPanel(Engine.getInstance().context, 2, 3);
	}
}
