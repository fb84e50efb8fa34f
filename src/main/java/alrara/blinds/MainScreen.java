/*
 * Runs the whole user interface of a poker tournament blinds clock as one Canvas that switches
 * between numbered panels. Each key press rebuilds the current panel's titles and rows with fill,
 * then sends the key to select, back, move or change, or passes typed keys to the name and number
 * editors held in settings. paint calls fill again and draws either the clock face or the shared
 * row layout. Navigation keeps a history stack of panel and selection pairs. Several
 * java.util.Timer threads tick beside the UI: backlight, standby flashing, tournament clock, demo
 * countdown, end message and hand timer; quit cancels all of them. Once endState becomes nonzero,
 * keys are ignored and the next paint starts the end of the demo.
 */
package alrara.blinds;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.StringBundle;
import unnamed.UiStrings;

/**
 * The one screen of the program. Every view is a panel of it: paint draws the current panel and
 * keyPressed acts on it. Menus and lists share one layout, two title lines then rows with a
 * selection; the tournament clock has its own.
 */
public final class MainScreen extends Canvas {

	/** Panel 0 is the end-of-demo message, as EndMessageTask shows it. */
	static final int END = 0, MENU_KEYS = 1, MAIN = 2, EXIT = 3, HELP = 4, ABOUT = 5, OPTIONS = 6,
		LANGUAGE = 7, CLOCK = 8, TOURNAMENT = 9, CURRENT = 10, ACTIONS = 11, GO_TO = 12,
		TIME_LEFT = 13, CONFIG = 14, LENGTH = 15, TRANSITION = 16, SOUNDS = 17, ALERT_END = 18,
		ALERT_PRE = 19, HOT_KEYS = 20, PARAMETERS = 21, STANDBY = 22, APPEARANCE = 23,
		ADVANCED = 24, TOOLS = 25, SCHEDULE = 26, TABLE = 27, TABLE_MENU = 28, POSITION = 29,
		EDIT = 30, DELETE = 31, LENGTHS = 32, NAME = 33, MY = 34, MY_ACTIONS = 35, DETAILS = 36,
		CREATE = 37, TEMPLATE = 38, NEW_NAME = 39, HAND = 40, PAYOUT = 41, PAYOUT_TABLE = 42,
		CHIPS = 43, CHIP_ACTIONS = 44, CHIP_NEW = 45, CHIP_DELETE = 46, CHIP_NAME = 47, CHIP_TABLE = 48,
		CHIP_MENU = 49, CHIP_EDIT = 50, DISTRIBUTION = 51, DEAL = 52, MEMOS = 53, STARTING = 54;

	/**
	 * Default payout percentages for 1 to 10 paid places, a row each; the demo does not edit them.
	 */
	static final int[][] payouts = {
		{ 100 }, { 65, 35 }, { 50, 30, 20 }, { 45, 27, 17, 11 }, { 40, 25, 16, 11, 8 },
		{ 38, 23, 15, 11, 8, 5 }, { 35, 22, 15, 11, 8, 5, 4 }, { 33, 21, 14, 10, 8, 6, 4, 4 },
		{ 31, 20, 14, 10, 8, 6, 4, 4, 3 }, { 30, 19, 13, 10, 8, 6, 4, 4, 3, 3 } };

	/** Names of the languages of Localizer.setLanguageIndex, in its order. */
	static final String[] languages = { "Français", "English", "Español", "Italiano", "Deutsch", "Português" };

	PokerMidlet midlet;
	Localizer localizer;
	TimerSettings settings;
	Theme theme;
	LevelManager levels;
	ChipCatalog chips;
	/** the words in use, midlet.strings */
	StringBundle texts;

	SoundPlayer sound;
	BacklightTask backlight;
	/** backlight time in milliseconds */
	int backlightTime = 15000;
	/**
	 * Created with the screen and ticks the backlight task every second from the constructor on;
	 * only quit cancels it.
	 */
	private Timer backlightTimer = new Timer();
	/**
	 * applyStandby keeps this non-null only while settings.backlightMode is 6.
	 */
	private Timer flashTimer;

	// demo limit: 6 minutes of running tournament, then the end message
	int countdownSeconds = 6 * 60;
	/**
	 * Nonzero blocks every key except on panel END, and makes paint call endOfDemo once and draw
	 * the time-up box.
	 */
	int endState = 0;
	CountdownTask task;
	/**
	 * Non-null only while the tournament clock runs and endState is 0; syncCountdown creates and
	 * cancels it.
	 */
	Timer countdownTimer;
	int endMessageSeconds = 3;
	Timer endTimer;

	// the tournament, null when none runs
	RoundTimer timer;
	/**
	 * Ticks the RoundTimer every second. A cancelled java.util.Timer cannot schedule again, so
	 * newTournament always makes a new one.
	 */
	Timer clock;
	/** level-change message, shown until messageUntil (0: until a key) */
	boolean message;
	/**
	 * Absolute time from System.currentTimeMillis; paint clears message once this time has passed,
	 * unless it is 0.
	 */
	private long messageUntil;
	/**
	 * Set and cleared by the platform's hideNotify and showNotify callbacks.
	 */
	private boolean hidden;

