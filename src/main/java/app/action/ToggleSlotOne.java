package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.control.Timing;

/**
 * Switches the player's slot 1 off when it is on, and on when it is off.
 */
final public class ToggleSlotOne implements CommandListener
{
	public ToggleSlotOne(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		Timing.toggle(1);
	}
}
