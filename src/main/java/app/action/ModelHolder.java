package app.action;

import app.bdj.core.ActionListener;
import app.bdj.core.Phase;
import app.bdj.core.boot.Bootstrap;

final public class ModelHolder
{
	private ActionListener player = null;

	public void attach(ActionListener activeListener)
	{
		player = activeListener;

		// Bootstrap runs before the phase is built. activeListener must be non-null, or the next
		// line throws.
		Bootstrap.init(1);

		player.phase = new Phase(11);
		player.context.phase = player.phase; // Assign the Phase to the AppContext

	}

	/**
	 * Only barcode 1000 gives index 0. Every other value gives -1.
	 */
	public static int resolveIndex(int barcode) { if (barcode == 1000) { return 0; } else { return -1; } }
	/**
	 * Both branches return eight ones, and each call builds a new array.
	 */
	public static int[] defaultValues(int barcode) { if (barcode == 1000) { return new int[]{1, 1, 1, 1, 1, 1, 1, 1}; } else { return new int[]{1, 1, 1, 1, 1, 1, 1, 1 }; } }

}
