/*
 * Drives the menu panel directly through the engine, notifier, board and focus actions, checking
 * which view each item shows and where groups sit. All checks run while holding the engine, so its
 * timer cannot step between a step and the asserts that follow it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.action.AudioChannelSetup;
import app.action.StartupActions;
import app.action.TrackFocusAction1;
import app.action.TrackFocusAction6;
import app.bdj.core.engine.panel.Board;
import app.bdj.core.engine.panel.PanelNotifier;
import app.ui.scene.ComponentGroup;
import java.awt.Container;
import org.junit.Test;

public class PanelTest {

	/**
	 * The name picks the expected view: "normal" is primary, "selected" is secondary, any other
	 * name is tertiary. It is compared with current, or with active when current is null.
	 */
	private static void assertLook(final int item, final String look) {
		final ComponentGroup group = Menu.item(item);
		final Object view = "normal".equals(look) ? group.primary
				: "selected".equals(look) ? group.secondary : group.tertiary;
		assertSame(item + " " + look, view, group.current == null ? group.active : group.current);
	}

	@Test
	public void startUpFadesBothBlocksInAndSelectsTrackOne() {
		synchronized (Menu.engine) {
			final Container screen = new Container();
			Start.start(screen);
			assertSame(screen, Menu.engine.view.getParent());
			assertEquals("main.0.png", Menu.engine.background.toString());
			Menu.step(40);
			assertTrue(Menu.block(0).isToggled() && Menu.block(1).isToggled());
			assertEquals(0, Menu.context.phase.focus);
			assertLook(0, "selected");
			Menu.step(500);
			// Alpha is the top eight bits of the ARGB pixel; 500 ms into the 1000 ms fade it must
			// lie strictly between 0x40 and 0xc0.
			final int half = Menu.engine.plane.getRGB(1190, 745) >>> 24;
			assertTrue(half > 0x40 && half < 0xc0);
			Menu.step(500);
			assertEquals(0xff, Menu.engine.plane.getRGB(1190, 745) >>> 24);
			// Once the effect is removed, the tile takes state changes again.
			Menu.step(40);
			Menu.block(1).activate();
			assertFalse(Menu.block(1).isToggled());
		}
	}

	@Test
	public void aStateChangeTouchesOneItemAndPlaceMovesTheFocus() {
		Menu.start();
		synchronized (Menu.engine) {
			// A state change to item 3 gives it the activated look without touching item 2 or the
			// selected item 0.
			PanelNotifier.notifyPanel(Menu.context, 3, 3);
			assertLook(3, "activated");
			assertLook(2, "normal");
			assertLook(0, "selected");
			Board.place(Menu.context, 5, 2);
			assertEquals(5, Menu.context.phase.focus);
			assertLook(5, "selected");
			assertLook(0, "normal");
			assertLook(3, "activated");
		}
	}

	@Test
	public void popupMenuBringsBackTheHiddenBlocks() {
		Menu.start();
		synchronized (Menu.engine) {
			PanelNotifier.notifyPanel(Menu.context, 4, 3);
			// PLAY hides both blocks after one step; POPUP_MENU shows them again at once, resets
			// items to normal and focuses the first audio button, item 9.
			Menu.key(0x19f);
			Menu.step(40);
			assertFalse(Menu.block(0).isToggled() || Menu.block(1).isToggled());
			Menu.key(0x1cd);
			assertTrue(Menu.block(0).isToggled() && Menu.block(1).isToggled());
			assertLook(4, "normal");
			assertLook(0, "normal");
			assertEquals(9, Menu.context.phase.focus);
			assertLook(9, "selected");
		}
	}

	@Test
	public void audioSetupsSetTheSlotAndTheButtons() {
		Menu.start();
		synchronized (Menu.engine) {
			// Each setup takes effect only after stepping; the first sets slot 1, the second slot
			// 2 and moves the activated look from item 9 to 10.
			AudioChannelSetup.applyStatic();
			Menu.step(1000);
			assertEquals(Integer.valueOf(1), Menu.audioSlot());
			assertLook(0, "activated");
			assertLook(9, "activated");
			StartupActions.startStatic();
			Menu.step(1000);
			assertEquals(Integer.valueOf(2), Menu.audioSlot());
			assertLook(10, "activated");
			assertLook(9, "normal");
		}
	}

	@Test
	public void focusActionsMoveAGroupAndPutItBack() {
		Menu.start();
		synchronized (Menu.engine) {
			final ComponentGroup group = Menu.item(0);
			// Over 1000 ms the group slides from row 282 to 571, the seventh track row, and its
			// three views end on the same y.
			new TrackFocusAction6(Menu.context, group);
			Menu.step(500);
			assertTrue(group.bounds.y > 282 && group.bounds.y < 571);
			Menu.step(500);
			assertEquals(571, group.bounds.y);
			assertEquals(571, group.primary.bounds.y);
			assertEquals(571, group.secondary.bounds.y);
			assertEquals(571, group.tertiary.bounds.y);

			PanelNotifier.notifyPanel(Menu.context, 2, 3);
			new TrackFocusAction1(Menu.context, Menu.item(2));
			Menu.step(1000);
			assertLook(2, "normal");
		}
	}
}
