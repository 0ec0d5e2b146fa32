package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;

public class MissingImageTest {

	@Test
	public void aDiscWithoutImagesStopsTheBuildButNotTheStart() throws Exception {
		// Read once, when MenuScreen loads: this test has a JVM of its own.
		final File empty = Files.createTempDirectory("disc").toFile();
		System.setProperty("bluray.vfs.root", empty.getPath());
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Start.start(new java.awt.Container());
		} finally {
			System.setOut(out);
		}
		assertNull(Menu.context.nodes[0]);
		assertNull(Menu.context.nodes[1]);
		assertFalse(printed.toString().contains("Loaded the full menu!"));
	}
}
