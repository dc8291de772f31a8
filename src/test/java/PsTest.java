import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Ps writer: its window to viewport to cm mapping and the file's framing. */
class PsTest {
	@TempDir
	Path dir;

	@Test
	void mapsWorldThroughViewportToCentimetresAndFramesTheFile() throws Exception {
		Path file = dir.resolve("t.ps");
		Ps ps = new Ps();
		// world 0..10 onto viewport 0.1..0.9, 20 cm wide; the y scale follows x
		ps.init(file.toString(), 20f, 99f, 0.1f, 0.1f, 0.9f, 0.9f, 0f, 0f, 10f, 10f);
		ps.plot(5f, 0f, 3);
		ps.plot(10f, 10f, 2);
		ps.plot(1f, 1f, 1);
		ps.showpage();
		ps.fin();
		List<String> lines = Files.readAllLines(file, Charset.forName("Shift_JIS"));
		assertEquals("%! model Create", lines.get(0));
		assertEquals("/cm {28.34645669 mul } def ", lines.get(1));
		assertTrue(lines.contains("/diam "), "marker procedures are defined");
		int at = lines.indexOf("  10.000 cm    2.000 cm moveto");
		assertTrue(at > 1);
		assertEquals("  18.000 cm   18.000 cm lineto", lines.get(at + 1));
		assertEquals(List.of("showpage", "showpage"), lines.subList(at + 2, lines.size()));
	}
}
