/*
 * Drives the shared window as a user would. Sample model, result and point files are copied into
 * one temporary directory and loaded once. Tests then set boxes and radio groups, press the
 * window's buttons, and check either the boxes' new text or the PostScript file that 作図 writes
 * beside the results. Every widget change runs inside gui.on, so it happens on the display thread.
 * Every test in the JVM sees the same window, so the acceleration choice is put back after use.
 * The start tests launch the program in separate JVMs and check that it stays open.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The window's jobs: start, 目盛設定 and 作図, driven through its own handler. */
class PS_Item_AVSTest {
	/**
	 * The directory is static, so every test's drawings land beside the same copied samples.
	 */
	@TempDir
	static Path dir;
	static Gui gui;

	@BeforeAll
	static void loadSamples() throws Exception {
		gui = Gui.get();
		Gui.copy(dir, "model.fem", "result.inp", "points.txt");
		// The readers run through gui.on, on the display thread that owns the window.
		gui.on(() -> {
			Gui.loadModel(dir, "model.fem");
			Gui.loadResults(dir, "result.inp");
			return null;
		});
	}

	@Test
	void startShowsTheColourTableNamedInJyouken() throws Exception {
		// The first line of jyouken_AVS.txt in the working directory, trimmed, must be the text
		// shown in field (0,16).
		String colours = Files.readAllLines(Paths.get("jyouken_AVS.txt")).get(0).trim();
		assertEquals("PostScript結果図作成(AVS仕様)", gui.on(() -> gui.display.getShells()[0].getText()));
		assertEquals(colours, gui.on(() -> gui.field(0, 16).getText()));
	}

	@Test
	void scaleFillsBlankBoxesWithEachModesDefault() throws Exception {
		gui.on(() -> {
			// Both boxes of each row are cleared, so the scale button must fill both of them.
			for (int row : new int[] {12, 13, 15, 18, 19}) {
				gui.field(row, 0).setText("");
				gui.field(row, 1).setText("");
			}
			gui.choose(12, 2); // 生値
			gui.choose(15, 2); // 生値
			gui.choose(18, 3); // 絶対値
			gui.choose(19, 4); // 反転値
			gui.choose(13, 3);
			gui.field(13, 0).setText("abc");
			// button(1,2) is the scale (目盛設定) button; button(1,0) is 作図, as used in draw.
			gui.press(gui.button(1, 2));
			return null;
		});
		assertRange(12, "0.005", "0.200"); // raw shear strain, rounded up by ata2
		assertRange(15, "-10.0", "200.0"); // raw horizontal acceleration in cm/s/s, rounded by ata1
		assertRange(18, "0.000", "0.200"); // 0 to the largest magnitude
		assertRange(19, "-0.200", "-0.006"); // sign reversed
		assertRange(13, "0.0", "1.0"); // a non-number falls back to the default
	}

	@Test
	void startShowsTheWindowWithoutOrWithAnEmptyJyouken() throws Exception {
		for (String start : List.of("without", "empty")) {
			Path cwd = Files.createDirectories(dir.resolve(start));
			if (start.equals("empty")) Files.createFile(cwd.resolve("jyouken_AVS.txt"));
			Path log = cwd.resolve("out.txt");
			// This starts a second JVM with the same class path, inside the fresh working
			// directory.
			Process app = new ProcessBuilder(ProcessHandle.current().info().command().orElse("java"), "-cp",
					System.getProperty("java.class.path"), "PS_Item_AVS").directory(cwd.toFile())
					.redirectErrorStream(true).redirectOutput(log.toFile()).start();
			boolean ended = app.waitFor(5, TimeUnit.SECONDS);
			// The process is killed and waited for before the next round reuses the temporary
			// directory.
			app.destroyForcibly().waitFor();
			// waitFor returns false only if the program was still running after five seconds; its
			// output log goes into the failure message.
			assertFalse(ended, start + ": " + Files.readString(log));
		}
	}

	@Test
	void cancelledFileDialogsLeaveTheWindowRunning() throws Exception {
		String model = gui.on(() -> gui.field(0, 1).getText());
		for (int button : new int[] {1, 0, 5, 6}) { // #d, #inp, point, 色区分
			// The press is queued with asyncExec because the file dialog blocks its caller until
			// closed, while this thread must stay free to send Escape.
			gui.display.asyncExec(() -> gui.on(() -> {
				gui.press(gui.button(0, button));
				return null;
			}));
			// Escape until the dialog's parent shell is gone again and the window answers
			boolean back = false;
			for (int i = 0; i < 20 && !back; i++) {
				Thread.sleep(500);
				for (int type : new int[] {SWT.KeyDown, SWT.KeyUp}) {
					Event escape = new Event();
					escape.type = type;
					escape.keyCode = SWT.ESC;
					// post injects system key events, so they reach whichever window has focus,
					// which is the open dialog.
					gui.display.post(escape);
				}
				CountDownLatch alone = new CountDownLatch(1);
				gui.display.asyncExec(() -> {
					// Exactly one shell means only the main window is left.
					if (gui.display.getShells().length == 1) alone.countDown();
				});
				back = alone.await(1, TimeUnit.SECONDS);
			}
			assertTrue(back, "the window still runs after cancelling " + button);
		}
		// Cancelling the #d dialog must leave the model name box unchanged.
		assertEquals(model, gui.on(() -> gui.field(0, 1).getText()));
	}

