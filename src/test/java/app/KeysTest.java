/*
 * Drives the menu with keys and engine steps and checks the focus, the player and the blocks; each
 * test first calls Menu.start.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bdj.core.engine.Engine;
import host.Player;
import java.awt.event.KeyEvent;
import org.junit.Before;
import org.junit.Test;

public class KeysTest {

	@Before
	public void start() {
		Menu.start();
	}

	@Test
	public void arrowsFollowTheNeighbours() {
		// Holding Menu.engine's lock for the whole test keeps other threads that lock it out
		// between the keys.
		synchronized (Menu.engine) {
			for (int i = 0; i < 9; i++) {
				Menu.key(KeyEvent.VK_DOWN);
			}
			assertEquals(9, Menu.context.phase.focus);
			Menu.key(KeyEvent.VK_DOWN);
			// Down from 9 goes to 10 and then wraps to 0, and Up from 0 goes back to 10.
			assertEquals(10, Menu.context.phase.focus);
			Menu.key(KeyEvent.VK_DOWN);
			assertEquals(0, Menu.context.phase.focus);
			Menu.key(KeyEvent.VK_UP);
			assertEquals(10, Menu.context.phase.focus);
			Menu.key(KeyEvent.VK_LEFT);
			assertEquals(9, Menu.context.phase.focus);
			// The item in focus is selected, the one left is normal again.
			assertSame(Menu.item(9).secondary, Menu.item(9).current);
			assertSame(Menu.item(10).primary, Menu.item(10).current);
		}
	}

	@Test
	public void enterOnTrackThreeGoesToItsItemAndPlays() {
		Menu.key(KeyEvent.VK_DOWN);
		Menu.key(KeyEvent.VK_DOWN);
		Menu.key(KeyEvent.VK_ENTER);
		// Enter on the third item, focus 2, must end with the player at item 2, title 0, and both
		// blocks hidden.
		Menu.step(1000);
		assertEquals(2, Player.item);
		assertEquals(0, Player.title);
		assertEquals(false, Menu.block(0).isToggled());
		assertEquals(false, Menu.block(1).isToggled());
	}

	@Test
	public void digitThreeDoesWhatEnterOnTrackThreeDoes() {
		Menu.key(KeyEvent.VK_3);
		Menu.step(1000);
		assertEquals(2, Player.item);
		assertEquals(0, Player.title);
		assertEquals(false, Menu.block(0).isToggled());
	}

	@Test
	public void aCommandKeyTakesEffectOnTheNextStep() {
		synchronized (Menu.engine) {
			Menu.key(0x19f);
			// The command waits in the context until a 40 ms step applies it.
			assertEquals(-1, Player.title);
			Menu.step(40);
			assertEquals(0, Player.title);
		}
	}

	@Test
	public void keysWithNoActionChangeNothing() {
		synchronized (Menu.engine) {
			final int[] keys = { 0x19d, KeyEvent.VK_CLEAR, 0x1cc, Engine.VK_COLORED_KEY_1, Engine.VK_COLORED_KEY_2, 0x1d0,
					KeyEvent.VK_A, KeyEvent.VK_0 };
			for (int i = 0; i < keys.length; i++) {
				Menu.key(keys[i]);
			}
			// None of these keys registers a command, and 2000 ms later nothing has played, no
			// stream was chosen and focus is still 0.
			assertTrue(Menu.context.commands.isEmpty());
			Menu.step(2000);
			assertEquals(-1, Player.title);
			assertEquals(-1, Player.item);
			assertTrue(Player.streams.isEmpty());
			assertEquals(0, Menu.context.phase.focus);
			assertTrue(Menu.block(0).isToggled() && Menu.block(1).isToggled());
		}
	}
}
