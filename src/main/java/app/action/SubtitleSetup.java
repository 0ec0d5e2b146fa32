/*
 * A command that opens dialog 5 with false, the same call FrameRateSetup makes. The constructor
 * registers the instance with the given context, and applyStatic repeats the call of apply.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.Dialog;

final public class SubtitleSetup implements CommandListener
{
	private AppContext context = null;
	private SubtitleSetup(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		Engine.getInstance();
		Dialog.open(5, false);
	}
	private static void applyStatic()
	{
		Engine.getInstance();
		Dialog.open(5, false);
	}

}
