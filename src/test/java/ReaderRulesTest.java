import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the readers rest on: material names, kill flags, node counts, element order, component names. */
class ReaderRulesTest {
	@TempDir
	Path dir;

	@Test
	void modelMaterialNamesKillFlagsAndNodeCounts() throws Exception {
		// copy returns dir, so the call can sit inside loadModel.
		Gui.loadModel(Gui.copy(dir, "materials.fem"), "materials.fem");
		// The reader writes ydata_all-j.txt next to the model file.
		List<String> ydata = Files.readAllLines(dir.resolve("ydata_all-j.txt"));
		// one word, two words, a:b and a###b; material 5 is killed and left out
		assertEquals(List.of("    1    0 soil soil", "    2    0 soft clay", "    3    0 sand gravel",
				"    4    0 rock base"), ydata.subList(0, 4));
		assertEquals(4, FileRead.nummat);
		// element 5 (killed material) is left out; the rest are ordered by material, then number
		assertEquals(5, FileRead.numel);
		// Element 6 comes second because its material sorts before that of element 2.
		assertArrayEquals(new int[] {1, 6, 2, 3, 4}, Arrays.copyOf(FileRead.elemn, 5));
		// four distinct nodes, a repeated fourth node, three, two and one node
		assertArrayEquals(new int[] {4, 3, 3, 2, 1}, Arrays.copyOf(FileRead.pkou, 5));
	}

	@Test
	void resultElementsTwoNodeLinesAndSortOrder() throws Exception {
		Gui.loadResults(Gui.copy(dir, "mixed.inp"), "mixed.inp");
		assertEquals(3, FileRead_inp.numels);
		// four-node elements first, by number; the short line is a two-node element
		assertArrayEquals(new int[] {2, 3, 1}, Arrays.copyOf(FileRead_inp.elemns, 3));
		assertArrayEquals(new int[] {9, 9, 16}, Arrays.copyOf(FileRead_inp.elemss, 3));
		assertArrayEquals(new int[] {4, 4, 2}, Arrays.copyOf(FileRead_inp.pkous, 3));
		assertArrayEquals(new int[] {2, 1, 3, 4}, FileRead_inp.elements[0]);
		// A two-node element fills the last two slots with zeros.
		assertArrayEquals(new int[] {1, 2, 0, 0}, FileRead_inp.elements[2]);
	}

	@Test
	void resultComponentsAreFoundByNameInAnyOrder() throws Exception {
		// mixed.inp lists Disp_Y, Sig_X and Acc_X, in that order
		Gui.loadResults(Gui.copy(dir, "mixed.inp"), "mixed.inp");
		assertEquals(-0.003f, FileRead32.disp[0][2][1]);
		assertEquals(30f, FileRead32.atai36[0][2][0]);
		assertEquals(30f, FileRead32.atai34[0][2][0], 1e-4f);
		assertEquals(-0.008f, FileRead32.disp[1][3][1]);
		assertEquals(80f, FileRead32.atai34[1][3][0], 1e-4f);
		assertEquals(0f, FileRead32.disp[1][3][0]);
	}

	@Test
	void modelShortAndLongLinesAreReadAndAMissingFileWritesNothing() throws Exception {
		// a 3-character line in each section, a 90-character material line and a type 5 material
		// whose second line has 62 characters
		Gui.loadModel(Gui.copy(dir, "awkward.fem"), "awkward.fem");
		assertEquals(4, FileRead.numnp);
		assertEquals(1, FileRead.numel);
		List<String> ydata = Files.readAllLines(dir.resolve("ydata_all-j.txt"));
		assertEquals("    1    0 soil soil", ydata.get(0));
		// A missing file must leave the earlier ydata_all-j.txt untouched.
		Gui.loadModel(dir, "missing.fem");
		assertEquals(ydata, Files.readAllLines(dir.resolve("ydata_all-j.txt")));
	}

	@Test
	void resultShortFirstLineAndAThirdStepKeepTheTwoSteps() throws Exception {
		// threesteps.inp starts with a 3-character line and repeats step 2 as a third step
		Gui.loadResults(Gui.copy(dir, "threesteps.inp"), "threesteps.inp");
		assertEquals(4, FileRead_inp.numnps);
		// The third step is not counted, so ntime stays 2 and the MAXIMUM step keeps the last
		// step's values.
		assertEquals(2, FileRead32.ntime);
		assertEquals("MAXIMUM", FileRead32.title[1]);
		assertEquals(-0.008f, FileRead32.disp[1][3][1]);
		assertTrue(Files.exists(dir.resolve("Sdata-j.txt")));
	}
}
