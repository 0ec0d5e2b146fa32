package app.action;

import app.bdj.core.ActionListener;
import app.bdj.core.Phase;
import app.bdj.core.boot.Bootstrap;

final public class ModelHolder
{
	private ActionListener listener = null;

	public void attach(ActionListener activeListener)
	{
		listener = activeListener;

		// Bootstrap runs before the phase is built. activeListener must be non-null, or the next
		// line throws.
		Bootstrap.init(1);

		listener.phase = new Phase(11);
		listener.context.phase = listener.phase; // Assign the Phase to the AppContext

	}

	/**
	 * Only the menu's id, ActionListener.MENU, gives index 0. Every other value gives -1.
	 */
	public static int resolveIndex(int id) { if (id == ActionListener.MENU) { return 0; } else { return -1; } }
	/**
	 * Both branches return eight ones, and each call builds a new array.
	 */
	public static int[] defaultValues(int id) { if (id == ActionListener.MENU) { return new int[]{1, 1, 1, 1, 1, 1, 1, 1}; } else { return new int[]{1, 1, 1, 1, 1, 1, 1, 1 }; } }

}
