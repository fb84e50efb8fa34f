/*
 * Drives the tournament clock screen through key presses and simulated seconds, then checks the
 * rendered text and the timer, settings and stored state. Each test starts from a fresh tournament
 * or menu through inherited helpers. The key sequences depend on the current order of menu
 * entries, so moving an entry changes where each DOWN and SELECT lands. The tests read screen,
 * timer and settings fields directly, so these must stay visible to the package.
 */
package alrara.blinds;

import static org.junit.Assert.*;

import org.junit.Test;

public class TournamentTest extends PhoneTest {

	@Test
	public void clockCountsDownAndMovesToTheNextLevel() {
		newTournament();
		// The default tournament opens on level 1 of 12 with blinds 5/10, a five-minute clock and
		// 10/20 shown as the next level.
		String clock = shown();
		assertTrue(clock.contains("1/12"));
		assertTrue(clock.contains("5/10"));
		assertTrue(clock.contains("5:00"));
		assertTrue(clock.contains("Next:10/20"));
		tick(5);
		assertTrue("stopped until the right key", shown().contains("5:00"));
		run();
		// 65 seconds counted from 5:00 leave 300 - 65 = 235 seconds, which is shown as 3:55.
		tick(65);
		assertTrue(shown().contains("3:55"));
		keys(RIGHT_KEY);
		tick(5);
		assertTrue("paused", shown().contains("3:55"));
		run();
		// 234 more seconds leave 235 - 234 = 1 second, so the clock must still read 0:01 after the
		// hidden-screen tick.
		tick(234);
		screen.hideNotify();
		tick(1);
		assertFalse("a hidden screen stops the clock", screen.timer.isRunning());
		assertTrue(shown().contains("0:01"));
		screen.showNotify();
		// After showNotify the clock has to be started again; its last second then ends level 1
		// and previews level 3 at 20/40.
		run();
		tick(1);
		String next = shown();
		assertTrue(next.contains("2/12"));
		assertTrue(next.contains("Level 1 ended !"));
		assertTrue(next.contains("New blinds"));
		assertTrue(next.contains("Next:20/40"));
	}

	@Test
	public void manualTransitionStopsTheClockUntilAKey() {
		newTournament();
		run();
		tick(300);
		assertFalse(screen.timer.isRunning());
		assertTrue(shown().contains("Level 1 ended !"));
		// Any key, here a digit, clears the level-end message, but the clock stays stopped at the
		// new level's full 5:00.
		keys('9');
		assertFalse(shown().contains("ended"));
		tick(10);
		assertTrue(shown().contains("5:00"));
	}

	@Test
	public void automaticTransitionKeepsTheClockRunning() {
		newTournament();
		// Walks into Configuration and picks the transition option that sets stopCode to 1, so a
		// level change does not stop the clock.
		keys(LEFT_KEY, DOWN, DOWN, SELECT, DOWN, DOWN, SELECT, DOWN, SELECT);
		assertEquals(1, screen.settings.transition.stopCode);
		keys(RIGHT_KEY, RIGHT_KEY);
		run();
		// 300 seconds end level 1 and the 301st is already counted on level 2, which then reads
		// 4:59.
		tick(301);
		assertTrue(screen.timer.isRunning());
		String shown = shown();
		assertTrue(shown.contains("Level 1 ended !"));
		assertTrue(shown.contains("4:59"));
	}

	@Test
	public void lastEntryEndsTheTournament() {
		newTournament();
		// The jump lands on the final entry of the schedule, which the clock labels Last lev.
		keys(LEFT_KEY, DOWN, SELECT, SELECT, UP, SELECT);
		assertTrue(shown().contains("Last lev."));
		run();
		tick(300);
		assertTrue(screen.timer.finished);
		assertTrue(shown().contains("No more"));
		// Once the schedule is finished, the right key no longer starts the timer.
		keys(RIGHT_KEY);
		assertFalse(screen.timer.isRunning());
	}

