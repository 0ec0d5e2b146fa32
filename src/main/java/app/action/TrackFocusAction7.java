/*
 * A scheduled task that moves the given track button through Mover with 7 and 1000. The
 * constructor stores the button and then calls apply, so the move begins when the object is built.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import app.bdj.core.engine.panel.motion.Mover;
import app.ui.scene.ComponentGroup;

final public class TrackFocusAction7 implements ScheduledTask
{
	private AppContext context = null;
	private ComponentGroup trackButton = null;
	public TrackFocusAction7(AppContext autoContext, ComponentGroup trackBtn)
	{
		trackButton = trackBtn;
		apply();
	}
	public void apply()
	{
		Mover.move(Engine.getInstance().context, trackButton, 7, 1000);
	}

}
