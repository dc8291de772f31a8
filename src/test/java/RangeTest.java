/*
 * Checks the range and level steps that 作図 runs before drawing. range() writes the drawing window
 * into PS_Item_AVS's static fields, then runs Mmaxmin1 and Mmaxmin2, which read those fields and
 * the loaded result mesh. Ylevel also needs the model's zones, so that test loads the model first.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The drawing range (Mmaxmin1, Mmaxmin2) and the boundary levels (Ylevel) that 作図 runs before PsDraw. */
class RangeTest {
	@TempDir
	Path dir;

	private void range(float xmin, float xmax, float ymin, float ymax) {
		PS_Item_AVS.fxmin9 = xmin;
		PS_Item_AVS.fxmax9 = xmax;
		PS_Item_AVS.fymin9 = ymin;
		PS_Item_AVS.fymax9 = ymax;
		new Mmaxmin1().main();
		new Mmaxmin2().main();
	}

	@Test
	void extremesAndSecondExtremesInsideTheDrawingRange() throws Exception {
		// nodes at x 0, 2, 4, 6 and y 0, 1.5, 3
		PS_Item_AVS.filem2 = Gui.copy(dir, "result.inp").resolve("result.inp").toString();
		new FileRead_inp().main();
		range(1f, 5f, 0.5f, 3f);
		// Only x 2 and 4 lie inside 1..5, and only y 1.5 and 3 lie inside 0.5..3, so these are the
		// extremes.
		assertArrayEquals(new float[] {2f, 4f, 1.5f, 3f},
				new float[] {Mmaxmin1.fxmin1, Mmaxmin1.fxmax1, Mmaxmin1.fymin1, Mmaxmin1.fymax1});
		// With just two nodes inside, the second smallest x is 4 and the second largest is 2; y
		// gives 3 and 1.5 the same way.
		assertArrayEquals(new float[] {4f, 2f, 3f, 1.5f},
				new float[] {Mmaxmin2.fxmin2, Mmaxmin2.fxmax2, Mmaxmin2.fymin2, Mmaxmin2.fymax2});
	}

	@Test
	void boundaryLevelsFollowTheZonesOnEachSide() throws Exception {
		// two rows of two elements: zone 1 below y 1.5, zone 2 above it
		Gui.copy(dir, "layered.fem", "layered.inp");
		Gui.loadModel(dir, "layered.fem");
		PS_Item_AVS.filem2 = dir.resolve("layered.inp").toString();
		new FileRead_inp().main();
		range(0f, 4f, 0f, 3f);
		new Ylevel().main();
		assertEquals(3, Ylevel.lh2);
		// The three levels run from top to bottom: the top edge, the zone boundary and the base.
		assertArrayEquals(new float[] {3f, 1.5f, 0f}, Arrays.copyOf(Ylevel.yhp, 3));
		assertArrayEquals(new int[] {2, 1, 1}, Arrays.copyOf(Ylevel.nyph1, 3));
		// Each mid level lies halfway between two levels: (3+1.5)/2 is 2.25 and (1.5+0)/2 is 0.75.
		assertArrayEquals(new float[] {2.25f, 0.75f}, Arrays.copyOf(Ylevel.yhp1, 2));
		assertEquals(3, Ylevel.lm2);
		assertArrayEquals(new float[] {3f, 1.5f, 0f}, Arrays.copyOf(Ylevel.ymp, 3));
		assertArrayEquals(new int[] {2, 1, 1}, Arrays.copyOf(Ylevel.nypm1, 3));
	}
}
