/*
 * Points the disc root at an empty folder and checks that the start fails, naming the first
 * missing block image, and leaves nothing half set up.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;

public class MissingImageTest {

	@Test
	public void aDiscWithoutImagesStopsTheStartWithTheCause() throws Exception {
		// Read once, when MenuScreen loads: this test has a JVM of its own.
		final File empty = Files.createTempDirectory("disc").toFile();
		// A fresh temporary folder holds no images, so the first block image lookup has to fail.
		System.setProperty("bluray.vfs.root", empty.getPath());
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		final Container screen = new Container();
		try {
			Start.start(screen);
			fail("the start went on without the menu");
		} catch (RuntimeException e) {
			assertTrue(e.getCause().getMessage().contains("Tracks_menuBlock_1.png"));
		} finally {
			System.setOut(out);
		}
		// A failed start sets neither block node, adds no key listener and prints no load message.
		assertNull(Menu.context.nodes[0]);
		assertNull(Menu.context.nodes[1]);
		assertEquals(0, screen.getKeyListeners().length);
		assertFalse(printed.toString().contains("Loaded the full menu!"));
	}
}
