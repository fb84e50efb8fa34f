/*
 * Tests schedule editing in two ways. Keys drive the editors for the current schedule and for the
 * saved schedule list after a tournament has started. Direct calls on BlindSchedule, RoundTimer
 * and TimerSettings check level derivation, bulk duration changes, inserting entries around the
 * current one, and the multi-tap and number editors. The schedules helper leaves the screen on the
 * Schedule menu. The level helper reads the running timer's schedule, so edits made on the screen
 * can be checked on the data.
 */
package alrara.blinds;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScheduleTest extends PhoneTest {

	/** Tournament menu > Configuration > Schedule. */
	private void schedules() {
		newTournament();
		keys(LEFT_KEY, DOWN, DOWN, SELECT, SELECT);
	}

	private BlindStep level(int i) {
		return screen.timer.getSchedule().getLevel(i);
	}

	@Test
	public void currentScheduleAddModifyDeleteLengthsAndName() {
		schedules();
		keys(SELECT);
		String table = shown();
		assertTrue(table.contains("Speed  5 min."));
		assertTrue(table.contains("ANTE"));
		// add a level after 10/20: derived 20/40
		keys(DOWN, LEFT_KEY, SELECT, DOWN, SELECT);
		assertTrue(shown().contains("S. Blind : 20|"));
		keys(LEFT_KEY);
		// The default schedule holds 12 entries, so one insert gives 13; the new level lands at 2,
		// after 10/20 at 1, and the selection follows it.
		assertEquals(13, screen.timer.getEntryCount());
		assertEquals(20f, level(2).getSmallBlind(), 0);
		assertEquals(40f, level(2).getBigBlind(), 0);
		assertEquals(2, screen.sel);
		// modify it: small blind 15
		keys(LEFT_KEY, DOWN, DOWN, SELECT, '#', '#', '1', '5', LEFT_KEY);
		// '#' erases one character, so two of them clear "20" before 15 is typed.
		assertEquals(15f, level(2).getSmallBlind(), 0);
		assertTrue(shown().contains("15"));
		// delete the first, the current entry of the tournament
		keys(UP, UP, LEFT_KEY, DOWN, DOWN, DOWN, SELECT);
		assertTrue(shown().contains("selection ?"));
		keys(SELECT);
		// Deleting entry 0 makes 10/20, the old entry 1, the first entry.
		assertEquals(12, screen.timer.getEntryCount());
		// lengths: levels defined at 7 minutes
		keys(LEFT_KEY, UP, UP, SELECT, DOWN, RIGHT, DOWN, '7', LEFT_KEY);
		// 7 minutes are stored as 7 × 60 = 420 seconds on each of the 12 remaining entries.
		for (int i = 0; i < 12; i++) assertEquals(420, level(i).duration);
		// config. name
		keys(LEFT_KEY, UP, SELECT, '#', '#', '#', '#', '#', '#', '7', LEFT_KEY);
		// "Speed  5 min." has 13 characters; six '#' leave "Speed  ", and one tap of '7' adds "p".
		assertEquals("Speed  p", screen.timer.getSchedule().getName());
		keys(RIGHT_KEY, RIGHT_KEY, RIGHT_KEY, RIGHT_KEY, RIGHT_KEY);
		assertEquals(MainScreen.CLOCK, screen.panel);
		String clock = shown();
		// After the deletion 10/20 is current, and the level edited to a small blind of 15 follows
		// it.
		assertTrue(clock.contains("10/20"));
		assertTrue(clock.contains("Next:15/40"));
	}

	@Test
	public void mySchedulesCreateFromTemplateApplyAndKeep() throws Exception {
		schedules();
		keys(DOWN, SELECT);
		String list = shown();
		assertTrue(list.contains("Speed  5 min. (*) current"));
		assertTrue(list.contains("Titan"));
		assertTrue(list.contains("[New schedule]"));
		// UP wraps to [New schedule]; the next two choices come before the name prompt.
		keys(UP, SELECT, DOWN, SELECT, DOWN, SELECT);
		assertTrue(shown().contains("name :"));
		keys('3', '3', '3');
		// Clearing lastKey ends the tap on '3', so three taps of '3' give "F" and the four taps of
		// '7' start a new letter, "s".
		screen.settings.lastKey = -1;
		keys('7', '7', '7', '7', LEFT_KEY);
		assertEquals(MainScreen.MY, screen.panel);
		// The position of "Fs" is found by name and the selection is walked to it, not assumed.
		int fs = 0;
		while (!screen.levels.getLevelAt(fs).getName().equals("Fs")) fs++;
		assertEquals(12, screen.levels.getLevelAt(fs).getLevels().size());
		keys(UP);
		while (screen.sel != fs) keys(DOWN);
		keys(SELECT, SELECT);
		String details = shown();
		assertTrue(details.contains("Fs\n"));
		assertTrue(details.contains("10\n20\n"));
		keys(RIGHT);
		assertFalse(shown().contains("Fs"));
		// Back out, then the entry below applies the schedule and moves the current mark to "Fs".
		keys(RIGHT_KEY, DOWN, SELECT);
		assertTrue(shown().contains("Fs (*) current"));
		keys(RIGHT_KEY, RIGHT_KEY, RIGHT_KEY, RIGHT_KEY);
		assertTrue(shown().contains("10/20"));
		// Exit with its first answer, so the restart reads the stored currentLevelId.
		keys(LEFT_KEY, UP, SELECT, UP, SELECT, SELECT);
		restart();
		assertEquals("Fs", screen.levels.findLevelById(screen.levels.currentLevelId).getName());
	}

	@Test
	public void deleteAndEmptyScheduleFromMySchedules() {
		schedules();
		keys(DOWN, SELECT);
		int count = screen.levels.levels.size();
		// Opens the first schedule's menu, and its last entry, reached by UP, deletes it.
		keys(SELECT, UP, SELECT);
		assertEquals(count - 1, screen.levels.levels.size());
		// From [New schedule], reached by wrapping up, one tap of '2' names an empty schedule "A",
		// which the list then shows first.
		keys(UP, SELECT, SELECT, '2', LEFT_KEY);
		assertEquals(count, screen.levels.levels.size());
		assertEquals(0, screen.levels.getLevelAt(0).getLevels().size());
		assertEquals("A", screen.levels.getLevelAt(0).getName());
		// addLevel returns the index the schedule gets, here the end of the list.
		assertEquals("appended last", count, screen.levels.addLevel(new BlindSchedule("Zz", -1, screen.levels)));
	}

	@Test
	public void multiTapCyclesTheKeyAndEndsTheTapAfterAPause() {
		TimerSettings s = screen.settings;
		s.editText = "|";
		String typed = "";
		for (int i = 0; i < 5; i++) {
			// Taps of '2' within one multi-tap cycle A, B, C, 2 and back to A, each replacing the
			// previous character.
			s.typeText('2', screen, 16);
			typed += s.getText();
		}
		assertEquals("ABC2A", typed);
		// Running the repaint task ends the pending tap, so the next two taps of '2' add a new
		// character, "b".
		new RepaintTask(s, screen).run();
		s.typeText('2', screen, 16);
		s.typeText('2', screen, 16);
		assertEquals("Ab", s.getText());
		s.typeText('*', screen, 16);
		s.typeText(screen.getKeyCode(MainScreen.LEFT), screen, 16);
		s.typeText('#', screen, 16);
		assertEquals("A ", s.getText());
	}

	@Test
	public void numberEditorTakesOneDecimalPointAndTwoDecimals() {
		TimerSettings s = screen.settings;
		s.numberText = "|";
		// With decimals allowed, '*' adds the point only once and a third decimal digit is
		// dropped, giving 1.25.
		for (int key : new int[] { '1', '*', '*', '2', '5', '7' }) s.typeNumber(key, screen, 8, true);
		assertEquals("1.25|", s.getNumberText());
		assertEquals(1.25f, s.getFloatValue(), 0);
		assertEquals(0, s.getIntValue());
		s.numberText = "|5";
		// With decimals off, '*' does nothing; with them on, a point typed before any digit gets a
		// leading 0.
		s.typeNumber('*', screen, 8, false);
		assertEquals("|5", s.getNumberText());
		s.typeNumber('*', screen, 8, true);
		assertEquals("0.|5", s.getNumberText());
	}

	/**
	 * Builds 10/20 for 600 s, a 300 s break, then 50/100 with ante 5 for 900 s.
	 */
	private static BlindSchedule sample() {
		BlindSchedule s = new BlindSchedule("s", 1, new LevelManager());
		s.addLevel(10, 20, 0, 600);
		s.addBreak(300);
		s.addLevel(50, 100, 5, 900);
		return s;
	}

	@Test
	public void deriveLevelAtTheFourPositions() {
		// The last argument picks the position: 0 doubles the last level, 1 doubles the level at
		// or before the index, 2 halves the level at the index, and 3 halves the first level; the
		// durations come from that source.
		BlindSchedule s = sample();
		BlindStep bottom = s.deriveLevel(0, 0, 0);
		assertEquals(100f, bottom.getSmallBlind(), 0);
		assertEquals(200f, bottom.getBigBlind(), 0);
		assertEquals(5f, bottom.getAnte(), 0);
		assertEquals(900, bottom.duration);
		BlindStep after = s.deriveLevel(0, 0, 1);
		assertEquals(20f, after.getSmallBlind(), 0);
		assertEquals(40f, after.getBigBlind(), 0);
		assertEquals(600, after.duration);
		// Index 1 is the break, so 10/20, the level before it, is doubled.
		BlindStep afterBreak = s.deriveLevel(0, 1, 1);
		assertEquals("from the first level, before the break", 20f, afterBreak.getSmallBlind(), 0);
		assertEquals(600, afterBreak.duration);
		BlindStep before = s.deriveLevel(0, 2, 2);
		assertEquals(25f, before.getSmallBlind(), 0);
		assertEquals(50f, before.getBigBlind(), 0);
		BlindStep topLevel = s.deriveLevel(0, 2, 3);
		assertEquals(5f, topLevel.getSmallBlind(), 0);
		assertEquals(10f, topLevel.getBigBlind(), 0);
		assertEquals(600, topLevel.duration);
		// A first argument of 1 gives a break, which takes the existing break's 300 s.
		assertEquals(300, s.deriveLevel(1, 0, 0).duration);
		assertTrue(s.deriveLevel(1, 0, 3).isBreak());
	}

	@Test
	public void setAndShiftValuesOnLevelsBreaksAndBoth() {
		BlindSchedule s = sample();
		// setValues overwrites durations only on the kinds of entry chosen by its two flags.
		s.setValues(120, true, false);
		assertEquals(120, s.getLevel(0).duration);
		assertEquals(300, s.getLevel(1).duration);
		s.setValues(60, false, true);
		assertEquals(60, s.getLevel(1).duration);
		assertEquals(120, s.getLevel(2).duration);
		// shiftValues adds to the chosen durations: 120 + 30 = 150 and 60 + 30 = 90; the later
		// -100 on breaks stops at 0 and leaves the level at 150.
		s.shiftValues(30, true, true);
		assertEquals(150, s.getLevel(0).duration);
		assertEquals(90, s.getLevel(1).duration);
		s.shiftValues(-100, false, true);
		assertEquals("clamped at 0", 0, s.getLevel(1).duration);
		assertEquals(150, s.getLevel(2).duration);
	}

	@Test
	public void insertAndRemoveAroundTheCurrentEntry() {
		RoundTimer t = new RoundTimer(null, new LevelManager().defaultLevel());
		t.jumpTo(3);
		BlindStep current = t.currentEntry;
		// An insert or removal before the current entry shifts levelIndex while currentEntry stays
		// the same object.
		t.insertEntry(1, new BlindStep(1, 60));
		assertEquals(5, t.levelIndex);
		assertSame(current, t.currentEntry);
		t.removeEntry(0);
		assertEquals(4, t.levelIndex);
		assertSame(current, t.currentEntry);
		BlindStep added = new BlindStep(0, 1, 2, 0, 60);
		t.insertEntry(3, added);
		assertSame("inserted at the current position it becomes current", added, t.currentEntry);
		t.removeEntry(3);
		assertEquals(3, t.levelIndex);
		assertEquals(12, t.getEntryCount());
	}
}