	@Test
	public void demoEndsAfterSixMinutesOfRunningTournament() throws Exception {
		newTournament();
		run();
		// 359 task runs stay one short of six minutes (360 seconds), so endState is still 0.
		for (int i = 0; i < 359; i++) screen.task.run();
		assertEquals(0, screen.endState);
		keys(RIGHT_KEY);
		// While paused there is no countdown timer, so paused time does not count toward the six
		// minutes.
		assertNull("paused: the countdown waits", screen.countdownTimer);
		run();
		// The 360th running second sets endState to -1 and stops the clock.
		screen.task.run();
		assertEquals(-1, screen.endState);
		assertTrue(shown().contains("END OF APPLICATION"));
		assertFalse(screen.timer.isRunning());
		keys(RIGHT_KEY);
		assertFalse("keys wait for the end message", screen.timer.isRunning());
		// The end timer is cancelled so the test runs EndMessageTask itself; after three runs the
		// final message and quit hint are shown.
		screen.endTimer.cancel();
		for (int i = 0; i < 3; i++) new EndMessageTask(screen).run();
		String end = shown();
		assertTrue(end.contains("6 MIN OF TOURNAMENT."));
		assertTrue(end.contains("to quit"));
		keys('1');
		// Leaving the application writes the "parameters" store, so record 1 must exist
		// afterwards.
		assertNotNull("any key exits, saving the stores", javax.microedition.rms.RecordStore.openRecordStore("parameters", false).getRecord(1));
	}

	@Test
	public void tournamentMenuAndCurrentTournamentMenu() {
		newTournament();
		keys(LEFT_KEY);
		String menu = shown();
		for (String label : new String[] { "Start", "Actions", "Configuration", "Tools", "Options", "Main menu" }) {
			assertTrue(label, menu.contains(label));
		}
		keys(SELECT);
		assertTrue("Start runs the clock", screen.timer.isRunning());
		assertEquals(MainScreen.CLOCK, screen.panel);
		keys(LEFT_KEY, UP, SELECT);
		assertTrue(shown().contains("Current tourn."));
		keys(SELECT);
		String current = shown();
		assertTrue(current.contains("Resume"));
		assertTrue(current.contains("Restart"));
		keys(SELECT);
		assertEquals(MainScreen.CLOCK, screen.panel);
	}

	@Test
	public void actionsGoToTimeLeftRestartAndEnd() {
		newTournament();
		keys(LEFT_KEY, DOWN, SELECT, SELECT);
		assertTrue(shown().contains("Jump to"));
		keys(DOWN, DOWN, SELECT);
		assertTrue(shown().contains("20/40"));
		keys(LEFT_KEY, DOWN, SELECT, DOWN, SELECT);
		assertTrue(shown().contains("time left :"));
		keys(DOWN, RIGHT, UP, UP, LEFT_KEY);
		// The keys set 4 minutes 2 seconds, which is 242 seconds, while level 2 keeps its stored
		// 300 seconds. Editing the time left changes only the running clock.
		assertEquals(4 * 60 + 2, screen.timer.secondsLeft);
		assertTrue(shown().contains("4:02"));
		assertEquals(300, screen.timer.getSchedule().getLevel(2).duration);
		keys(LEFT_KEY, DOWN, SELECT, DOWN, DOWN, SELECT);
		assertTrue(shown().contains("5/10"));
		keys(LEFT_KEY, DOWN, SELECT, UP, SELECT);
		// Ending the tournament clears the timer and returns to the new tournament menu.
		assertNull(screen.timer);
		assertTrue(shown().contains("New tournament"));
	}

	@Test
	public void aPauseReachedByGoToEndsOnTheNextLevelNumber() {
		menuKeys();
		// Picks the level structure before selecting; its first pause follows six levels in a
		// 17-entry schedule.
		screen.levels.currentLevelId = 7;
		keys(SELECT);
		screen.clock.cancel();
		assertTrue("Tears 1: a pause after six levels", shown().contains("1/17"));
		keys(LEFT_KEY, DOWN, SELECT, SELECT, DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, SELECT);
		keys(LEFT_KEY, DOWN, SELECT, DOWN, SELECT);
		// Fifteen DOWN presses reach the seconds field, and UP sets the time left to 1 second, so
		// a single tick ends the pause.
		for (int i = 0; i < 15; i++) keys(DOWN);
		keys(RIGHT, UP, LEFT_KEY);
		assertEquals(1, screen.timer.secondsLeft);
		run();
		tick(1);
		assertTrue(shown().contains("7/17"));
	}

