/*
 * Tests the tools reached from the main menu: the hand timer, payouts, chip sets with their
 * distribution, memos and the appearance items that are not available. These are driven by keys,
 * with the drawn text read back. The last tests call ChipRack.configure, ChipCalculator and
 * ValueFormatter directly on racks from the rack helper. They check presets, the arithmetic of a
 * deal and the formatting of amounts with numbers that can be traced by hand.
 */
package alrara.blinds;

import static org.junit.Assert.*;

import org.junit.Test;

public class ToolsTest extends PhoneTest {

	/** Main menu > Tools > entry. */
	private void tool(int entry) {
		menuKeys();
		keys(DOWN, SELECT);
		// Tools is entry 1 of the main menu; entry counts the steps down inside it.
		for (int i = 0; i < entry; i++) keys(DOWN);
		keys(SELECT);
	}

	@Test
	public void handTimerCountsFifteenSecondsToItsAlarm() {
		tool(0);
		// Cancelling stops the timer's own scheduling, so each run() below is one second ticked by
		// hand.
		screen.hand.cancel();
		String shown = shown();
		assertTrue(shown.contains("0:15"));
		assertTrue(shown.contains("<Start>"));
		keys(SELECT);
		assertTrue(shown().contains("<Pause>"));
		// 11 ticks from 15 leave 4 seconds.
		for (int i = 0; i < 11; i++) screen.hand.run();
		assertTrue(shown().contains("0:04"));
		for (int i = 0; i < 4; i++) screen.hand.run();
		assertEquals(0, screen.hand.secondsLeft);
		assertFalse(screen.hand.running);
		keys(SELECT);
		assertFalse("the end is final", screen.hand.running);
		keys(RIGHT, RIGHT, SELECT);
		assertTrue("(Options) does nothing", shown().contains("0:00"));
		keys(LEFT, SELECT);
		// Cancelled again so no scheduled tick changes the count before it is read.
		screen.hand.cancel();
		assertEquals(15, screen.hand.secondsLeft);
		assertTrue(shown().contains("0:15"));
	}

	@Test
	public void payoutsOfAThousandForThreePlaces() {
		tool(1);
		String form = shown();
		assertTrue(form.contains("Cash        : 1000|"));
		assertTrue(form.contains("Paid places : 3"));
		// UP wraps to the currency field, where one tap of '2' types "A"; LEFT_KEY builds the
		// table.
		keys(UP, '2', LEFT_KEY);
		String table = shown();
		// Rows read place, percent and amount: 50 % of 1000 is 500.
		assertTrue(table.contains(" 1st\n50\n500 A\n"));
		assertTrue(table.contains(" 2nd\n30\n300"));
		assertTrue(table.contains(" 3rd\n20\n200"));
		assertFalse(table.contains(" 4th"));
		keys(RIGHT_KEY);
		assertTrue("the typed currency is kept", shown().contains("Currency    : A|"));
		// On the places field '#' erases "3" and 25 is typed, but the table stops at 10 places,
		// the 10th paid 3 %, or 30.
		keys(UP, '#', '2', '5', LEFT_KEY);
		table = shown();
		assertTrue("at most 10 places", table.contains("10th\n3\n30 A"));
		assertTrue(table.contains("1000 A\n"));
	}

	@Test
	public void newChipSetDetailsDistributionAndRestart() throws Exception {
		tool(2);
		assertTrue(shown().contains("[New chip set]"));
		// Two taps of '2' name the set "B".
		keys(SELECT, '2', '2', DOWN, LEFT_KEY);
		String table = shown();
		// Rows read value, count and total: 10 × 250 = 2500, 50 × 150 = 7500, 200 × 100 = 20000,
		// summing to 30000.
		assertTrue(table.contains("10\n250\n2500"));
		assertTrue(table.contains("50\n150\n7500"));
		assertTrue(table.contains("200\n100\n20000"));
		assertTrue(table.contains("500\n30000"));
		// modify the first chip: next value, amount 300
		keys(LEFT_KEY, SELECT, RIGHT, DOWN, RIGHT, DOWN, '#', '#', '#', '3', '0', '0', LEFT_KEY);
		ChipRack rack = screen.chips.get(0);
		assertEquals(2, rack.imageIndex[0]);
		assertEquals(8, rack.denominationIndex[0]);
		assertTrue(shown().contains("20\n300\n6000"));
		// distribution for 6 players, all chips
		keys(LEFT_KEY, DOWN, SELECT);
		assertTrue(shown().contains("Players : 6|"));
		keys(LEFT_KEY);
		// 300 chips of 20 over 6 players gives 50 each, worth 1000.
		assertTrue(shown().contains("20\n50\n1000"));
		keys(RIGHT);
		assertEquals("no more than the rack holds", 50, screen.calculator.count[0]);
		// LEFT lowers this to 49 each, leaving 300 − 294 = 6 chips, worth 120.
		keys(LEFT, SELECT);
		assertTrue(shown().contains("Chips left"));
		assertTrue(shown().contains("20\n6\n120"));
		keys(RIGHT_KEY, RIGHT_KEY, RIGHT_KEY, RIGHT_KEY, RIGHT_KEY, UP, SELECT, SELECT);
		restart();
		assertEquals(1, screen.chips.size());
		assertEquals("B", screen.chips.get(0).name);
		assertEquals(300, screen.chips.get(0).chipCounts[0]);
	}

