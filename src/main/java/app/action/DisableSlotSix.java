/*
 * Registers itself on construction, so the engine's next step switches the player's slot 6 off,
 * whatever its state.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.control.Timing;

final public class DisableSlotSix implements CommandListener
{
	public DisableSlotSix(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		Timing.disable(6);
	}
}
