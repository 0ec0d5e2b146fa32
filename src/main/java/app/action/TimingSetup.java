/*
 * A command that plays Effects with a delay of 1000 and false, then places board 0 with 2 on the
 * engine context. Construction registers it with the given context, and applyStatic repeats these
 * steps without an instance.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.CommandListener;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.Board;
import app.bdj.core.engine.control.Effects;

final public class TimingSetup implements CommandListener
{
	private AppContext context = null;
	public TimingSetup(AppContext autoContext)
	{
		autoContext.register(this);
	}
	public void apply()
	{
		int delay = 1000;
		Engine.getInstance();
		Effects.play(delay, false);

		Board.place(Engine.getInstance().context, 0, 2);

	}



	private static void applyStatic()
	{
		int delay = 1000;
		Engine.getInstance();
		Effects.play(delay, false);

		Board.place(Engine.getInstance().context, 0, 2);

	}
}
