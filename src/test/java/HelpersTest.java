/*
 * Checks PS_Item_AVS's rounding helpers against worked numbers. The helpers are called directly on
 * the test thread, using the one instance that Gui.get starts and shares with every other test
 * class in the JVM.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** PS_Item_AVS's rounding helpers, which give the default colour ranges and factors. */
class HelpersTest {
	private static PS_Item_AVS app;

	@BeforeAll
	static void start() throws Exception {
		// Gui.get starts the window only on its first call, so this class reuses the same instance
		// when another class ran first.
		app = Gui.get().app;
	}

	@Test
	void roundingoffRoundsHalfAwayFromZeroWithoutNegativeZero() {
		assertEquals(1.3f, app.roundingoff(1.25f, 1));
		assertEquals(-1.3f, app.roundingoff(-1.25f, 1));
		// JUnit compares floats by their bits, so an expected 0.0 fails if -0.04 comes back as
		// -0.0.
		assertEquals(0.0f, app.roundingoff(-0.04f, 1));
		assertEquals(0.0f, app.roundingoff(0.0f, 2));
	}

	@Test
	void bai1TakesTenOverTheRoundedUpValue() {
		// Each expected value is 10 over the rounded-up value, to three decimals: 10/1300 is
		// 0.0077, expected as 0.008.
		assertEquals(0.008f, app.bai1(1234f)); // 1300
		assertEquals(0.033f, app.bai1(250f)); // 300
		assertEquals(0.2f, app.bai1(45f)); // 50
		assertEquals(2.0f, app.bai1(4.2f)); // 5
	}

	@Test
	void bai2TakesTheWholeOfTenTimesTheReciprocal() {
		assertEquals(3f, app.bai2(2.3f)); // 3 -> 10/3 -> 3
		assertEquals(33f, app.bai2(0.3f)); // 0.3 -> 33.3 -> 33
		assertEquals(200f, app.bai2(0.05f)); // 0.05 -> 200
		assertEquals(50000f, app.bai2(0.0002f)); // 0.0002 -> 50000
	}

	@Test
	void ata1RoundsTheMagnitudeUpAndKeepsTheSign() {
		assertEquals(1300f, app.ata1(1234f));
		assertEquals(-200f, app.ata1(-123f));
		assertEquals(20f, app.ata1(12f));
		// A magnitude below one still goes up to a whole -1 here, while ata2 keeps the first
		// significant decimal.
		assertEquals(-1f, app.ata1(-0.102f));
	}

	@Test
	void ata2RoundsUpAtTheFirstSignificantDecimal() {
		assertEquals(1.3f, app.ata2(1.23f));
		assertEquals(-0.2f, app.ata2(-0.169f));
		assertEquals(0.02f, app.ata2(0.0101f));
		assertEquals(-0.006f, app.ata2(-0.0052f));
		assertEquals(0.0002f, app.ata2(0.00011f));
	}
}
