/*
 * A command that registers itself with the context when constructed. Both apply and applyStatic
 * open dialog 5 with false through the static Dialog class. ActionDispatcher builds it for one key
 * code at index 1000.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.control.Dialog;

final public class FrameRateSetup implements CommandListener
{
	private AppContext context = null;
	public FrameRateSetup(AppContext autoContext)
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
