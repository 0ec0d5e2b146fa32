package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.control.Timing;

/**
 * Switches the player's slot 2 the first time only. The flag is static, as commands are created
 * and dropped.
 */
final public class ToggleSlotTwoOnce implements CommandListener
{
	private static boolean done = false;
	public ToggleSlotTwoOnce(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		if(done) { return; }
		done = true;
		Timing.toggle(2);
	}
}
