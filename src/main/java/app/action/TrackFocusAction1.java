/*
 * A scheduled task that starts a PanelTimer, not a Mover, on the given track button with 1 and
 * 1000. The constructor stores the button and calls apply immediately.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.ScheduledTask;
import app.bdj.core.engine.panel.motion.PanelTimer;
import app.ui.scene.ComponentGroup;

final public class TrackFocusAction1 implements ScheduledTask
{
	private AppContext context = null;
	private ComponentGroup trackButton = null;
	public TrackFocusAction1(AppContext autoContext, ComponentGroup trackBtn)
	{
		trackButton = trackBtn;
		apply();
	}
	public void apply()
	{
		Engine.getInstance();
		PanelTimer.start(trackButton, 1, 1000);
	}

}
