/*
 * Turns a key code (type) and an item index into a menu action. For most command codes, index 1000
 * builds one command object with the given context, and the two colored-key branches run timing,
 * layout, board and panel steps inline. Codes with an empty branch are consumed and do nothing.
 * Any other code goes to the KeyInput singleton, which is created the first time it is needed, and
 * codes VK_0 to VK_9 are also passed on as characters. The inline branches read shared state
 * through Engine.getInstance().context, not through the context argument.
 */
package app.action;

import app.bdj.core.AppContext;
import app.bdj.core.engine.Engine;
import app.bdj.core.engine.panel.Board;
import app.bdj.core.engine.panel.Clearer;
import app.bdj.core.engine.panel.Layout;
import app.bdj.core.engine.panel.PanelNotifier;
import app.bdj.core.engine.control.Timing;
import app.bdj.core.engine.input.KeyInput;
import java.awt.event.KeyEvent;

// Routes key codes to the menu commands
final public class ActionDispatcher // dispatches commands to the system
{
	/**
	 * Created on the first getInstance call and returned by every later call. Dispatching goes
	 * through the static dispatch method and does not need an instance.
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
	 * The if/else chain is tested from the top and stops at the first match. A code with any
	 * branch, even an empty one, never reaches the KeyInput fallback. Inside the command branches
	 * only index 1000 does anything; other indexes fall to an empty default.
	 */
	public static void dispatch(AppContext context, int type, int index)
	{
		if(type == KeyEvent.VK_PAUSE)
		{
			switch(index)
			{
				case 1000:
				{
					new ToggleSlotOne(context);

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
				{
					new ModeZeroCommand(context);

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
				{
					new ToggleSlotTwoOnce(context);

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
				{
					new ModeThreeCommand(context);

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
				{
					new FrameRateSetup(context);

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
				{
					new DisableSlotSix(context);

					break;
				}
				default:
				{
					break;
				}
			}
		}
		else if(type == 0x019d || type == KeyEvent.VK_CLEAR || type == 0x01cc)
		{

		}
		else if(type == Engine.VK_COLORED_KEY_0)
		{
			switch(index)
			{
				case 1000:
				{
					// Mirror of the blue key's branch, using slot 1, board 9, and panel 9 notified
					// before panel 10.
					int delay = 1000;
					Engine.getInstance();
					Timing.schedule(0, 1, delay, 0);
					Layout.apply(Engine.getInstance().context, 1, false);
					Board.place(Engine.getInstance().context, 9, 2);

					// nodes[1] is the audio block that MenuScreen.loadMenu installs. When it is
					// not toggled, entry 1 is cleared and board 9 is placed again, so the
					// placement comes after the clear.
					if(Engine.getInstance().context.nodes[1].isToggled() == false)
					{
						Clearer.clear(Engine.getInstance().context, 1, 0);
						Board.place(Engine.getInstance().context, 9, 2);
					}

					// Panel 9 gets 3 and panel 10 gets 1. The VK_COLORED_KEY_3 branch below sends
					// the same values with the two panels swapped.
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
		else if(type == Engine.VK_COLORED_KEY_1 || type == Engine.VK_COLORED_KEY_2)
		{

		}
		else if(type == Engine.VK_COLORED_KEY_3)
		{
			switch(index)
			{
				case 1000:
				{
					int delay = 1000;
					Engine.getInstance();
					// Same steps as the VK_COLORED_KEY_0 branch, but with 2 instead of 1 for
					// Timing and board 10 instead of 9.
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
					// Each root node that is not toggled is cleared and has its board placed
					// again: node 0 (the track block) gets board 0 and node 1 (the audio block)
					// gets board 9. Toggled nodes are left unchanged.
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
			// The new instance is not kept here. onKey below depends on getInstance returning an
			// instance after this constructor runs.
			if(KeyInput.getInstance() == null)
			{
				new KeyInput(context);
			}
			// onKey receives the index argument, not the key code held in type.
			KeyInput.getInstance().onKey(index);

			// Digit keys are also passed on as characters
			char digit = 'a';
			// 'a' means no digit, and only VK_0 to VK_9 replace it, so every other key skips
			// onChar. For example, VK_5 yields '5', and onChar('5') runs after onKey.
			if(type == KeyEvent.VK_0) { digit = '0'; }
			else if(type == KeyEvent.VK_1) { digit = '1'; }
			else if(type == KeyEvent.VK_2) { digit = '2'; }
			else if(type == KeyEvent.VK_3) { digit = '3'; }
			else if(type == KeyEvent.VK_4) { digit = '4'; }
			else if(type == KeyEvent.VK_5) { digit = '5'; }
			else if(type == KeyEvent.VK_6) { digit = '6'; }
			else if(type == KeyEvent.VK_7) { digit = '7'; }
			else if(type == KeyEvent.VK_8) { digit = '8'; }
			else if(type == KeyEvent.VK_9) { digit = '9'; }
			if(digit != 'a')
			{
				KeyInput.getInstance().onChar(digit);
			}
		}
	}
}