	@Test
	void drawFillsEveryContourCellWhenTheDataPassTheRange() throws Exception {
		// shear strain 0.004 and more against a range of 0.001 to 0.002
		gui.on(() -> {
			gui.field(12, 0).setText("0.001");
			gui.field(12, 1).setText("0.002");
			return null;
		});
		for (String page : draw(0, 0, "").split("showpage")) {
			// model.fem has six elements, so six cell fills, plus 100 fills for the colour bar,
			// are expected on each shear strain page.
			if (page.contains("せん断ひずみ分布図")) assertEquals(100 + 6, count(page, "\nfill\n"), "bar and cells");
		}
	}

	@Test
	void fullViewPutsTheScaleLegendRightOfAZoomsOnTheSamePaper() throws Exception {
		// An X minimum of "1" makes a zoomed drawing; on the same paper, its legend must start
		// further left than the full view's.
		assertTrue(legendX(draw(0, 0, "")) > legendX(draw(0, 0, "1")));
	}

	/** The x in cm where the first page's scale legend (スケール) starts. */
	private static float legendX(String ps) {
		String after = ps.substring(ps.indexOf(" %! スケール(m)"));
		// The line after the marker begins with the legend's x in cm.
		return Float.parseFloat(after.split("\n")[1].trim().split(" +")[0]);
	}

	private void assertRange(int row, String min, String max) {
		// Both boxes are trimmed because the scale button may pad their text.
		assertEquals(min + " " + max, gui.on(() -> gui.field(row, 0).getText().trim() + " " + gui.field(row, 1).getText().trim()));
	}

	@Test
	void drawWritesOnePagePerItemAndStepBesideTheResults() throws Exception {
		String ps = draw(0, 0, "");
		assertEquals("完　了", gui.on(() -> gui.label(8, 13).getText()));
		// Eight pages: four items for each of the two steps, RESIDUAL and MAXIMUM.
		assertEquals(8, count(ps, "showpage"));
		assertEquals(4, count(ps, "（残留）) show"));
		assertEquals(4, count(ps, "（最大）) show"));
		// The landscape origin shifts by about the paper's short side, 21 cm for A4 and 29.7 cm
		// for A3.
		assertTrue(ps.contains("  20.980 cm    0.000 cm translate"), "A4 landscape");
		assertTrue(Files.exists(dir.resolve("result[全体]-AVS.ps")));
	}

	@Test
	void drawHonoursStepPaperAndRangeChoices() throws Exception {
		// Step choice 2 keeps only the maximum step, paper choice 1 is A3, and "1" selects the
		// zoom file.
		String maxOnly = draw(2, 1, "1");
		assertTrue(Files.exists(dir.resolve("result[拡大]-AVS.ps")));
		assertEquals(4, count(maxOnly, "showpage"));
		assertEquals(4, count(maxOnly, "（最大）) show"));
		assertTrue(maxOnly.contains("  29.710 cm    0.000 cm translate"), "A3 landscape");
		String residualOnly = draw(1, 0, "");
		assertEquals(4, count(residualOnly, "showpage"));
		assertEquals(4, count(residualOnly, "（残留）) show"));
		gui.on(() -> {
			gui.choose(17, 0); // 加速度ベクトル図 有
			return null;
		});
		String acceleration = draw(0, 1, ""); // A3 full view, where the wider label once left no room for the bar
		gui.on(() -> {
			// Choice 1 turns the acceleration figure off again for the other tests.
			gui.choose(17, 1);
			return null;
		});
		// With the acceleration figure on, each step gives five pages instead of four.
		assertEquals(10, count(acceleration, "showpage"));
		assertEquals(2, count(acceleration, "(加速度スケール(gal) ： ) show"));
	}

	/** Chooses the steps (描画選択), the paper (用紙サイズ) and the X minimum, presses 作図, reads the file. */
	private String draw(int steps, int paper, String xmin) throws Exception {
		gui.on(() -> {
			gui.choose(6, steps);
			gui.choose(7, paper);
			gui.field(8, 0).setText(xmin);
			gui.press(gui.button(1, 0));
			return null;
		});
		// A blank X minimum writes the full-view (全体) file; anything else writes the zoom (拡大)
		// file.
		String name = xmin.isEmpty() ? "result[全体]-AVS.ps" : "result[拡大]-AVS.ps";
		return new String(Files.readAllBytes(dir.resolve(name)), Charset.forName("Shift_JIS"));
	}

	private static int count(String text, String part) {
		// The limit -1 keeps trailing empty parts, so a match at the very end still counts: "a,b,"
		// split on "," gives three parts, so two matches. quote makes the parentheses in the
		// searched text literal.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
