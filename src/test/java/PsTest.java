import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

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
		// The x scale is 0.8 × 20 / 10 = 1.6 cm per unit from 2 cm, so (5, 0) gives 10 cm, 2 cm
		// and (10, 10) gives 18 cm, 18 cm.
		ps.plot(5f, 0f, 3);
		ps.plot(10f, 10f, 2);
		// This plot writes no line: the assertion below expects only the two showpage lines, from
		// showpage() and fin(), after the lineto.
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

	/** Draws on a 20 cm page through world 0..10 by 0..ywidth onto viewport 0.1..0.9 and reads the file. */
	private List<String> write(float ywidth, Consumer<Ps> drawing) throws Exception {
		Path file = dir.resolve("d.ps");
		Ps ps = new Ps();
		ps.init(file.toString(), 20f, 20f, 0.1f, 0.1f, 0.9f, 0.9f, 0f, 0f, 10f, ywidth);
		// model coordinates are the world's; the colour range is 10..30
		ps.kousi(0f, 0f, 1f, 0f, 0f, 30f, 10f);
		drawing.accept(ps);
		ps.fin();
		return Files.readAllLines(file, Charset.forName("Shift_JIS"));
	}

	private static long count(List<String> lines, String line) {
		return lines.stream().filter(line::equals).count();
	}

	@Test
	void contourFillsReachTheTopOfAnOffsetRange() throws Exception {
		// values at the top of 10..30: one fill each for the hatches, 16 and 4 cells for the grades
		List<String> out = write(10f, ps -> {
			ps.hatchw3c_a(0f, 0f, 1f, 0f, 1f, 1f, 30f);
			ps.hatchw4c_a(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 30f);
			ps.draw3c_a(2, 0f, 0f, 1f, 0f, 1f, 1f, 30f, 30f, 30f);
			ps.draw4c_a(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 30f, 30f, 30f, 30f, 2);
		});
		// 1 + 1 + 16 + 4 = 22.
		assertEquals(22, count(out, "fill"));
		// the hatches measure a value from the bottom of the range, so 15 of 10..30 takes step 26,
		// whose colour the bar also writes twice for its slice 26
		float[] ramp = {0f, 0f, 1f};
		float[] zero = new float[3];
		out = write(10f, ps -> {
			ps.corhan_c100_a(2, ramp, zero, zero, 0f, 0f, 1f, 1f);
			ps.hatchw3c_a(0f, 0f, 1f, 0f, 1f, 1f, 15f);
			ps.hatchw4c_a(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 15f);
		});
		// The bar's two lines plus one for each hatch give 4.
		assertEquals(4, count(out, "   0.260   0.000   0.000 setrgbcolor"));
		// 12 lies in the second of the 20 classes of 10..30
		out = write(10f, ps -> {
			ps.mhatchw4c20(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 12f);
			ps.mhatchw3c20(0f, 0f, 1f, 0f, 1f, 1f, 12f);
		});
		// One line from each of the two hatches.
		assertEquals(2, count(out, "   0.000   0.400   1.000 setrgbcolor"));
		// entries 16 and 17 span 0.75 to 0.81 of the range, so 0.8 of 0..1 lies 5/6 of the way
		float[] red = new float[21];
		red[17] = 0.6f;
		float[] none = new float[21];
		out = write(10f, ps -> {
			ps.kousi(0f, 0f, 1f, 0f, 0f, 1f, 0f);
			// Entry 16 has red 0 and entry 17 has red 0.6, so 5/6 of the way gives 0.5.
			ps.draw4ct(20, red, none, none, 0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f, 0.8f, 0.8f, 0.8f, 0.8f, 1);
		});
		assertEquals(1, count(out, "   0.500   0.000   0.000 setrgbcolor"));
	}

	@Test
	void colouredSegmentsSplitIntoEqualPieces() throws Exception {
		float[] table = new float[5];
		List<String> out = write(10f, ps -> {
			ps.draw2c5(0f, 0f, 10f, 0f, 0f, 20f, 2);
			ps.draw2c(2, table, table, table, 0f, 0f, 10f, 0f, 10f, 30f, 2);
		});
		// x 0, 5 and 10 are 2, 10 and 18 cm
		assertEquals(2, count(out, "  10.000 cm    2.000 cm moveto"));
		assertEquals(2, count(out, "  18.000 cm    2.000 cm lineto"));
	}

	@Test
	void marksStaySquareArrowsNeedALengthAndTextKeepsItsLength() throws Exception {
		String text = "x".repeat(70);
		// y spans 20 world units, x 10
		List<String> out = write(20f, ps -> {
			ps.square(5f, 10f, 5f);
			ps.squarefill(5f, 10f, 5f);
			// The start and end points are the same; the zero length must not produce NaN in the
			// file.
			ps.arrow(1f, 1f, 1f, 1f, 0.1f, 0f, 1f);
			ps.textz(1f, 1f, text);
			ps.textm(text);
		});
		// A y unit is 0.8 cm and an x unit 1.6 cm, yet both corners sit 1.28 cm from the centre at
		// 10 cm on both axes, so the square keeps its shape.
		assertEquals(2, count(out, "   8.720 cm    8.720 cm moveto"));
		assertEquals(2, count(out, "  11.280 cm   11.280 cm lineto"));
		assertFalse(out.stream().anyMatch(l -> l.contains("NaN")));
		// Both textz and textm write all 70 characters.
		assertEquals(2, count(out, " (" + text + ") show"));
	}

	@Test
	void perpendicularPointTakesTheThirdPointsSideAndKeepsTheOrigin() throws Exception {
		float[][] at = new float[1][];
		List<String> out = write(10f, ps -> {
			// from the midpoint (1,1) of (0,0)-(2,2), one unit towards (3,0)
			at[0] = ps.suisen(0f, 0f, 2f, 2f, 3f, 0f, 1f);
			ps.hatchw3c_a(0f, 0f, 1f, 0f, 1f, 1f, 20f);
		});
		assertEquals(1.707f, at[0][0], 0.01f);
		assertEquals(0.293f, at[0][1], 0.01f);
		// World (0, 0) is the viewport corner at 2 cm, 2 cm.
		assertTrue(out.contains("   2.000 cm    2.000 cm moveto"), "the triangle starts at the page origin");
	}
}