	@Test
	public void configurationChangesLengthsAndAlerts() {
		newTournament();
		keys(LEFT_KEY, DOWN, DOWN, SELECT, DOWN, SELECT);
		assertTrue(shown().contains("length :"));
		keys(DOWN, LEFT_KEY);
		// The new length is applied to all 12 levels at 240 seconds, and the running clock is
		// reset to 240.
		for (int i = 0; i < 12; i++) assertEquals(240, screen.timer.getSchedule().getLevel(i).duration);
		assertEquals(240, screen.timer.secondsLeft);
		keys(DOWN, DOWN, SELECT, SELECT);
		assertTrue(shown().contains("Active"));
		keys(DOWN, RIGHT, DOWN, RIGHT, DOWN, RIGHT, RIGHT);
		// Sound stays at 1 after RIGHT because the option cannot change.
		assertEquals("(Sound) is not available", 1, screen.settings.soundOn);
		assertEquals(1, screen.settings.vibration);
		assertEquals(-10, screen.settings.alarmOffset);
		keys(UP, UP, UP, RIGHT);
		assertEquals(1, screen.settings.alertMode);
		keys(LEFT_KEY, DOWN, SELECT, RIGHT, DOWN, DOWN, LEFT);
		assertEquals(1, screen.settings.silentMode);
		assertEquals(0, screen.settings.warningInterval);
		assertTrue(shown().contains("30' before end"));
	}

	@Test
	public void hotKeysRunInTheTournament() {
		menuKeys();
		keys(DOWN, DOWN, SELECT, DOWN, SELECT);
		assertTrue(shown().contains("No action"));
		keys(RIGHT);
		assertEquals("key 0 is fixed", 0, screen.settings.keyActions[0]);
		keys(DOWN, RIGHT, RIGHT, DOWN, RIGHT, DOWN, RIGHT, RIGHT, RIGHT);
		assertEquals(2, screen.settings.keyActions[1]);
		assertEquals(0, screen.settings.keyActions[2]);
		assertEquals(3, screen.settings.keyActions[3]);
		keys(RIGHT_KEY, RIGHT_KEY, UP, UP, SELECT);
		// Cancels the clock task so only the test moves time; key '1' then starts the timer and
		// '3' returns from the menu to the clock.
		screen.clock.cancel();
		keys('1');
		assertTrue(screen.timer.isRunning());
		keys(LEFT_KEY, '3');
		assertEquals(MainScreen.CLOCK, screen.panel);
	}

	@Test
	public void screenManagementAndMenuKeysAgain() {
		menuKeys();
		keys(DOWN, DOWN, SELECT, DOWN, DOWN, SELECT);
		assertTrue(shown().contains("Screen management"));
		keys(SELECT, UP, SELECT);
		assertEquals(6, screen.settings.backlightMode);
		keys(DOWN, SELECT);
		assertTrue(shown().contains("LEFT"));
		// Raw key codes -8 and -9 are stored on the midlet as the left and right soft keys.
		keys(-8, -9);
		assertEquals(-8, midlet.leftSoftKey);
		assertEquals(-9, midlet.rightSoftKey);
	}

	@Test
	public void settingsSurviveARestart() throws Exception {
		menuKeys();
		screen.settings.transition.stopCode = 1;
		keys(DOWN, DOWN, SELECT, DOWN, SELECT, DOWN, RIGHT, RIGHT_KEY, DOWN, SELECT, SELECT, DOWN, SELECT);
		keys(RIGHT_KEY, RIGHT_KEY, UP, SELECT, SELECT);
		// The restart reloads settings from the stores, so the values set before it must come back
		// unchanged.
		restart();
		assertEquals(1, screen.settings.transition.stopCode);
		assertEquals(1, screen.settings.keyActions[1]);
		assertEquals(1, screen.settings.backlightMode);
	}
}
