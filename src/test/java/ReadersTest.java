/*
 * Checks what each file button's reader leaves behind: counts, extents and tables in their
 * classes' static fields, plus the text files they write next to the input. The model and result
 * loads go through Gui's helpers, which set PS_Item_AVS's file fields as the dialogs do. The point
 * reader is started by hand after filem6 is set.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file buttons' readers: #d (FileRead), #inp (FileRead_inp, FileRead32) and point (PointRead). */
class ReadersTest {
	@TempDir
	Path dir;

	@Test
	void modelLoadGivesMeshAndExtentsAndWritesYdataBesideIt() throws Exception {
		Gui.loadModel(Gui.copy(dir, "model.fem"), "model.fem");
		assertEquals(12, FileRead.numnp);
		assertEquals(6, FileRead.numel);
		// Every element in model.fem has four nodes.
		for (int i = 0; i < 6; i++) assertEquals(4, FileRead.pkou[i]);
		assertEquals(0f, FileRead.fxmin0);
		assertEquals(6f, FileRead.fxmax0);
		assertEquals(0f, FileRead.fymin0);
		assertEquals(3f, FileRead.fymax0);
		List<String> ydata = Files.readAllLines(dir.resolve("ydata_all-j.txt"));
		assertEquals("    1    0 soil soil", ydata.get(0));
		// One material line, then one line for each of the 12 nodes and each of the 6 elements.
		assertEquals(1 + 12 + 6, ydata.size());
	}

	@Test
	void resultLoadGivesMeshStepsAndExtremesAndWritesSdataBesideIt() throws Exception {
		// loadResults runs FileRead_inp for the mesh, then FileRead32 for the steps and values.
		Gui.loadResults(Gui.copy(dir, "result.inp"), "result.inp");
		assertEquals(12, FileRead_inp.numnps);
		assertEquals(6, FileRead_inp.numels);
		assertEquals(6f, FileRead_inp.fxmax0s);
		assertEquals(3f, FileRead_inp.fymax0s);
		assertEquals(2, FileRead32.ntime);
		assertEquals("RESIDUAL", FileRead32.title[0]);
		assertEquals("MAXIMUM", FileRead32.title[1]);
		// acceleration in cm/s/s: the file's m/s/s times 100, per step (max X, min X, max Y, min Y)
		assertArrayEquals(new float[] {44f, -4f, 4f, -44f}, Arrays.copyOf(FileRead32.samax34[0], 4), 1e-3f);
		assertArrayEquals(new float[] {110f, -10f, 10f, -110f}, Arrays.copyOf(FileRead32.samax34[1], 4), 1e-3f);
		assertEquals(0.28f, FileRead32.hexmax0, 1e-6f);
		assertTrue(Files.exists(dir.resolve("Sdata-j.txt")));
	}

	@Test
	void pointLoadGivesCountNodesAndNotes() throws Exception {
		PS_Item_AVS.filem6 = Gui.copy(dir, "points.txt").resolve("points.txt").toString();
		// PointRead reads the path set in filem6 just above.
		new PointRead().main();
		assertEquals(2, PointRead.pokou);
		assertEquals(12, PointRead.point[0]);
		assertEquals(5, PointRead.point[1]);
		// Each note keeps the space that comes before it on its line.
		assertEquals(" crest", PointRead.sname[0]);
		assertEquals(" toe", PointRead.sname[1]);
	}
}
