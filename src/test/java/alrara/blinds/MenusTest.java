/*
 * Drives the running program with PhoneTest's key presses and reads back the drawn text. It checks
 * the first-run soft-key question, moves in the main menu, exit, the language choice, help and
 * about. Each test starts from the first-run question on a new store, so every test but the first
 * calls menuKeys before it uses the menu.
 */
package alrara.blinds;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class MenusTest extends PhoneTest {

	@Test
	public void firstStartAsksBothMenuKeysAndRefusesOthers() {
		assertTrue(shown().contains("LEFT"));
		// A digit is refused with a message and not stored as the left menu key.
		keys('5');
		assertTrue(shown().contains("INVALID KEY"));
		// Select, arrow, star and hash are refused too, so leftSoftKey stays 0 until code -6
		// arrives.
		keys(SELECT, UP, '*', '#');
		assertEquals(0, midlet.leftSoftKey);
		keys(LEFT_KEY);
		assertTrue(shown().contains("RIGHT"));
		// The right-key question refuses an arrow in the same way.
		keys(RIGHT);
		assertEquals(0, midlet.rightSoftKey);
		keys(RIGHT_KEY);
		assertEquals(LEFT_KEY, midlet.leftSoftKey);
		assertEquals(RIGHT_KEY, midlet.rightSoftKey);
		assertTrue(shown().contains("New tournament"));
	}

	@Test
	public void mainMenuMovesWithArrowsAndDigits() {
		menuKeys();
		String menu = shown();
		for (String label : new String[] { "New tournament", "Tools", "Options", "Help", "About", "Exit" }) {
			assertTrue(label, menu.contains(label));
		}
		// '8' moves down like DOWN, so two steps from entry 0 reach 2.
		keys(DOWN, '8');
		assertEquals(2, screen.sel);
		// From 2, UP gives 1, '2' gives 0, and a second '2' wraps to the last of the six entries,
		// 5.
		keys(UP, '2', '2');
		assertEquals(5, screen.sel);
		// Three steps down from 5 wrap through 0 and 1 to Options at 2, which LEFT_KEY opens.
		keys(DOWN, DOWN, DOWN, LEFT_KEY);
		assertTrue(shown().contains("Language"));
	}

	@Test
	public void exitAsksThenNoReturnsAndYesEndsTheProgram() throws Exception {
		menuKeys();
		// UP from the first entry wraps to Exit.
		keys(UP, SELECT);
		String question = shown();
		assertTrue(question.contains("Poker Timer ME ?"));
		assertTrue(question.contains("Reduce"));
		// The second answer, No, returns to the main menu; SELECT then reopens the question and
		// LEFT_KEY answers it.
		keys(DOWN, SELECT);
		assertEquals(MainScreen.MAIN, screen.panel);
		keys(SELECT, LEFT_KEY);
		// exit() saved the stores: the parameters now begin with the menu keys
		RecordStore store = RecordStore.openRecordStore("parameters", false);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		assertEquals(LEFT_KEY, in.readInt());
		assertEquals(RIGHT_KEY, in.readInt());
	}

	@Test
	public void menuKeysAndLanguageSurviveARestart() throws Exception {
		menuKeys();
		keys(DOWN, DOWN, SELECT, UP, SELECT, UP, SELECT);
		assertEquals("FR", screen.localizer.languageCode);
		// Backs out, then Exit with its first answer, so the restart reads the stored language.
		keys(RIGHT_KEY, RIGHT_KEY, UP, SELECT, SELECT);
		restart();
		assertEquals(MainScreen.MAIN, screen.panel);
		assertTrue(shown().contains("Nouveau tournoi"));
	}

	@Test
	public void frenchTurnsTheMenusFrenchAtOnce() {
		menuKeys();
		keys(DOWN, DOWN, SELECT, UP, SELECT);
		assertTrue(shown().contains("English"));
		keys(DOWN, DOWN, SELECT, SELECT);
		assertEquals("Italiano", MainScreen.languages[screen.sel]);
		keys(UP, UP, UP, SELECT);
		assertTrue(shown().contains("Raccourcis"));
		keys(RIGHT_KEY);
		assertTrue(shown().contains("Quitter"));
		keys(UP, SELECT, DOWN, SELECT);
		assertFalse(shown().contains("Quitter"));
	}

	@Test
	public void helpShowsEveryPageAndScrolls() {
		menuKeys();
		// Help is entry 3.
		keys(DOWN, DOWN, DOWN, SELECT);
		String first = shown();
		assertTrue(first.contains("General Assistance"));
		assertTrue(first.contains("DEMONSTRATION VERSION"));
		// Two steps down scroll the first page past its notice.
		keys(DOWN, DOWN);
		assertFalse(shown().contains("DEMONSTRATION VERSION"));
		keys(RIGHT);
		assertTrue(shown().contains("Main Menu"));
		keys(LEFT, LEFT);
		assertTrue(shown().contains("Given"));
		keys(RIGHT_KEY);
		assertEquals(MainScreen.MAIN, screen.panel);
	}

	@Test
	public void aboutShowsTheProgramLines() {
		menuKeys();
		// Two steps up from entry 0 wrap to About at 4.
		keys(UP, UP, SELECT);
		String about = shown();
		assertTrue(about.contains("AlraRa"));
		assertTrue(about.contains("Mobile Edition"));
		keys(SELECT);
		assertEquals(MainScreen.MAIN, screen.panel);
	}
}
