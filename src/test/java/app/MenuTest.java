/*
 * Checks that a start loads the menu exactly once and lays out both blocks: nine track items at x
 * 1210 on fixed rows, 40 high, and two audio items, which are the same objects the phase lists as
 * items 0 to 10.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.scene.ComponentGroup;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MenuTest {

	@Test
	public void startLoadsBothBlocksFromTheDiscFolder() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output during the start so the load message can be counted, restoring
		// it even if the start throws.
		System.setOut(new PrintStream(printed, true));
		try {
			Menu.start();
		} finally {
			System.setOut(out);
		}
		final String text = printed.toString();
		// With no match both sides are -1 and this passes, so the contains check below is what
		// makes it exactly one.
		assertEquals(text.indexOf("Loaded the full menu!"), text.lastIndexOf("Loaded the full menu!"));
		assertTrue(text.contains("Loaded the full menu!"));

		final int[] rows = { 282, 331, 378, 427, 475, 523, 571, 619, 667 };
		final ComponentGroup[] tracks = Menu.block(0).firstChild.children;
		assertEquals(9, tracks.length);
		for (int i = 0; i < 9; i++) {
			assertSame(Menu.item(i), tracks[i]);
			assertEquals(1210, tracks[i].bounds.x);
			assertEquals(rows[i], tracks[i].bounds.y);
			assertEquals(40, tracks[i].bounds.height);
		}
		final ComponentGroup[] audio = Menu.block(1).firstChild.children;
		assertEquals(2, audio.length);
		assertSame(Menu.item(9), audio[0]);
		assertSame(Menu.item(10), audio[1]);
		assertEquals(852, audio[1].bounds.y);
		assertEquals(372, audio[1].bounds.width);
	}
}