	BitmapFont font;
	DigitFont digits;
	private MenuPanel menu;
	private Font systemFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private Font bigFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);

	/**
	 * The panel constant that fill and select switch on.
	 */
	int panel;
	/**
	 * Index of the selected row; forms use it as the index into fields.
	 */
	int sel;
	/**
	 * First row drawn in a list; on HELP it is the scroll offset that move changes.
	 */
	int top;
	/** step of a multi-step panel: which menu key is asked, which help page is read */
	int step;
	/**
	 * Set when MENU_KEYS refuses a key; fill then adds the invalid-key lines.
	 */
	boolean error;
	/**
	 * Two ints per opened panel, the parent panel then its selection, so depth is always even and
	 * 32 entries hold 16 nested opens.
	 */
	private int[] stack = new int[32];
	private int depth;
	/**
	 * The minutes and seconds edited on TIME_LEFT and LENGTH; unit picks the part that the arrows
	 * change.
	 */
	TimeCounter counter = new TimeCounter();

	// schedules: the one in the table, and the RoundTimer that edits it
	RoundTimer editor;
	/** selected entry of the table, selected schedule of My schedules */
	int row, schedule;
	/** the entry being added or modified, and where it goes (-1: it is modified in place) */
	BlindStep entry;
	/**
	 * kind is 0 for a level and 1 for a pause, as the POSITION titles show; position is the insert
	 * index for insertEntry.
	 */
	int kind, position;
	BlindSchedule template;
	/** the values typed in the editor's rows, without cursor */
	String[] fields;
	/** Lengths: define, increase or decrease; applied to breaks, levels or both */
	int lengthAction, lengthTarget;

	// tools
	LevelTimerTask hand;
	/**
	 * Made when HAND opens; leave cancels it when HAND is left through back or home.
	 */
	Timer handTimer;
	/** hand timer action, payout places, chip set, distribution type, chips view */
	int action, places, rack, distribution, view;
	/**
	 * Built by DISTRIBUTION's select and read by DEAL's fill and change.
	 */
	ChipCalculator calculator;
	/** images drawn at the start of the rows, or null */
	private Image[] icons;

	/**
	 * Set again by each fill; title2 may hold tab-separated column headers.
	 */
	String title1, title2;
	/**
	 * The current panel's lines; move, select and paintRows all read this array.
	 */
	String[] rows;
	/** rows drawn in a MenuPanel block, or centred, or as a list */
	private boolean boxed, centred;

	/**
	 * Loads the bitmap font and the theme's digit sheet, starts the backlight task, sets standby
	 * flashing from the stored mode, then picks the first panel.
	 */
	public MainScreen(boolean fullScreen, PokerMidlet midlet, Localizer localizer, TimerSettings settings,
			Theme theme, LevelManager levels, ChipCatalog chips) {
		setFullScreenMode(fullScreen);
		this.midlet = midlet;
		this.localizer = localizer;
		this.settings = settings;
		this.theme = theme;
		this.levels = levels;
		this.chips = chips;
		this.texts = midlet.strings;
		try {
			font = BitmapFont.create(ImageLoader.loadImage(getClass().getResourceAsStream("/img/font/font7x14.pme")), 48, 0);
			digits = DigitFont.create(ImageLoader.loadImage(getClass().getResourceAsStream(theme.fontPaths[theme.fontIndex])), 14, 0);
		} catch (IOException e) {
			e.printStackTrace();
		}
		sound = new SoundPlayer(this, settings);
		backlight = new BacklightTask(midlet, this, true, backlightTime, true);
		backlightTimer.schedule(backlight, 1000, 1000);
		// Starts the flash timer at once if the stored standby mode is 6.
		applyStandby();
		// With no menu keys stored, both are asked first.
		panel = (midlet.leftSoftKey == 0 && midlet.rightSoftKey == 0) ? MENU_KEYS : MAIN;
	}

	/**
	 * Used from outside the class to switch panels directly. Unlike open it pushes no history and
	 * leaves step and error untouched; it resets only the selection and scroll.
	 */
	static void showPanel(MainScreen screen, int panel) {
		screen.panel = panel;
		screen.sel = 0;
		screen.top = 0;
		screen.repaint();
	}

	/** Wakes the screen by showing it again. */
	final void toggle() {
		Display.getDisplay(midlet).setCurrent(this);
	}

	/** A hidden screen stops the tournament clock. */
	final boolean isInterrupted() {
		return hidden;
	}

	/**
	 * The platform calls this when another displayable takes the screen; isInterrupted reports the
	 * flag to the tournament clock.
	 */
	protected void hideNotify() {
		hidden = true;
	}

	protected void showNotify() {
		hidden = false;
	}

	/**
	 * Called by RoundTimer at a level end: the message shows 3 s while the clock goes on
	 * (automatic transition), or until a key when it stopped.
	 */
	final void setRunning(boolean running) {
		// Example: a level ends at time T with the clock running, so the message closes by itself
		// at T + 3000 ms; when stopped, messageUntil is 0 and only a key closes it. syncCountdown
		// then starts or stops the demo countdown to match the clock.
		message = true;
		messageUntil = running ? System.currentTimeMillis() + 3000 : 0;
		syncCountdown();
	}

	// ***** NAVIGATION ***** //

	private void open(int p) {
		// Pushes the current panel and selection and resets the per-panel state. Callers that want
		// a preset row, such as GO_TO, TRANSITION, STANDBY and LANGUAGE, set sel after this call
		// because open resets it to 0.
		stack[depth++] = panel;
		stack[depth++] = sel;
		panel = p;
		sel = 0;
		top = 0;
		step = 0;
		error = false;
	}

	private void back() {
		// leave runs first so the hand timer stops before HAND is popped.
		leave();
		// An empty history falls back to the main menu. Otherwise sel and panel are popped in the
		// reverse of the order open pushed them. step and error are not restored.
		if (depth == 0) {
			panel = MAIN;
			sel = 0;
		} else {
			sel = stack[--depth];
			panel = stack[--depth];
		}
		top = 0;
	}

	/** Opens a panel from an empty history, with home under it. */
	private void home(int p, int home) {
		// Example: home(CLOCK, MAIN) sets MAIN, then open pushes MAIN with selection 0 and shows
		// CLOCK, so back from the clock reaches the main menu. home(MAIN, MAIN) leaves the history
		// empty.
		leave();
		depth = 0;
		panel = home;
		sel = 0;
		top = 0;
		if (p != home) open(p);
	}

	/** The hand timer stops when its panel is left. */
	private void leave() {
		// handTimer is created right after HAND opens in tool, so it is set whenever this panel is
		// HAND.
		if (panel == HAND) handTimer.cancel();
	}

	private void quit() {
		// Every timer is cancelled before exit so that no task thread keeps running. Only
		// backlightTimer is always non-null; the others are checked first.
		backlightTimer.cancel();
		if (flashTimer != null) flashTimer.cancel();
		if (clock != null) clock.cancel();
		if (countdownTimer != null) countdownTimer.cancel();
		if (endTimer != null) endTimer.cancel();
		if (handTimer != null) handTimer.cancel();
		midlet.exit();
	}

	// ***** TOURNAMENT ***** //

	private void newTournament() {
		// The tournament uses the schedule whose id is currentLevelId and ticks every second from
		// 1 s on. It is not started here; startPause or TOURNAMENT row 0 starts it.
		timer = new RoundTimer(this, levels.findLevelById(levels.currentLevelId));
		clock = new Timer();
		clock.schedule(timer, 1000, 1000);
		message = false;
		home(CLOCK, MAIN);
	}

	private void endTournament() {
		// With timer null, MAIN row 0 shows its normal label again and selecting it builds a new
		// tournament. syncCountdown then sees no running clock and cancels the countdown.
		clock.cancel();
		timer = null;
		message = false;
		syncCountdown();
		home(MAIN, MAIN);
	}

	/** The demo countdown runs while the tournament clock runs. */
	private void syncCountdown() {
		// A new CountdownTask starts only when the clock runs, none exists yet, and the demo has
		// not ended. It is cancelled and dropped as soon as the clock stops, so the demo time
		// passes only while a tournament runs.
		boolean running = timer != null && timer.isRunning();
		if (running && countdownTimer == null && endState == 0) {
			countdownTimer = new Timer();
			task = new CountdownTask(this, midlet);
			countdownTimer.schedule(task, 1000, 1000);
		} else if (!running && countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
			task = null;
		}
	}

	private void startPause() {
		// A finished tournament or one with an empty schedule does not toggle, but the
		// level-change message still closes.
		if (!timer.finished && timer.getEntryCount() > 0) timer.toggleRunning();
		message = false;
		syncCountdown();
	}

	/** Time is up: the clock stops, timeUpMessage shows, then EndMessageTask shows panel 0. */
	private void endOfDemo() {
		// Called from paint once endState is set. Setting endTimer keeps paint's condition from
		// calling this again. The EndMessageTask ticks every second from 1 s on.
		if (timer != null) {
			timer.setRunning(false);
			clock.cancel();
		}
		message = false;
		endTimer = new Timer();
		endTimer.schedule(new EndMessageTask(this), 1000, 1000);
	}

	private void applyStandby() {
		// Keeps flashTimer in step with the mode: one FlashTask each second while backlightMode is
		// 6, none otherwise. Calling it twice with the same mode changes nothing.
		if (settings.backlightMode == 6 && flashTimer == null) {
			flashTimer = new Timer();
			flashTimer.schedule(new FlashTask(this), 1000, 1000);
		} else if (settings.backlightMode != 6 && flashTimer != null) {
			flashTimer.cancel();
			flashTimer = null;
		}
	}

	// ***** KEYS ***** //

	/** Arrows and 2, 4, 6, 8, 5 as game actions; 0 for other keys. */
	private int navigation(int key) {
		// The digit keys map first, so 2, 4, 6, 8 and 5 move and select even on phones without
		// arrows. Other non-negative codes are character keys and give 0. Only negative codes go
		// to getGameAction, which can throw IllegalArgumentException for a code it does not know,
		// so any failure also gives 0.
		switch (key) {
		case KEY_NUM2: return UP;
		case KEY_NUM8: return DOWN;
		case KEY_NUM4: return LEFT;
		case KEY_NUM6: return RIGHT;
		case KEY_NUM5: return FIRE;
		}
		if (key >= 0) return 0;
		try {
			return getGameAction(key);
		} catch (Exception e) {
			return 0;
		}
	}

	private static boolean isDigit(int key) {
		// KEY_NUM0 to KEY_NUM9 are the consecutive codes of '0' to '9', so key - KEY_NUM0 is the
		// digit that indexes keyActions.
		return key >= KEY_NUM0 && key <= KEY_NUM9;
	}

	protected void keyPressed(int key) {
		// On the end-of-demo panel any key exits. While the demo is ending, every other key is
		// ignored.
		if (panel == END) {
			quit();
			return;
		}
		if (endState != 0) return;
		// Rebuilds rows for the current panel before the key is handled, because move uses
		// rows.length and several select cases read rows.
		fill();
		if (panel == MENU_KEYS) {
			menuKey(key);
		} else {
			// The stored menu keys are tested before navigation, so a soft key whose code is also
			// a game action acts as a menu key and not as an arrow.
			boolean left = key == midlet.leftSoftKey;
			boolean right = key == midlet.rightSoftKey;
			int nav = left || right ? 0 : navigation(key);
			if (panel == CLOCK) {
				clockKey(key, left, right);
			} else if (editing() && !left && !right && (isDigit(key) || key == KEY_STAR || key == KEY_POUND
					|| key == getKeyCode(LEFT) || key == getKeyCode(RIGHT))) {
				// Name panels and a form's text row use the multi-tap text editor; every other
				// editable row uses the number editor.
				if (panel == NAME || panel == NEW_NAME || panel == CHIP_NAME || sel == textRow()) settings.typeText(key, this, 16);
				else settings.typeNumber(key, this, 8, true);
			} else if (timer != null && isDigit(key) && nav == 0 && settings.keyActions[key - KEY_NUM0] == 3) {
				// quick return to the clock
				home(CLOCK, MAIN);
			} else if (left || nav == FIRE) {
				select();
			} else if (right) {
				back();
			} else if (nav == UP || nav == DOWN) {
				move(nav == UP ? -1 : 1);
			} else if (nav == LEFT || nav == RIGHT) {
				change(nav == LEFT ? -1 : 1);
			}
		}
		// Every handled key may start or stop the clock, so the demo countdown is synced and the
		// screen redrawn each time.
		syncCountdown();
		repaint();
	}

	/**
	 * Only up and down repeat, and not on the clock or while the menu keys are being asked, so
	 * holding a key scrolls lists but never toggles start and pause again and again.
	 */
	protected void keyRepeated(int key) {
		int nav = navigation(key);
		if (panel != CLOCK && panel != MENU_KEYS && (nav == UP || nav == DOWN)) keyPressed(key);
	}

	/** Asks the left then the right menu key; digits, *, #, select and the arrows are refused. */
	private void menuKey(int key) {
		// Only negative codes are tested as game actions, so a character key cannot be mistaken
		// for an arrow. A refused key keeps the current step and only sets error.
		int nav = key < 0 ? navigation(key) : 0;
		if (isDigit(key) || key == KEY_STAR || key == KEY_POUND || nav == UP || nav == DOWN || nav == LEFT || nav == RIGHT || nav == FIRE) {
			error = true;
		} else if (step == 0) {
			// Step 0 stores the left key and asks for the right one.
			midlet.leftSoftKey = key;
			step = 1;
			error = false;
		} else {
			midlet.rightSoftKey = key;
			// After the right key the history is cleared and the main menu shows, whichever panel
			// MENU_KEYS was opened from.
			home(MAIN, MAIN);
		}
	}

	private void clockKey(int key, boolean left, boolean right) {
		// While the level-change message shows, any key other than the right menu key only closes
		// it. The right key goes on to startPause, which also closes it.
		if (message && !right) {
			// a key closes the level-change message
			message = false;
			return;
		}
		// Hot-key action 2 is start or pause and 1 opens the menu, as HOT_KEYS labels them. Action
		// 3 does nothing here because the clock is already shown.
		int action = isDigit(key) ? settings.keyActions[key - KEY_NUM0] : 0;
		if (right || action == 2) {
			startPause();
		} else if (left || action == 1) {
			open(TOURNAMENT);
		}
	}

	/** Panels whose digits go to the name or number editor. */
	private boolean editing() {
		// && binds tighter than ||, so DISTRIBUTION is typed only on rows 0 and 1, and LENGTHS and
		// CHIP_EDIT only on row 2. Their other rows are choosers that change cycles.
		return panel == EDIT || panel == NAME || panel == NEW_NAME || panel == CHIP_NAME || panel == PAYOUT
			|| panel == CHIP_NEW || panel == DISTRIBUTION && sel < 2 || (panel == LENGTHS || panel == CHIP_EDIT) && sel == 2;
	}

	/** Opens a form whose rows are typed: the values without cursor. */
	private void form(int p, String[] values) {
		// open resets sel to 0, so load puts fields[0] into its editor. The fields array itself is
		// kept and store writes back into it.
		open(p);
		fields = values;
		load();
	}

	/** The row of a form typed with the multi-tap editor, -1 for none. */
	private int textRow() {
		// PAYOUT's row 3 and CHIP_NEW's row 0 take text; -1 never equals sel, so every other row
		// is numeric.
		return panel == PAYOUT ? 3 : panel == CHIP_NEW ? 0 : -1;
	}

	/** The selected row's value into its editor. */
	private void load() {
		// The stored value gets a cursor mark at its end before it enters the editor.
		if (sel == textRow()) settings.editText = fields[sel] + "|";
		else settings.numberText = fields[sel] + "|";
	}

	/** The editor's value back into the selected row. */
	private void store() {
		// Rows that editing() excludes, such as DISTRIBUTION's type chooser, are not written back.
		if (editing()) fields[sel] = sel == textRow() ? settings.getText() : clean(settings.numberText);
	}

	/** A form's row: its label and value, with the cursor on the selected one. */
	private String field(String label, int i) {
		// Unselected rows show their stored value; the selected row shows the live editor text
		// with its cursor.
		return label + (i != sel ? fields[i] : i == textRow() ? settings.getEditText() : settings.getNumberText());
	}

	private static String clean(String text) {
		// Drops the first '|' cursor mark, for example "12|5" becomes "125"; text without a mark
		// is returned unchanged.
		int cursor = text.indexOf('|');
		return cursor < 0 ? text : text.substring(0, cursor) + text.substring(cursor + 1);
	}

	/** The value of an editor's row. */
	private float value(int i) {
		// numberText is swapped for a stored field so getFloatValue can parse it, then restored so
		// the row being typed is not lost. For example, fields[2] = "3" gives 3.0.
		String typed = settings.numberText;
		settings.numberText = fields[i];
		float value = settings.getFloatValue();
		settings.numberText = typed;
		return value;
	}

	private void move(int d) {
		if (panel == HELP) {
			// Only the floor is kept here; paintRows clamps top to the last page.
			top = Math.max(0, top + d);
		} else if (panel == TIME_LEFT || panel == LENGTH) {
			// Up passes d = -1, so -d adds 1 to the chosen unit: up raises the time and down
			// lowers it.
			counter.adjust(counter.unit, -d);
		} else if (panel == NAME || panel == NEW_NAME || panel == CHIP_NAME) {
			// one row
		} else if (panel == EDIT || panel == PAYOUT || panel == CHIP_NEW || panel == DISTRIBUTION || panel == CHIP_EDIT) {
			// The current row is stored before moving and the new row loaded after. The index
			// wraps over fields only, so the help lines shown below the fields are never selected.
			store();
			sel = (sel + d + fields.length) % fields.length;
			load();
		} else if (panel == LENGTHS) {
			// LENGTHS shows four rows but only the first three are selectable.
			sel = (sel + d + 3) % 3;
		} else if (rows.length > 0) {
			// Wraps at both ends. For example, with 5 rows, up from row 0 gives (0 - 1 + 5) % 5 =
			// 4. An empty list never moves.
			sel = (sel + d + rows.length) % rows.length;
		}
	}

	/** Left and right: change a value, or turn a page. */
	private void change(int d) {
		switch (panel) {
		case HELP:
			// Left and right turn the help pages and wrap, and each new page starts at its top.
			step = (step + d + texts.helpPages.length) % texts.helpPages.length;
			top = 0;
			break;
		case TIME_LEFT:
		case LENGTH:
			counter.toggleUnit();
			break;
		case ALERT_END:
			// Row 1, the sound, is not changed with the arrows.
			if (sel == 0) settings.alertMode = 1 - settings.alertMode;
			else if (sel == 2) settings.vibration = (settings.vibration + d + 4) % 4;
			else if (sel == 3) settings.alarmOffset = Math.max(-60, Math.min(0, settings.alarmOffset - 5 * d));
			break;
		case ALERT_PRE:
			if (sel == 0) settings.silentMode = 1 - settings.silentMode;
			else if (sel == 1) settings.vibrateSeconds = (settings.vibrateSeconds + d + 4) % 4;
			else settings.warningInterval = (settings.warningInterval + d + texts.prealertOptions.length) % texts.prealertOptions.length;
			break;
		case LENGTHS:
			if (sel == 0) lengthAction = (lengthAction + d + 3) % 3;
			else if (sel == 1) lengthTarget = (lengthTarget + d + 3) % 3;
			break;
		case HAND:
			action = (action + d + 3) % 3;
			break;
		case CHIP_EDIT:
			// colour and value are chosen in their tables, the amount is typed
			int n = sel == 0 ? ChipCatalog.colors.length : ChipCatalog.denominations.length;
			if (sel < 2) fields[sel] = String.valueOf((Integer.parseInt(fields[sel]) + d + n) % n);
			break;
		case DISTRIBUTION:
			if (sel == 2) distribution = (distribution + d + texts.distributionTypes.length) % texts.distributionTypes.length;
			break;
		case DEAL:
			if (sel < calculator.count.length) calculator.changeNumber(sel, d);
			break;
		case DETAILS:
			// Steps through all schedules with wrapping and wraps the shown one in a new
			// RoundTimer, which the TABLE/DETAILS fill reads through editor.
			row = (row + d + levels.levels.size()) % levels.levels.size();
			editor = new RoundTimer(this, levels.getLevelAt(row));
			sel = 0;
			break;
		case HOT_KEYS:
			// the actions of keys 0 and 2 are fixed
			if (sel != 0 && sel != 2) settings.keyActions[sel] = (settings.keyActions[sel] + d + 4) % 4;
			break;
		}
	}

	/** Select or the left menu key. */
	private void select() {
		switch (panel) {
		case MAIN:
			switch (sel) {
			case 0:
				// Row 0 builds a tournament when none exists; otherwise it opens the running
				// tournament's menu.
				if (timer == null) newTournament();
				else open(CURRENT);
				break;
			case 1: open(TOOLS); break;
			case 2: open(OPTIONS); break;
			case 3: open(HELP); break;
			case 4: open(ABOUT); break;
			default: open(EXIT);
			}
			break;
		case EXIT:
			// Row 0 exits, row 1 returns, and row 2 puts the program in the background.
			if (sel == 0) quit();
			else if (sel == 1) back();
			else reduce();
			break;
		case HELP:
		case ABOUT:
			back();
			break;
		case OPTIONS:
			open(new int[] { APPEARANCE, HOT_KEYS, PARAMETERS, LANGUAGE }[sel]);
			// Each two-letter code sits at an even index in this string, so halving the index
			// gives its position in languages. For example, "EN" at index 2 selects row 1,
			// English.
			if (panel == LANGUAGE) sel = "FRENESITDEPT".indexOf(localizer.languageCode) / 2;
			break;
		case LANGUAGE:
			localizer.setLanguageIndex(sel, texts);
			// texts is read again from midlet.strings so that later fill calls use whatever bundle
			// setLanguageIndex left there.
			texts = midlet.strings;
			back();
			break;
		case TOURNAMENT:
			switch (sel) {
			case 0:
				// TOURNAMENT is opened from the clock, so back returns to the clock after starting
				// it if it was paused.
				if (!timer.isRunning()) startPause();
				back();
				break;
			case 1: open(ACTIONS); break;
			case 2: open(CONFIG); break;
			case 3: open(TOOLS); break;
			case 4: open(OPTIONS); break;
			// The last row, and any further row, goes to the main menu with an empty history.
			default: home(MAIN, MAIN);
			}
			break;
		case CURRENT:
			if (sel == 0) home(CLOCK, MAIN);
			else if (sel == 1) restart();
			else if (sel == 2) endTournament();
			else back();
			break;
		case ACTIONS:
			if (sel == 0) {
				open(GO_TO);
				// levelIndex - 1 is the index of the current entry, as EDIT also uses it, so the
				// list opens on the running level; the max guards against levelIndex being 0.
				sel = Math.max(0, timer.levelIndex - 1);
			} else if (sel == 1) {
				open(TIME_LEFT);
				counter.setTotalSeconds(timer.secondsLeft);
			} else if (sel == 2) {
				restart();
			} else {
				endTournament();
			}
			break;
		case GO_TO:
			// An empty schedule has no row to jump to, but the clock is still shown.
			if (rows.length > 0) timer.jumpTo(sel);
			home(CLOCK, MAIN);
			break;
		case TIME_LEFT:
			// timeText is refreshed at once so the clock shows the new time before the next tick.
			// For example, 12 min 30 s sets 750 seconds.
			timer.secondsLeft = counter.minutes * 60 + counter.seconds;
			timer.timeText = RoundTimer.formatTime(timer.secondsLeft);
			home(CLOCK, MAIN);
			break;
		case CONFIG:
			if (sel == 1) {
				// Without a current entry there is no length to edit and the panel stays as it is.
				if (timer.currentEntry == null) break;
				open(LENGTH);
				counter.setTotalSeconds(timer.currentEntry.duration);
			} else if (sel == 2) {
				open(TRANSITION);
				// The transition list opens on the stored mode.
				sel = settings.transition.stopCode;
			} else {
				open(sel == 0 ? SCHEDULE : SOUNDS);
			}
			break;
		case LENGTH:
			// A level sets the round length and a pause sets the break length, both in seconds.
			if (timer.currentEntry.isBlind()) timer.setRoundDuration(counter.minutes * 60 + counter.seconds);
			else timer.setBreakDuration(counter.minutes * 60 + counter.seconds);
			back();
			break;
		case TRANSITION:
			settings.transition.stopCode = sel;
			back();
			break;
		case SOUNDS:
			open(sel == 0 ? ALERT_END : ALERT_PRE);
			break;
		case PARAMETERS:
			if (sel == 0) {
				open(STANDBY);
				sel = settings.backlightMode;
			} else {
				open(MENU_KEYS);
			}
			break;
		case STANDBY:
			settings.backlightMode = sel;
			// The new mode starts or stops the flash timer immediately.
			applyStandby();
			back();
			break;
		case APPEARANCE:
			// the appearance items are in parentheses: not available in the demo
			if (sel == 3) open(ADVANCED);
			break;
		case ALERT_END:
		case ALERT_PRE:
		case HOT_KEYS:
		case DETAILS:
		case STARTING:
			back();
			break;
		case TOOLS:
			tool();
			break;
		case HAND:
			handAction();
			break;
		case PAYOUT:
			store();
			// The typed places are clamped to 1..10, the rows of payouts, and written back so the
			// form shows the value that was used. For example, "15" becomes 10.
			places = Math.max(1, Math.min(10, (int) value(2)));
			fields[2] = String.valueOf(places);
			open(PAYOUT_TABLE);
			break;
		case PAYOUT_TABLE:
			back();
			break;
		case CHIPS:
			rack = sel;
			// The row after the last rack is the "new batch" entry, which opens an empty form with
			// a count of 500.
			if (sel < chips.size()) open(CHIP_ACTIONS);
			else form(CHIP_NEW, new String[] { "", "500" });
			break;
		case CHIP_ACTIONS:
			if (sel == 0) {
				chips.index = rack;
				open(CHIP_TABLE);
			} else if (sel == 1) {
				form(CHIP_NEW, new String[] { "", "500" });
			} else if (sel == 2) {
				open(CHIP_DELETE);
			} else {
				open(CHIP_NAME);
				// The rename editor starts with the current name and the cursor at its end.
				settings.editText = chosenRack().name + "|";
			}
			break;
		case CHIP_NEW:
			store();
			// An empty name keeps the form open.
			if (fields[0].length() == 0) break;
			ChipRack made = new ChipRack(fields[0], chips);
			// the colour count is in parentheses: 3 colours in the demo
			made.configure((int) value(1), 3);
			rack = chips.add(made);
			while (panel != CHIPS) back();
			open(CHIP_TABLE);
			break;
		case CHIP_DELETE:
			// Row 0 deletes. Both backs return through CHIP_ACTIONS to CHIPS, and the selection
			// goes to the top because rack indexes shift after a removal.
			if (sel == 0) chips.remove(rack);
			back();
			back();
			sel = 0;
			break;
		case CHIP_NAME:
			chosenRack().name = settings.getText();
			back();
			back();
			break;
		case CHIP_TABLE:
			row = sel;
			open(CHIP_MENU);
			break;
		case CHIP_MENU:
			ChipRack r = chosenRack();
			// The last table row is the total, so only real chip rows can be edited.
			if (sel == 0 && row < r.chipCount) {
				form(CHIP_EDIT, new String[] { String.valueOf(r.imageIndex[row]), String.valueOf(r.denominationIndex[row]),
					String.valueOf(r.chipCounts[row]) });
			} else if (sel == 1) {
				distribution = 0;
				// Players start at 6 and rebuys at 0; the third field only fills the chooser row.
				form(DISTRIBUTION, new String[] { "6", "0", "" });
			}
			break;
		case CHIP_EDIT:
			store();
			ChipRack edited = chosenRack();
			edited.setImageIndex(row, Integer.parseInt(fields[0]));
			edited.denominationIndex[row] = Integer.parseInt(fields[1]);
			edited.chipCounts[row] = (int) value(2);
			back();
			// Two backs leave the form and CHIP_MENU, and sel puts the table back on the edited
			// row.
			back();
			sel = row;
			break;
		case DISTRIBUTION:
			store();
			// At least one player and no negative rebuys are passed to the calculator.
			calculator = new ChipCalculator(chosenRack(), Math.max(1, (int) value(0)), Math.max(0, (int) value(1)));
			// the ratios are the same in every language; the English texts hold them
			calculator.calculateDeal(new UiStrings().distributionValues[distribution]);
			view = 0;
			open(DEAL);
			break;
		case DEAL:
			// Toggles between the two figures that DEAL's fill shows.
			view = 1 - view;
			break;
		case MEMOS:
			// only the starting hands have their table; the other memos show their help page
			if (sel == 2) open(STARTING);
			else help(7 + sel);
			break;
		case SCHEDULE:
			if (sel == 0) {
				// The table edits the running tournament's own RoundTimer, so changes apply to the
				// live clock.
				editor = timer;
				open(TABLE);
			} else {
				open(MY);
			}
			break;
		case TABLE:
			row = sel;
			open(TABLE_MENU);
			break;
		case TABLE_MENU:
			boolean none = editor.getEntryCount() == 0;
			// Rows 0 and 1 add a level or a pause; editing and deleting need at least one entry.
			if (sel <= 1) {
				kind = sel;
				open(POSITION);
			} else if (sel == 2 && !none) {
				entry = editor.getSchedule().getLevel(row);
				position = -1;
				edit();
			} else if (sel == 3 && !none) {
				open(DELETE);
			} else if (sel == 4) {
				open(LENGTHS);
				// The length editor starts empty with only its cursor.
				settings.numberText = "|";
			} else if (sel == 5) {
				open(NAME);
				settings.editText = editor.getSchedule().getName() + "|";
			}
			break;
		case POSITION:
			// Bottom, After selection, Before selection, Top are deriveLevel's methods 0 to 3
			entry = editor.getSchedule().deriveLevel(kind, row, sel);
			int size = editor.getEntryCount();
			// Example: with 5 entries and row 2 selected, Bottom inserts at 5, After at 3, Before
			// at 2 and Top at 0. An empty schedule always inserts at 0.
			position = size == 0 ? 0 : new int[] { size, row + 1, row, 0 }[sel];
			// POSITION is popped first, so the edit form opens over TABLE_MENU.
			back();
			edit();
			break;
		case EDIT:
			store();
			if (entry.isBlind()) {
				entry.setSmallBlind(value(0));
				entry.setBigBlind(value(1));
				entry.setAnte(value(2));
			}
			// The last field is always the length in minutes, for example 2.5 gives 150 seconds.
			entry.duration = (int) (value(fields.length - 1) * 60);
			if (position >= 0) {
				editor.insertEntry(position, entry);
				row = position;
			} else if (editor == timer && row == timer.levelIndex - 1) {
				timer.refresh();
			}
			// Two backs leave the form and TABLE_MENU, and sel points the table at the new or
			// edited entry.
			back();
			back();
			sel = row;
			break;
		case DELETE:
			if (sel == 0) {
				editor.removeEntry(row);
				// The selection is kept inside the shortened list. For example, deleting row 2 of
				// 3 leaves row 1, and an empty list gives 0.
				row = Math.max(0, Math.min(row, editor.getEntryCount() - 1));
			}
			back();
			back();
			sel = row;
			break;
		case LENGTHS:
			// The typed minutes become seconds. Target 0 touches pauses only, 1 levels only and 2
			// both, matching the chooser's labels. Action 0 sets the lengths; 1 and 2 add or
			// subtract the amount.
			int seconds = (int) (settings.getFloatValue() * 60);
			boolean blinds = lengthTarget != 0, breaks = lengthTarget != 1;
			if (lengthAction == 0) editor.getSchedule().setValues(seconds, blinds, breaks);
			else editor.getSchedule().shiftValues(lengthAction == 1 ? seconds : -seconds, blinds, breaks);
			back();
			back();
			break;
		case NAME:
			editor.getSchedule().setName(settings.getText());
			back();
			back();
			break;
		case MY:
			schedule = sel;
			// The row after the last schedule is the "new structure" entry.
			if (sel < levels.levels.size()) open(MY_ACTIONS);
			else open(CREATE);
			break;
		case MY_ACTIONS:
			BlindSchedule chosen = levels.getLevelAt(schedule);
			// If the chosen schedule is the running tournament's, its own timer is used so edits
			// go live; otherwise a fresh RoundTimer wraps it for editing.
			editor = timer != null && chosen == timer.getSchedule() ? timer : new RoundTimer(this, chosen);
			if (sel == 0) {
				open(DETAILS);
				row = schedule;
			} else if (sel == 1) {
				// Applying makes it the schedule of later tournaments and reloads it into the
				// running one, if any.
				levels.currentLevelId = chosen.getId();
				if (timer != null) timer.loadSchedule(chosen);
				back();
			} else if (sel == 2) {
				open(TABLE);
			} else {
				levels.removeLevelAt(schedule);
				back();
				sel = 0;
			}
			break;
		case CREATE:
			// An empty new schedule has no template.
			template = null;
			if (sel == 0) {
				open(NEW_NAME);
				settings.editText = "|";
			} else {
				open(TEMPLATE);
			}
			break;
		case TEMPLATE:
			// presetNames are in the order of the preset ids 2 and up
			template = levels.presetLevel(sel + 2);
			open(NEW_NAME);
			settings.editText = "|";
			break;
		case NEW_NAME:
			String name = settings.getText();
			// An empty name keeps the editor open; otherwise history is popped back to the
			// schedule list.
			if (name.length() == 0) break;
			if (template == null) levels.addLevel(new BlindSchedule(name, -1, levels));
			else levels.copyLevel(template, name);
			while (panel != MY) back();
			break;
		}
	}

	/** The Tools entries: hand timer, payouts, chips, memos, then two help pages. */
	private void tool() {
		switch (sel) {
		// Each visit makes a new Timer, because leave cancels the previous one. The task counts
		// down from settings.handSeconds.
		case 0:
			open(HAND);
			action = 0;
			hand = new LevelTimerTask(this, settings.handSeconds);
			handTimer = new Timer();
			handTimer.schedule(hand, 1000, 1000);
			break;
		case 1:
			form(PAYOUT, new String[] { "1000", "10", "3", "" });
			break;
		case 2:
			open(CHIPS);
			break;
		case 3:
			open(MEMOS);
			break;
		default:
			// Pre flop Hands and Hands nicknames: their help pages, Tools 4/5 and 5/5
			help(sel + 1);
		}
	}

	private void help(int page) {
		// open resets step to 0, so the page is set after it.
		open(HELP);
		step = page;
	}

	/** Runs the chosen hand timer action: Start (or Pause), Restart; (Options) is not available. */
	private void handAction() {
		if (action == 0) {
			// Action 0 starts or pauses the count; action 2 does nothing.
			hand.toggle();
		} else if (action == 1) {
			// A cancelled TimerTask cannot be scheduled again, so a new task is put on the same
			// Timer, which stays usable.
			hand.cancel();
			hand = new LevelTimerTask(this, settings.handSeconds);
			handTimer.schedule(hand, 1000, 1000);
		}
	}

	private ChipRack chosenRack() {
		return chips.get(rack);
	}

	/** Opens the editor of an entry's values: blinds, ante and length for a level, length for a break. */
	private void edit() {
		// The length is shown in minutes, for example 150 s as 2.5. A pause gets only that row; a
		// level gets small blind, big blind, ante, then length, and EDIT's select reads them in
		// that order.
		String minutes = ChipRack.formatNumber(entry.duration / 60f);
		form(EDIT, entry.isBreak() ? new String[] { minutes } : new String[] {
			ChipRack.formatNumber(entry.getSmallBlind()), ChipRack.formatNumber(entry.getBigBlind()),
			ChipRack.formatNumber(entry.getAnte()), minutes });
	}

	private void restart() {
		// The current schedule is reloaded into the existing timer, and the history becomes the
		// main menu under the clock.
		timer.loadSchedule(levels.findLevelById(levels.currentLevelId));
		message = false;
		home(CLOCK, MAIN);
	}

	/** Pauses the tournament and puts the program in the background. */
	private void reduce() {
		// back first closes the exit panel. pauseApp is called directly and notifyPaused then
		// tells the platform that the MIDlet is paused.
		if (timer != null) timer.setRunning(false);
		back();
		midlet.pauseApp();
		midlet.notifyPaused();
	}

	// ***** CONTENT ***** //

	/** Sets the title and rows of the current panel. */
	final void fill() {
		// The layout flags are reset on each call so that boxed, centred or icons do not carry
		// over from the previous panel. Both keyPressed and paint call it.
		StringBundle t = texts;
		boxed = false;
		centred = false;
		icons = null;
		title1 = "";
		title2 = "";
		switch (panel) {
		case END:
			centred = true;
			rows = t.appInfoLines;
			break;
		case MENU_KEYS:
			centred = true;
			title1 = t.selectionLabel;
			title2 = t.menuKeysLabel;
			rows = step == 0 ? new String[] { t.pressMenuLabel1, t.menuKeyWord1, t.leftWord }
				: new String[] { t.pressMenuLabel2, t.menuKeyWord2, t.rightWord };
			// After a refused key, three lines are added below the prompt.
			if (error) rows = new String[] { rows[0], rows[1], rows[2], "", t.invalidKeyMessage, t.errorLabel };
			break;
		case MAIN:
			boxed = true;
			rows = new String[localizer.mainMenuLabels.length];
			// A copy is used so that replacing row 0 does not alter the localizer's array.
			System.arraycopy(localizer.mainMenuLabels, 0, rows, 0, rows.length);
			if (timer != null) rows[0] = t.tournamentRunningLabel;
			break;
		case EXIT:
			boxed = true;
			title1 = t.quitLabel2;
			title2 = t.alraRaQuestion;
			rows = new String[] { t.yesLabel, t.noLabel, t.suspendLabel };
			break;
		case HELP:
			String[] page = t.helpPages[step];
			title1 = page[0];
			Vector lines = new Vector();
			// Element 0 of a page is its title; every later paragraph is wrapped to the width less
			// 8, leaving the 4-pixel margin on each side that cells uses.
			for (int i = 1; i < page.length; i++) wrap(page[i], getWidth() - 8, lines);
			rows = new String[lines.size()];
			lines.copyInto(rows);
			break;
		case ABOUT:
			centred = true;
			rows = new String[] { t.appInfoLines[0], t.appInfoLines[1], t.appInfoLines[2] };
			break;
		case OPTIONS:
			boxed = true;
			title1 = t.optionsPrefixLabel;
			title2 = t.generalColonLabel;
			rows = localizer.optionsLabels;
			break;
		case LANGUAGE:
			title1 = t.chooseLabel2;
			title2 = t.languageColonLabel;
			rows = languages;
			break;
		case TOURNAMENT:
			boxed = true;
			title1 = t.chooseLabel1;
			title2 = t.oneActionLabel;
			rows = localizer.tournamentLabels;
			break;
		case CURRENT:
			boxed = true;
			title1 = t.tournamentLabel;
			title2 = t.runningLabel;
			rows = localizer.currentTournamentLabels;
			break;
		case ACTIONS:
			boxed = true;
			title1 = t.actionsTitle;
			rows = localizer.actionLabels;
			break;
		case GO_TO:
			BlindSchedule s = timer.getSchedule();
			rows = new String[s.getLevels().size()];
			for (int i = 0; i < rows.length; i++) rows[i] = entryLabel(s, i);
			title1 = t.goLabel;
			// The second title depends on whether the selected entry is a pause or a level.
			title2 = rows.length > 0 && s.getLevel(sel).isBreak() ? t.toPauseLabel : t.toLevelLabel;
			break;
		case TIME_LEFT:
			centred = true;
			title1 = t.editLabelPrefix;
			title2 = t.timeRemainingLabel;
			rows = counterRows();
			break;
		case CONFIG:
			boxed = true;
			title1 = t.menuLabel;
			title2 = t.configColonLabel;
			rows = localizer.configLabels;
			break;
		case LENGTH:
			centred = true;
			boolean blind = timer.currentEntry.isBlind();
			title1 = blind ? t.durationLabel1 : t.durationLabel2;
			title2 = blind ? t.levelsColonLabel : t.pausesColonLabel;
			rows = counterRows();
			break;
		case TRANSITION:
			title1 = t.transitionLabel2;
			title2 = t.betweenLevelsLabel;
			rows = t.transitionModes;
			break;
		case SOUNDS:
			boxed = true;
			title1 = t.soundsLabel1;
			title2 = t.alertsLabel;
			rows = new String[] { t.endLevelLabel, t.prealertsLabel1 };
			break;
		case ALERT_END:
			title1 = t.alertLabel;
			title2 = t.endLevelColon;
			// Values that the arrows change are shown between < and >.
			rows = new String[] { t.effectiveLabel + "<" + t.yesNoOptions[settings.alertMode] + ">",
				t.soundLabel + " " + sound.soundStrings[settings.soundOn],
				t.vibratorLabel + "<   " + settings.vibration + "s   >",
				t.offsetLabel + "<  " + settings.alarmOffset + "s  >" };
			break;
		case ALERT_PRE:
			title1 = t.optionsLabel2;
			title2 = t.prealertsColon;
			rows = new String[] { t.effectiveLabel + "<" + t.yesNoOptions[settings.silentMode] + ">",
				t.vibratorLabel + "<   " + settings.vibrateSeconds + "s   >",
				"<" + t.prealertOptions[settings.warningInterval] + ">" };
			break;
		case HOT_KEYS:
			title1 = t.shortcutsLabel;
			title2 = t.keyLabel + "   " + t.actionLabel;
			String[] actions = { t.noActionLabel, t.openMenuLabel, t.startPauseLabel, t.quickReturnLabel };
			rows = new String[10];
			for (int k = 0; k < 10; k++) {
				String a = actions[settings.keyActions[k]];
				// Keys 0 and 2 show no arrows because change never alters them.
				rows[k] = " " + k + "      " + (k == 0 || k == 2 ? a : "<" + a + ">");
			}
			break;
		case PARAMETERS:
			boxed = true;
			title1 = t.settingsOfLabel;
			title2 = t.appSettingsLabel;
			rows = new String[] { t.standbyLabel, t.menuKeysLabel2 };
			break;
		case STANDBY:
			title1 = t.managementOfLabel;
			title2 = t.standbyColonLabel;
			rows = t.standbyModes;
			break;
		case APPEARANCE:
			boxed = true;
			title1 = t.appearanceLabel2;
			rows = new String[] { t.themeLabel, t.textSizeLabel, t.headerLabel, t.advancedOptionsLabel1 };
			break;
		case ADVANCED:
			boxed = true;
			title1 = t.appearanceLabel3;
			title2 = t.advancedOptionsColon;
			rows = new String[] { t.labelsLabel, t.counterAppLabel, t.blindsAppLabel, t.iconsAppLabel };
			break;
		case SCHEDULE:
			boxed = true;
			title1 = t.structureLabel2;
			title2 = t.tournamentColonLabel;
			rows = new String[] { t.currentStructureLabel, t.myStructuresLabel };
			break;
		case TABLE:
		case DETAILS:
			BlindSchedule shown = editor.getSchedule();
			title1 = shown.getName();
			title2 = t.anteColumnN + "\t" + t.sbColumn + "\t" + t.bbColumn + "\t" + t.anteColumn + "\t" + t.tpsColumn;
			rows = new String[shown.getLevels().size()];
			for (int i = 0; i < rows.length; i++) {
				BlindStep e = shown.getLevel(i);
				// Rows are tab-separated for cells(). A pause puts its length in the fifth column,
				// and lengths show whole minutes: 150 s shows 2.
				rows[i] = e.isBreak() ? t.pauseLabel4 + "\t\t\t\t" + e.duration / 60
					: shown.countLevels(i) + "\t" + e.formatSmallBlind() + "\t" + e.formatBigBlind() + "\t"
						+ e.formatAnte() + "\t" + e.duration / 60;
			}
			break;
		case TABLE_MENU:
			boxed = true;
			title1 = t.actionsOnLabel;
			title2 = editor.getSchedule().getName();
			rows = localizer.scheduleMenuLabels;
			break;
		case POSITION:
			title1 = kind == 0 ? t.addLabel1 : t.addLabel2;
			title2 = kind == 0 ? t.aLevelColon : t.aPauseColon;
			rows = localizer.positionLabels;
			break;
		case EDIT:
			title1 = position < 0 ? t.editLabel3 : t.newLabel;
			title2 = position < 0 ? t.levelColon2 : t.levelColon1;
			String[] labels = entry.isBreak() ? new String[] { t.durationLabel3 }
				: new String[] { t.sBlindLabel, t.bBlindLabel, t.anteLabel, t.durationLabel3 };
			// The fields come first, then the two key-help lines, which move skips.
			rows = new String[labels.length + 2];
			for (int i = 0; i < labels.length; i++) rows[i] = field(labels[i], i);
			rows[labels.length] = t.dotKeyHelp;
			rows[labels.length + 1] = t.hashKeyHelp;
			break;
		case DELETE:
			boxed = true;
			title1 = t.deleteLabel2;
			title2 = t.selectionQuestion;
			rows = new String[] { t.yesLabel, t.noLabel };
			break;
		case LENGTHS:
			title1 = t.editLabel2;
			title2 = t.durationsColon1;
			rows = new String[] {
				"<" + new String[] { t.setLabel1, t.increaseByLabel, t.decreaseByLabel }[lengthAction] + ">",
				"<" + new String[] { t.pausesLabel, t.levelsLabel, t.pausesAndLevels }[lengthTarget] + ">",
				settings.getNumberText(), t.hashKeyHelp };
			break;
		case NAME:
		case NEW_NAME:
			title1 = panel == NAME ? t.newNameOfLabel : t.enterNameLabel;
			title2 = panel == NAME ? t.structureColon3 : t.structureColonLabel1;
			rows = new String[] { settings.getEditText(), t.starKeyHelp, t.hashKeyHelp };
			break;
		case MY:
			title1 = t.myStructuresLabel;
			rows = new String[levels.levels.size() + 1];
			for (int i = 0; i < rows.length - 1; i++) {
				BlindSchedule b = levels.getLevelAt(i);
				// The current schedule gets a mark after its name.
				rows[i] = b.getName() + (levels.isCurrentLevel(b) ? " " + t.currentMarkLabel : "");
			}
			rows[rows.length - 1] = t.newStructurePlaceholder;
			break;
		case MY_ACTIONS:
			boxed = true;
			title1 = t.actionsOnLabel;
			title2 = levels.getLevelAt(schedule).getName();
			rows = new String[] { t.showDetailsLabel, t.applyLabel1, t.editLabel1, t.deleteLabel1 };
			break;
		case CREATE:
			boxed = true;
			title1 = t.createNewLabel;
			title2 = t.structureColonLabel2;
			rows = new String[] { t.emptyStructureLabel, t.fromTemplateLabel };
			break;
		case TEMPLATE:
			title1 = t.fromTemplateLabel;
			rows = LevelManager.presetNames;
			break;
		case TOOLS:
			boxed = true;
			title1 = t.toolsLabel;
			rows = localizer.toolLabels;
			break;
		case HAND:
			centred = true;
			title1 = t.handTimerTitle;
			rows = new String[] { "", RoundTimer.formatTime(hand.secondsLeft), "",
				"<" + (action == 0 && hand.running ? t.pauseLabel3 : t.startOptions[action]) + ">" };
			break;
		case PAYOUT:
			title1 = t.calcLabel;
			title2 = t.payoutsLabel;
			rows = new String[] { field(t.cashLabel + " ", 0), field(t.playersLabel + " ", 1),
				field(t.paidPlacesLabel + " ", 2), field(t.currencyLabel + " ", 3), t.hashKeyHelp };
			break;
		case PAYOUT_TABLE:
			title1 = t.cashAmountLabel + " " + t.toDistributeLabel;
			title2 = t.rankHeaders[0] + "\t" + t.rankHeaders[1] + "\t" + t.payoutLabel;
			// The cash in field 0 is split by the percentage row for the number of places. For
			// example, 3 places uses 50, 30 and 20. Row 0 repeats the cash and currency.
			String[] amounts = ValueFormatter.formatAmounts((int) value(0), payouts[places - 1]);
			rows = new String[places + 1];
			rows[0] = fields[0] + " " + fields[3];
			for (int i = 0; i < places; i++) {
				rows[i + 1] = t.rankOrdinals[i] + "\t" + payouts[places - 1][i] + "\t" + amounts[i].trim() + " " + fields[3];
			}
			break;
		case CHIPS:
			title1 = t.chipsLabel;
			rows = new String[chips.size() + 1];
			for (int i = 0; i < chips.size(); i++) rows[i] = chips.get(i).name;
			rows[chips.size()] = t.newBatchPlaceholder;
			break;
		case CHIP_ACTIONS:
			boxed = true;
			title1 = t.chipBatchLabel1;
			title2 = t.batchActionsLabel;
			rows = new String[] { t.selectLabel, t.newBatchLabel, t.deleteSelLabel1, t.renameSelLabel };
			break;
		case CHIP_NEW:
			title1 = t.batchNameLabel;
			title2 = t.chipsOfLabel1;
			// The colour count row is the label followed by 3.
			rows = new String[] { field("", 0), field(t.chipsCountLabel, 1), t.colorsLabel + 3, t.starKeyHelp, t.hashKeyHelp };
			break;
		case CHIP_DELETE:
			boxed = true;
			title1 = t.deleteBatchLabel;
			title2 = chosenRack().name;
			rows = new String[] { t.yesLabel, t.noLabel };
			break;
		case CHIP_NAME:
			title1 = t.batchNameLabel;
			title2 = t.chipsOfLabel1;
			rows = new String[] { settings.getEditText(), t.starKeyHelp, t.hashKeyHelp };
			break;
		case CHIP_TABLE:
			ChipRack r = chosenRack();
			title1 = t.batchDetailsLabel + " " + t.chipsOfLabel2;
			title2 = cells(t.chipTableHeaders);
			rows = new String[r.chipCount + 1];
			// icons runs parallel to rows. Each chip row starts with a tab, so its first column is
			// left free for the icon. The total row has no icon and sums the counts.
			icons = new Image[rows.length];
			int count = 0;
			for (int i = 0; i < r.chipCount; i++) {
				icons[i] = r.images[i];
				rows[i] = "\t" + r.formatValue(i) + "\t" + r.formatCount(i) + "\t" + r.formatSubtotal(i);
				count += r.chipCounts[i];
			}
			rows[r.chipCount] = "\t\t" + count + "\t" + r.formatTotal();
			break;
		case CHIP_MENU:
			boxed = true;
			title1 = t.actionsOnBatchLabel1;
			title2 = t.chipBatchLabel2;
			rows = new String[] { t.editSelLabel1, t.distributeDotsLabel };
			break;
		case CHIP_EDIT:
			title1 = t.editSelLabel1;
			title2 = chosenRack().name;
			// The single icon is the rack image passed through MenuPanel.replaceColor with the
			// chosen colour from fields[0].
			icons = new Image[] { MenuPanel.replaceColor(chips.image, 0xFF000000, ChipCatalog.colors[Integer.parseInt(fields[0])]) };
			rows = new String[] { t.colorLabel + "<   >",
				t.valueLabel + "<" + ChipRack.formatNumber(ChipCatalog.denominations[Integer.parseInt(fields[1])]) + ">",
				field(t.quantityLabel, 2) };
			break;
		case DISTRIBUTION:
			title1 = t.distributeLabel;
			title2 = t.chipsWordLabel;
			rows = new String[] { field(t.playersColonLabel, 0), field(t.rebuyAddonLabel, 1),
				"<" + t.distributionTypes[distribution] + ">" };
			break;
		case DEAL:
			ChipCalculator c = calculator;
			title1 = t.chipsViewNames[view] + " (" + t.distributionTypes[distribution] + ")";
			title2 = cells(t.chipTableHeaders);
			rows = new String[c.count.length + 1];
			icons = new Image[rows.length];
			for (int i = 0; i < c.count.length; i++) {
				icons[i] = c.rack.images[i];
				// View 0 shows count and values; view 1 shows the available figures.
				rows[i] = "\t" + c.rack.formatValue(i) + "\t" + (view == 0 ? c.count[i] + "\t" + ChipRack.formatNumber(c.values[i])
					: c.available[i] + "\t" + ChipRack.formatNumber(c.availableValues[i]));
			}
			rows[c.count.length] = "\t\t" + (view == 0 ? c.totalCount + "\t" + ChipRack.formatNumber(c.total)
				: c.availableCount + "\t" + ChipRack.formatNumber(c.availableTotal));
			break;
		case MEMOS:
			title1 = t.memosLabel;
			rows = t.handRankOptions;
			break;
		case STARTING:
			title1 = t.handRankOptions[2];
			title2 = cells(t.handHeaders);
			rows = new String[t.startingHandsTable.length];
			for (int i = 0; i < rows.length; i++) rows[i] = t.startingHandsTable[i][0] + "\t" + t.startingHandsTable[i][1];
			break;
		default:
			rows = new String[0];
		}
	}

	/** A table row of the given cells, split by tabs as paintRows draws them. */
	private static String cells(String[] cells) {
		// Joins the cells with tabs, for example {"A", "B"} becomes "A\tB".
		String row = cells[0];
		for (int i = 1; i < cells.length; i++) row += "\t" + cells[i];
		return row;
	}

	/** "Lev. 3  20/40" for a blind level, "Pause" for a break. */
	private String entryLabel(BlindSchedule s, int i) {
		BlindStep e = s.getLevel(i);
		// A pause shows its length as a time; a level shows its level number and blinds.
		if (e.isBreak()) return texts.pauseLabel4 + "  " + RoundTimer.formatTime(e.duration);
		return texts.levelShortLabel + " " + s.countLevels(i) + "  " + e.formatBlindsAndAnte();
	}

	/** The counter with the part being changed between arrows. */
	private String[] counterRows() {
		// Carets surround the part that the arrows change. For example, "05:30" becomes "^05^:30"
		// for unit 0 and "05:^30^" for unit 1. The empty first row leaves a line of space.
		String time = counter.formatTime();
		int colon = time.indexOf(':');
		return new String[] { "",
			counter.unit == 0 ? "^" + time.substring(0, colon) + "^" + time.substring(colon)
				: time.substring(0, colon + 1) + "^" + time.substring(colon + 1) + "^" };
	}

	/** Breaks a text into lines no wider than width. */
	private void wrap(String text, int width, Vector lines) {
		// The longest prefix that fits is found by shortening from the end; the cut then moves
		// back to the last space at or before it, if there is one. A leading '.' marks a heading
		// that paintRows colours, so continuation lines of a heading get the '.' again.
		while (textWidth(text) > width) {
			int cut = text.length() - 1;
			while (cut > 0 && textWidth(text.substring(0, cut)) > width) cut--;
			int space = text.lastIndexOf(' ', cut);
			if (space > 0) cut = space;
			lines.addElement(text.substring(0, cut));
			text = (text.charAt(0) == '.' ? "." : "") + text.substring(cut).trim();
		}
		lines.addElement(text);
	}

	/** The level-change message: what ended, then what comes. */
	private String[] messageLines() {
		StringBundle t = texts;
		// A finished tournament gets two fixed lines.
		if (timer.finished) return new String[] { t.noLevelLabel, t.extraLabel };
		BlindSchedule s = timer.getSchedule();
		// levelIndex - 1 is the current entry, so levelIndex - 2 is the one that just ended; when
		// ended is null the first line is empty.
		BlindStep ended = s.getLevel(timer.levelIndex - 2);
		BlindStep now = timer.currentEntry;
		String first = ended == null ? "" : ended.isBreak() ? t.pauseLabel1 + " " + t.finishedLabel2
			: t.levelLabel + " " + s.countLevels(timer.levelIndex - 2) + " " + t.finishedLabel1;
		if (now.isBreak()) return new String[] { first, "", t.pauseLabel1 };
		// The ante lines are added only when the new level has an ante.
		if (now.getAnte() == 0) return new String[] { first, "", t.newBlindsLabel, now.formatBlinds() };
		return new String[] { first, "", t.newBlindsLabel, now.formatBlinds(), t.newAnteLabel, now.formatAnte() };
	}

	// ***** PAINT ***** //

	private int lineHeight() {
		// The bitmap font gets 2 pixels of spacing between lines.
		return theme.useBitmapFont ? font.getHeight() + 2 : systemFont.getHeight();
	}

	private int textWidth(String s) {
		return theme.useBitmapFont ? font.stringWidth(s) : systemFont.stringWidth(s);
	}

	private void text(Graphics g, String s, int x, int y, int anchor) {
		if (theme.useBitmapFont) {
			font.drawString(g, s, x, y, anchor);
		} else {
			g.setFont(systemFont);
			g.drawString(s, x, y, anchor);
		}
	}

	/** Figures in the big font, or with the digit sheet when the bitmap font is chosen. */
	private void figures(Graphics g, String s, int x, int y) {
		if (theme.useBitmapFont) {
			// The digit font is drawn from its left edge, so it is centred here by hand; the
			// system big font uses HCENTER.
			digits.drawString(g, s, x - digits.stringWidth(s) / 2, y, Graphics.TOP | Graphics.LEFT);
		} else {
			g.setFont(bigFont);
			g.drawString(s, x, y, Graphics.TOP | Graphics.HCENTER);
		}
	}

	protected void paint(Graphics g) {
		// Starts the end of the demo once: endOfDemo sets endTimer, which this check reads.
		if (endState != 0 && endTimer == null && panel != END) endOfDemo();
		// A timed level-change message closes on the first paint after its end time; a message
		// with messageUntil 0 waits for a key.
		if (message && messageUntil != 0 && System.currentTimeMillis() >= messageUntil) message = false;
		int w = getWidth();
		int h = getHeight();
		g.setColor(theme.backgroundColor);
		g.fillRect(0, 0, w, h);
		if (panel == CLOCK) {
			paintClock(g, w, h);
			if (message) box(g, messageLines(), w, h);
		} else {
			// Rows are rebuilt before drawing so that timer ticks and editor changes show without
			// a key.
			fill();
			paintRows(g, w, h);
		}
		// The time-up box is drawn last, over any panel except the end message itself.
		if (endState != 0 && panel != END) box(g, new String[] { texts.timeUpMessage }, w, h);
	}

	private void paintRows(Graphics g, int w, int h) {
		int lh = lineHeight();
		g.setColor(theme.accentColor);
		text(g, title1, 4, 2, Graphics.TOP | Graphics.LEFT);
		cells(g, title2, w, 2 + lh);
		if (boxed) {
			// The MenuPanel is rebuilt whenever its height no longer holds one row per line, so
			// menus of different lengths share it.
			if (menu == null || menu.height / menu.rowHeight != rows.length) {
				menu = new MenuPanel(0, Math.max(1, rows.length), font, font, theme.panelColor);
			}
			menu.layout(w, h, sel);
			g.setColor(theme.panelColor);
			g.fillRect(menu.x, menu.y, menu.width, menu.height);
			g.setColor(theme.alertColor);
			g.fillRect(menu.x, menu.y + sel * menu.rowHeight, menu.width, menu.rowHeight);
			g.setColor(theme.fillColor);
			for (int i = 0; i < rows.length; i++) {
				text(g, rows[i], menu.x + menu.padding, menu.y + i * menu.rowHeight + menu.gap, Graphics.TOP | Graphics.LEFT);
			}
			return;
		}
		// Lists start below the two title lines plus 4 pixels.
		int y0 = 2 + 2 * lh + 4;
		int visible = Math.max(1, (h - y0) / lh);
		boolean selecting = !centred && panel != HELP;
		// Lists scroll just enough to keep sel visible. Centred panels and help only clamp top to
		// the last full page: with 20 rows and 8 visible, top is at most 12.
		if (selecting) {
			if (sel < top) top = sel;
			if (sel >= top + visible) top = sel - visible + 1;
		} else {
			top = Math.max(0, Math.min(top, rows.length - visible));
		}
		for (int i = top; i < rows.length && i < top + visible; i++) {
			int y = y0 + (i - top) * lh;
			String r = rows[i];
			g.setColor(theme.textColor);
			if (selecting && i == sel) {
				g.setColor(theme.panelColor);
				g.fillRect(0, y, w, lh);
				g.setColor(theme.fillColor);
			} else if (r.length() > 1 && r.charAt(0) == '.') {
				// a heading of a help page
				g.setColor(theme.accentColor);
				r = r.substring(1);
			}
			if (centred) text(g, r, w / 2, y, Graphics.TOP | Graphics.HCENTER);
			else cells(g, r, w, y);
			if (icons != null && icons[i] != null) {
				// The colour icon of CHIP_EDIT sits on the right beside the colour row; table
				// icons sit in the free first column.
				g.drawImage(icons[i], panel == CHIP_EDIT ? w - 40 : 4, y, Graphics.TOP | Graphics.LEFT);
			}
		}
	}

	/** A line, or a table row whose cells are split by tabs in equal columns. */
	private void cells(Graphics g, String line, int w, int y) {
		// The width less the two 4-pixel margins is split evenly by the number of cells. For
		// example, a width of 176 with 5 cells gives 33 pixels each, so cells start at x = 4, 37,
		// 70, 103 and 136.
		int count = 1;
		for (int i = 0; i < line.length(); i++) if (line.charAt(i) == '\t') count++;
		int x = 4;
		int start = 0;
		for (int c = 0; c < count; c++) {
			int end = line.indexOf('\t', start);
			if (end < 0) end = line.length();
			text(g, line.substring(start, end), x, y, Graphics.TOP | Graphics.LEFT);
			x += (w - 8) / count;
			start = end + 1;
		}
	}

	private void paintClock(Graphics g, int w, int h) {
		RoundTimer t = timer;
		StringBundle s = texts;
		int lh = lineHeight();
		// A break shows the pause label where a level shows its number and blinds.
		boolean pause = t.currentEntry != null && t.currentEntry.isBreak();
		g.setColor(theme.accentColor);
		text(g, pause ? s.pauseLabel2 : s.levelShortLabel + " " + t.progressText, 4, 2, Graphics.TOP | Graphics.LEFT);
		g.setColor(theme.textColor);
		figures(g, pause ? s.pauseLabel3 : t.blindText, w / 2, 2 + lh + 4);
		int y = 2 + lh + 8 + bigFont.getHeight();
		if (t.hasAnte && !pause) {
			text(g, s.anteColumn + " " + t.anteText, w / 2, y, Graphics.TOP | Graphics.HCENTER);
		}
		y += lh + 4;
		// The time is drawn in the muted colour while the clock is stopped.
		g.setColor(t.isRunning() ? theme.textColor : theme.mutedColor);
		figures(g, t.timeText, w / 2, y);
		y += bigFont.getHeight() + 6;
		g.setColor(theme.dimColor);
		text(g, t.getNextLabel(), w / 2, y, Graphics.TOP | Graphics.HCENTER);
		// the menu mark on the left, start or pause on the right
		g.setColor(theme.accentColor);
		// The mark on the bottom left stands for the left menu key, which opens the menu. The
		// label on the right names what the right key will do: pause while running, start while
		// stopped.
		g.fillTriangle(4, h - 6, 14, h - 6, 9, h - 12);
		g.fillRect(4, h - 4, 11, 2);
		text(g, t.isRunning() ? s.pauseLabel3 : s.startLabel, w - 4, h - 2, Graphics.BOTTOM | Graphics.RIGHT);
	}

	/** A framed box of centred lines over the screen. */
	private void box(Graphics g, String[] lines, int w, int h) {
		int lh = lineHeight();
		// The box is centred vertically, with 4 pixels of padding above and below the lines and
		// 8-pixel side margins.
		int bh = lines.length * lh + 8;
		int y = (h - bh) / 2;
		g.setColor(theme.panelColor);
		g.fillRect(8, y, w - 16, bh);
		g.setColor(theme.panelBorderColor);
		// drawRect covers width + 1 by height + 1 pixels, so 1 is taken off each size to fit the
		// filled area.
		g.drawRect(8, y, w - 17, bh - 1);
		g.setColor(theme.fillColor);
		for (int i = 0; i < lines.length; i++) text(g, lines[i], w / 2, y + 4 + i * lh, Graphics.TOP | Graphics.HCENTER);
	}
}
