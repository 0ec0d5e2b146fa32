/*
 * Presses remote keys and calls static actions on a freshly started menu, then checks what the
 * player was told: the title, the item, the audio slot and which slots are off. Key presses take
 * effect through the listener, and most checks step the engine first so timed effects finish.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.action.ToolOneCommand;
import app.action.ToolThreeCommand;
import app.action.ToolTwoCommand;
import app.action.VideoModeSetup;
import app.bdj.core.engine.Engine;
import host.Player;
import java.awt.event.KeyEvent;
import org.junit.Before;
import org.junit.Test;

public class PlayerTest {

	/**
	 * Each test starts from the start-up state with the player's title, item and slots cleared.
	 */
	@Before
	public void start() {
		Menu.start();
	}

	private static boolean menuShown() {
		return Menu.block(0).isToggled() && Menu.block(1).isToggled();
	}

	@Test
	public void enterOnAnAudioButtonSetsItsSlot() {
		synchronized (Menu.engine) {
			// From the start focus on track one, two UP presses must reach item 9, so ENTER sets
			// slot 1; DOWN then ENTER on item 10 sets slot 2 and returns item 9 to primary.
			Menu.key(KeyEvent.VK_UP);
			Menu.key(KeyEvent.VK_UP);
			Menu.key(KeyEvent.VK_ENTER);
			Menu.step(1000);
			assertEquals(Integer.valueOf(1), Menu.audioSlot());
			assertSame(Menu.item(9).tertiary, Menu.item(9).current);
			assertSame(Menu.item(10).primary, Menu.item(10).current);
			Menu.key(KeyEvent.VK_DOWN);
			Menu.key(KeyEvent.VK_ENTER);
			Menu.step(1000);
			assertEquals(Integer.valueOf(2), Menu.audioSlot());
			assertSame(Menu.item(10).tertiary, Menu.item(10).current);
			assertSame(Menu.item(9).primary, Menu.item(9).current);
		}
	}

	@Test
	public void redAndBlueSetTheSlotWithTheAudioBlockInFocus() {
		synchronized (Menu.engine) {
			// With the menu hidden by PLAY, red and blue still set slots 1 and 2, bringing the
			// audio block back into focus on the matching button.
			Menu.key(0x19f);
			Menu.step(40);
			Menu.key(Engine.VK_COLORED_KEY_0);
			Menu.step(1000);
			assertEquals(Integer.valueOf(1), Menu.audioSlot());
			assertTrue(Menu.block(1).isToggled());
			assertSame(Menu.block(1), Menu.context.focus);
			assertEquals(9, Menu.context.phase.focus);
			assertSame(Menu.item(9).tertiary, Menu.item(9).current);
			Menu.key(Engine.VK_COLORED_KEY_3);
			Menu.step(1000);
			assertEquals(Integer.valueOf(2), Menu.audioSlot());
			assertEquals(10, Menu.context.phase.focus);
			assertSame(Menu.item(10).tertiary, Menu.item(10).current);
			assertSame(Menu.item(9).primary, Menu.item(9).current);
		}
	}

	@Test
	public void playRewindAndTrackNextPlayTheirTitles() {
		synchronized (Menu.engine) {
			// Each pair is a key code and the title it must play: PLAY 0, REWIND 3, TRACK_NEXT 5.
			// POPUP_MENU restores the menu before the next key.
			final int[][] keys = { { 0x19f, 0 }, { 0x19c, 3 }, { 0x1a9, 5 } };
			for (int i = 0; i < keys.length; i++) {
				Menu.key(keys[i][0]);
				Menu.step(40);
				assertEquals(keys[i][1], Player.title);
				assertFalse(Menu.block(0).isToggled() || Menu.block(1).isToggled());
				Menu.key(0x1cd);
				assertTrue(menuShown());
			}
		}
	}

	@Test
	public void pauseFastForwardAndTrackPrevSwitchSlots() {
		synchronized (Menu.engine) {
			// PAUSE switches slot 1 off and then back on, while a second FAST_FWD leaves slot 2
			// off.
			Menu.key(KeyEvent.VK_PAUSE);
			Menu.step(40);
			assertFalse(Player.isSlotOn(1));
			Menu.key(KeyEvent.VK_PAUSE);
			Menu.step(40);
			assertTrue(Player.isSlotOn(1));
			Menu.key(0x1a1);
			Menu.step(40);
			assertFalse(Player.isSlotOn(2));
			Menu.key(0x1a1);
			Menu.step(40);
			assertFalse(Player.isSlotOn(2));
			Menu.key(0x1a8);
			Menu.step(40);
			assertFalse(Player.isSlotOn(6));
		}
	}

	@Test
	public void staticCallsGoToTheirItems() {
		synchronized (Menu.engine) {
			final Runnable[] calls = { ToolOneCommand::runOnce, ToolTwoCommand::runOnce,
					ToolThreeCommand::runOnce, VideoModeSetup::applyStatic };
			final int[] items = { 1, 2, 3, 8 };
			for (int i = 0; i < calls.length; i++) {
				// Resetting the title first makes the later title 0 come from this call;
				// POPUP_MENU shows the menu again before the next one.
				Player.title = -1;
				calls[i].run();
				assertFalse(menuShown());
				Menu.step(1000);
				assertEquals(items[i], Player.item);
				assertEquals(0, Player.title);
				Menu.key(0x1cd);
			}
		}
	}
}