	@Test
	public void chipSetRenameAndDelete() {
		screen.chips.add(new ChipRack("Z", screen.chips));
		tool(2);
		// "Z" is the only set; '#' erases it and one tap of '3' types "D".
		keys(SELECT, UP, SELECT, '#', '3', LEFT_KEY);
		assertEquals("D", screen.chips.get(0).name);
		keys(SELECT, DOWN, DOWN, SELECT);
		assertTrue(shown().contains("Delete chip set"));
		keys(SELECT);
		assertEquals(0, screen.chips.size());
	}

	@Test
	public void memosShowStartingHandsOrTheirHelpPage() {
		tool(3);
		keys(DOWN, DOWN, SELECT);
		String hands = shown();
		assertTrue(hands.contains("One Pair   \n 5.90"));
		assertTrue(hands.contains("   Hand    "));
		keys(RIGHT_KEY, UP, UP, SELECT);
		assertTrue(shown().contains("Memos 1/5"));
		keys(RIGHT_KEY, RIGHT_KEY, DOWN, SELECT);
		assertTrue(shown().contains("Tools 4/5"));
	}

	@Test
	public void appearanceItemsAreNotAvailable() {
		menuKeys();
		keys(DOWN, DOWN, SELECT, SELECT);
		String items = shown();
		assertTrue(items.contains("(Theme)"));
		assertTrue(items.contains("(Font size)"));
		keys(SELECT, DOWN, SELECT, DOWN, SELECT);
		assertEquals(MainScreen.APPEARANCE, screen.panel);
		keys(DOWN, SELECT);
		assertTrue(shown().contains("(Labels)"));
		keys(SELECT);
		assertEquals(MainScreen.ADVANCED, screen.panel);
	}

	private ChipRack rack(int chips, int colours) {
		ChipRack rack = new ChipRack("r", screen.chips);
		rack.configure(chips, colours);
		return rack;
	}

	@Test
	public void configureMatchesAPresetAndClampsTheColours() {
		// 500 chips in 3 colours match a preset; 2 colours are raised to 3 and 9 are lowered to 7.
		assertArrayEquals(new int[] { 250, 150, 100 }, rack(500, 3).chipCounts);
		assertEquals(3, rack(500, 2).chipCount);
		ChipRack seven = rack(100, 9);
		assertEquals(7, seven.chipCount);
		assertArrayEquals(new int[] { 30, 20, 20, 10, 10, 5, 5 }, seven.chipCounts);
		assertArrayEquals(new int[] { 5, 6, 7, 9, 10, 11, 12 }, seven.denominationIndex);
		// 123 chips match no preset, so the counts stay 0 and the total reads "0".
		assertArrayEquals("no preset: empty counts", new int[3], rack(123, 3).chipCounts);
		assertEquals("0", rack(123, 3).formatTotal());
	}

	@Test(timeout = 10000)
	public void dealWithARatioOrAllChipsWithinItsBounds() {
		ChipCalculator c = new ChipCalculator(rack(500, 3), 2, 0);
		// Two players on a rack of 250, 150 and 100 chips: a 4:3:2 ratio gives 100, 75 and 50
		// each, using 200, 150 and 100 and leaving 50, 0 and 0.
		c.calculateDeal(new int[] { 4, 3, 2 });
		assertArrayEquals(new int[] { 100, 75, 50 }, c.count);
		assertArrayEquals(new int[] { 50, 0, 0 }, c.available);
		// The ratio names only a fourth kind, which this rack lacks, so nothing is dealt.
		c.calculateDeal(new int[] { 0, 0, 0, 1 });
		assertArrayEquals("nothing to add within the rack's kinds", new int[3], c.count);
		// null deals all chips: 250, 150 and 100 halved.
		c.calculateDeal(null);
		assertArrayEquals(new int[] { 125, 75, 50 }, c.count);
		// No chip of kind 1 is left to add, but one can be taken back: 75 → 74 frees 2 chips, and
		// the counts sum to 125 + 74 + 50 = 249.
		assertFalse(c.changeNumber(1, 1));
		assertTrue(c.changeNumber(1, -1));
		assertEquals(74, c.count[1]);
		assertEquals(2, c.available[1]);
		assertEquals(249, c.totalCount);
		ChipCalculator rebuys = new ChipCalculator(rack(500, 3), 2, 1);
		rebuys.calculateDeal(null);
		// With a third argument of 1, each count is half the all-chips deal, rounded down: 62, 37
		// and 25.
		assertArrayEquals("rebuys and add-ons keep chips aside", new int[] { 62, 37, 25 }, rebuys.count);
		for (int i = 0; i < 25; i++) rebuys.changeNumber(2, -1);
		// A count stops at 0, so the 26th removal from 25 is refused.
		assertFalse(rebuys.changeNumber(2, -1));
		assertEquals(0, rebuys.count[2]);
	}

	@Test
	public void formatAmountsDropsWholeDecimals() {
		// Whole amounts are padded with two spaces; 25 % of 10 shows as 2.5.
		assertArrayEquals(new String[] { "500  ", "300  ", "200  " }, ValueFormatter.formatAmounts(1000, MainScreen.payouts[2]));
		assertArrayEquals(new String[] { "2.5", "0  " }, ValueFormatter.formatAmounts(10, new int[] { 25, 0 }));
		for (int[] row : MainScreen.payouts) {
			int sum = 0;
			for (int p : row) sum += p;
			assertEquals(100, sum);
		}
	}
}
