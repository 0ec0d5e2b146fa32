package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.Board;
import app.bdj.core.engine.panel.Clearer;
import app.bdj.core.engine.panel.Layout;
import app.bdj.core.engine.panel.PanelNotifier;
import app.bdj.core.engine.control.Timing;
import app.bdj.core.engine.input.KeyInput;

// Routes key codes to the menu commands
final public class ActionDispatcher // dispatches commands to the system
{
	/**
	 * Created on the first getInstance call. dispatch is static and does not use it.
	 */
	private static ActionDispatcher instance = null;
	public static ActionDispatcher getInstance()
	{
		if(instance != null) { return instance; }
		instance = new ActionDispatcher();
		return instance;
	}
	private ActionDispatcher() { }

	public static void initialize()
	{
	}

	private static void release()
	{
	}

	/**
	 * In each matched type, only index 1000 does anything. Command objects are created and
	 * dropped, so any effect comes from their constructors.
	 */
	public static void dispatch(AppContext context, int type, int index)
	{
		// The order of checks matters. Every type matched here, including the empty branches,
		// never reaches the KeyInput fallback at the end.
		if(type == 0x0013)
		{
			switch(index)
			{
				case 1000:
				{
					ToggleSlotOne command;
						command = new ToggleSlotOne(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x019f)
		{
			switch(index)
			{
				case 1000:
				{	ModeZeroCommand command;
						command = new ModeZeroCommand(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x01a1)
		{
			switch(index)
			{
				case 1000:
				{	ToggleSlotTwoOnce command;
						command = new ToggleSlotTwoOnce(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x019c)
		{
			switch(index)
			{
				case 1000:
				{	ModeThreeCommand command;
						command = new ModeThreeCommand(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x01a9)
		{
			switch(index)
			{
				case 1000:
				{	FrameRateSetup command;
						command = new FrameRateSetup(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x01a8)
		{
			switch(index)
			{
				case 1000:
				{	DisableSlotSix command;
						command = new DisableSlotSix(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x019d || type == 0x000c || type == 0x01cc)
		{

		}
		else if(type == Engine.EVENT_B)
		{
			switch(index)
			{
				case 1000:
				{
					// Mirror of the EVENT_E branch, using slot 1, board 9, and panel 9 notified
					// before panel 10.
					int delay = 1000;
					Engine.getInstance();
					Timing.schedule(0, 1, delay, 0);
					Layout.apply(Engine.getInstance().context, 1, false);
					Board.place(Engine.getInstance().context, 9, 2);

					// nodes[1] must be assigned, as MenuScreen.loadMenu does, or this throws.
					if(Engine.getInstance().context.nodes[1].isToggled() == false)
					{
						Clearer.clear(Engine.getInstance().context, 1, 0);
						Board.place(Engine.getInstance().context, 9, 2);
					}

					PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 3);

					PanelNotifier.notifyPanel(Engine.getInstance().context, 10, 1);
					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == Engine.EVENT_C || type == Engine.EVENT_D)
		{

		}
		else if(type == Engine.EVENT_E)
		{
			switch(index)
			{
				case 1000:
				{
					// Uses slot 2 and board 10, with panel 10 notified before panel 9.
					int delay = 1000;
					Engine.getInstance();
					Timing.schedule(0, 2, delay, 0);
					Layout.apply(Engine.getInstance().context, 1, false);
					Board.place(Engine.getInstance().context, 10, 2);

					if(Engine.getInstance().context.nodes[1].isToggled() == false)
					{
						Clearer.clear(Engine.getInstance().context, 1, 0);
						Board.place(Engine.getInstance().context, 10, 2);
					}

					PanelNotifier.notifyPanel(Engine.getInstance().context, 10, 3);

					PanelNotifier.notifyPanel(Engine.getInstance().context, 9, 1);
					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x01d0)
		{

		}
		else if(type == 0x01cd)
		{
			switch(index)
			{
				case 1000:
				{
					// Each root is checked on its own, so either one, both or neither may be
					// cleared and re-placed.
					if(Engine.getInstance().context.nodes[0].isToggled() == false)
					{
						Clearer.clear(Engine.getInstance().context, 0, 0);
						Board.place(Engine.getInstance().context, 0, 2);
					}
					if(Engine.getInstance().context.nodes[1].isToggled() == false)
					{
						Clearer.clear(Engine.getInstance().context, 1, 0);
						Board.place(Engine.getInstance().context, 9, 2);
					}
					break;
				}
				default:
				{
					break;
				}
			}
		}
		else
		{
			// Forward any other key to the key input handler
			KeyInput input;
			// The new instance is not kept here. onKey below depends on getInstance returning an
			// instance after this constructor runs.
			if((input = KeyInput.getInstance()) == null)
			{
				new KeyInput(context);
			}
			KeyInput.getInstance().onKey(index);

			// Digit keys are also passed on as characters
			int chary = (int)'a';
			if(type == 0x0030) { chary = (int)'0'; }
			else if(type == 0x0031) { chary = (int)'1'; }
			else if(type == 0x0032) { chary = (int)'2'; }
			else if(type == 0x0033) { chary = (int)'3'; }
			else if(type == 0x0034) { chary = (int)'4'; }
			else if(type == 0x0035) { chary = (int)'5'; }
			else if(type == 0x0036) { chary = (int)'6'; }
			else if(type == 0x0037) { chary = (int)'7'; }
			else if(type == 0x0038) { chary = (int)'8'; }
			else if(type == 0x0039) { chary = (int)'9'; }
			if(chary != 97)
			{
				KeyInput.getInstance().onChar((char)chary);
			}
		}
	}
}
