package host;

import app.Start;
import app.bdj.core.engine.Engine;
import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Panel;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;

/**
 * Stand-in for the disc player, the host the program runs in. It plays nothing: it keeps what
 * the program tells it (the title, the item, the slot in force for each stream kind, the slots
 * switched off) and prints one line for each change. Its main opens a window for the player's
 * screen, starts the program on it and hands it the keyboard's keys as the remote's.
 */
public final class Player {

	/** Keyboard keys standing for remote keys a keyboard lacks; README repeats this table. */
	public static final int[][] REMOTE = {
		{ KeyEvent.VK_P, 0x19f }, // PLAY
		{ KeyEvent.VK_SPACE, KeyEvent.VK_PAUSE }, // PAUSE
		{ KeyEvent.VK_S, 0x19d }, // STOP
		{ KeyEvent.VK_R, 0x19c }, // REWIND
		{ KeyEvent.VK_F, 0x1a1 }, // FAST_FWD
		{ KeyEvent.VK_PAGE_UP, 0x1a8 }, // TRACK_PREV
		{ KeyEvent.VK_PAGE_DOWN, 0x1a9 }, // TRACK_NEXT
		{ KeyEvent.VK_M, 0x1cd }, // POPUP_MENU
		{ KeyEvent.VK_T, 0x1cc }, // SUBTITLE
		{ KeyEvent.VK_F1, Engine.VK_COLORED_KEY_0 }, // red
		{ KeyEvent.VK_F2, Engine.VK_COLORED_KEY_1 }, // green
		{ KeyEvent.VK_F3, Engine.VK_COLORED_KEY_2 }, // yellow
		{ KeyEvent.VK_F4, Engine.VK_COLORED_KEY_3 }, // blue
	};

	public static int title = -1;
	public static int item = -1;
	/** Stream kind (0: audio) to the slot in force. */
	public static final HashMap streams = new HashMap();
	/** Slots switched off; every other slot is on. */
	public static final HashMap off = new HashMap();

	public static synchronized void playTitle(final int t) {
		title = t;
		System.out.println("player: plays title " + t);
	}

	public static synchronized void goToItem(final int i) {
		item = i;
		System.out.println("player: goes to item " + i);
	}

	public static synchronized void selectStream(final int kind, final int slot) {
		streams.put(Integer.valueOf(kind), Integer.valueOf(slot));
		System.out.println("player: " + (kind == 0 ? "audio" : "stream kind " + kind) + " slot "
				+ slot + " in force");
	}

	public static synchronized void setSlotOn(final int slot, final boolean on) {
		if (on) {
			off.remove(Integer.valueOf(slot));
		} else {
			off.put(Integer.valueOf(slot), Boolean.TRUE);
		}
		System.out.println("player: slot " + slot + " switched " + (on ? "on" : "off"));
	}

	public static synchronized boolean isSlotOn(final int slot) {
		return !off.containsKey(Integer.valueOf(slot));
	}

	public static int remoteKey(final int keyboardKey) {
		for (int i = 0; i < REMOTE.length; i++) {
			if (REMOTE[i][0] == keyboardKey) {
				return REMOTE[i][1];
			}
		}
		return keyboardKey;
	}

	public static void main(final String[] args) {
		if (System.getProperty("bluray.vfs.root") == null) {
			System.setProperty("bluray.vfs.root", new File("src/main/disc").getAbsolutePath());
		}
		final Frame window = new Frame("Player");
		final Panel screen = new Panel(null);
		screen.setSize(1920, 1080);
		window.setSize(1920, 1080);
		window.add(screen);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(final WindowEvent e) {
				System.exit(0);
			}
		});
		window.setVisible(true);
		window.requestFocus();
		try {
			Start.start(screen);
		} catch (RuntimeException e) {
			// As a player ends a program whose start fails, saying why.
			e.printStackTrace();
			System.exit(1);
		}
		// Every key pressed in the window reaches the program's listeners as a remote key.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
				new KeyEventDispatcher() {
					public boolean dispatchKeyEvent(final KeyEvent e) {
						if (e.getID() == KeyEvent.KEY_PRESSED) {
							final KeyEvent remote = new KeyEvent(screen, KeyEvent.KEY_PRESSED,
									e.getWhen(), 0, remoteKey(e.getKeyCode()), e.getKeyChar());
							final KeyListener[] listeners = screen.getKeyListeners();
							for (int i = 0; i < listeners.length; i++) {
								listeners[i].keyPressed(remote);
							}
						}
						return true;
					}
				});
	}
}
