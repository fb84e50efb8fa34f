/*
 * Holds timer and tournament settings along with two keypad editors. typeNumber edits numberText,
 * a digit string that carries a "|" cursor. typeText edits editText by multi-tap: repeated presses
 * of one digit key cycle through that key's characters. After each typeText key that stays in
 * multi-tap, a Timer schedules a RepaintTask 1.5 seconds later. getIntValue, getFloatValue and
 * getText remove the cursor before parsing or returning the text.
 */
package alrara.blinds;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;

final class TimerSettings {

	int roundSeconds = 1 * 60;
	int elapsedSeconds = 0;
	int pauseSeconds = 0;
	int breakCount = 0;
	int startingSeconds = 10 * 60; 
	int warningSeconds = 5 * 60;

	int roundsPlayed = 0;
	int levelStep = 1;
	int anteValue = 0;
	int buyinCount = 0;
	int silentMode = 0;
	/**
	 * SoundPlayer.alert plays the alert file only when this is nonzero.
	 */
	int soundAlerts = 1;
	/**
	 * Given in seconds; alert converts it to milliseconds for vibration.
	 */
	int vibrateSeconds = 0;
	int pauseOnBreak = 0;

	CountdownTimer transition = new CountdownTimer(0, 30);
	/**
	 * Starts as just the cursor, so the number is empty.
	 */
	String numberText = "|";
	BlindStep numberSound;

	/**
	 * When nonzero, LevelTimerTask plays the alarm file at the end of a level.
	 */
	int soundOn = 1;
	int handSeconds = 15;
	/**
	 * In seconds; subtracted from the backlight time when a level ends.
	 */
	int alarmOffset = 0;
	int alertMode = 0;
	int vibration = 0;
	boolean keepAwake = true;
	int volume = 100;
	int warningInterval = 10;
	int levelCount = 3;
	int selectedRow = 0;

	int[] tableSeats;
	String[] presetNames;
	int paceLevel = 3;
	int breakSeconds = 5 * 60;
	int bubbleCount = 6;
	int roundCounter = 0;

	int startMinute;
	int endSeconds;
	int endMinute;
	BlindSchedule schedule;
	int[] keyActions = new int[10];

	int lastOutput = 0;
	int backlightMode = 0;

	/**
	 * Indexed by key digit, which is keyCode minus 48. Each string lists, in order, the characters
	 * that repeated presses cycle through. This table is used once the text already holds a
	 * character.
	 */
	public static final String[] symbolTapTable = {
		"0",
		"1,.-_:!?",
		"abc2áàâäãåÇ",
		"def3éèêë",
		"ghi4íìîï",
		"jkl5",
		"mno6ñóòôõö",
		"pqrs7",
		"tuv8úùûü",
		"wxyz9ýÿ",
		"0"
	};

	/**
	 * Used for the first character, while editText holds only the cursor.
	 */
	public static final String[] letterTapTable	= {
    "0",
    "1()&@[]",
    "ABC2",
    "DEF3",
    "GHI4",
    "JKL5",
    "MNO6",
    "PQRS7",
    "TUV8",
    "WXYZ9",
    "0"
  };

	/**
	 * Cancelled on every typeText key, so only the latest key's repaint is pending.
	 */
	private Timer multiTapTimer;
  /**
   * -1 means no multi-tap is in progress, so the next digit starts a new character.
   */
  int lastKey = -1;
  int tapIndex;
  boolean editStart = true;
  /**
   * editText and numberText both mark the insertion point with "|".
   */
  String editText="|";


  // ***** METHODS ***** //


  public TimerSettings() {
    super();
  }

	public final void typeNumber(int keyCode, Canvas screen, int maxLength, boolean positive) {
		// The text before and after are split here, before any cursor move, and the insertions
		// below use that split.
		int cursorPosition=numberText.indexOf('|');
		String textBefore=numberText.substring(0,cursorPosition);
		String textAfter=numberText.substring(cursorPosition);
		// Cursor key codes differ between devices, so they are read from the canvas.
		int cursorLeft=screen.getKeyCode(Canvas.LEFT);
		int cursorRight=screen.getKeyCode(Canvas.RIGHT);
		if (keyCode==cursorLeft) {
			if (cursorPosition!=0) {
				// Swaps the cursor with the character to its left, so "12|3" becomes "1|23".
				numberText=numberText.substring(0,cursorPosition-1)+"|"+numberText.charAt(cursorPosition-1)+numberText.substring(cursorPosition+1);
			} 
		} else if (keyCode==cursorRight) {
			if (cursorPosition!=-1 && cursorPosition!=numberText.length()-1) {
				// Swaps the cursor with the character to its right, so "1|23" becomes "12|3"; a
				// cursor already at the end stays put.
				numberText=numberText.substring(0,cursorPosition)+numberText.charAt(cursorPosition+1)+"|"+numberText.substring(cursorPosition+2);
			} 
		}
		boolean availableSpace=true;
		int periodPosition=numberText.indexOf('.');
		// The text is full when its length, cursor included, exceeds maxLength. It is also full
		// when the period is the fourth character from the end, as in "1.25|", which holds back a
		// third decimal.
		if ((numberText.length()>maxLength)||(periodPosition!=-1 && periodPosition==numberText.length()-4)) {
			availableSpace=false;
		}
		switch (keyCode) {
		case 35:  // Back
			if (cursorPosition!=0) {
				// Deletes the character left of the cursor; nothing happens at position 0.
				numberText=textBefore.substring(0,textBefore.length()-1)+textAfter;
			}
			break;
		case 48:  // 0
			// Key codes 48 to 57 are the number keys, and each inserts its digit just before the
			// cursor.
			if (availableSpace) {
				numberText=textBefore+'0'+textAfter;
			}
			break;
		case 49: // 1
			if (availableSpace) {
				numberText=textBefore+'1'+textAfter;
			}
			break;
		case 50: // 2
			if (availableSpace) {
				numberText=textBefore+'2'+textAfter;
			}
			break;
		case 51:  // 3
			if (availableSpace) {
				numberText=textBefore+'3'+textAfter;
			}
			break;
		case 52:  // 4
			if (availableSpace) {
				numberText=textBefore+'4'+textAfter;
			}
			break;
		case 53:  // 5
			if (availableSpace) {
				numberText=textBefore+'5'+textAfter;
			}
			break;
		case 54:  // 6
			if (availableSpace) {
				numberText=textBefore+'6'+textAfter;
			}
			break;
		case 55:  // 7
			if (availableSpace) {
				numberText=textBefore+'7'+textAfter;
			}
			break;
		case 56:  // 8
			if (availableSpace) {
				numberText=textBefore+'8'+textAfter;
			}
			break;
		case 57:  // 9
			if (availableSpace) {
				numberText=textBefore+'9'+textAfter;
			}
			break;
		case 42:  // *
			// A period is allowed only when positive is true, there is space and no period exists
			// yet. At position 0 a leading zero is added, so "|5" becomes "0.|5".
			if (positive && availableSpace && numberText.indexOf('.')==-1) {
				if (cursorPosition!=0) {
					numberText=textBefore+'.'+textAfter;
				} else {
					numberText="0."+textAfter;
				}
			}
			break;
		}
	}

   /**
   * Gets the number being edited, cursor included.
   *
	 * @return		the number text with its "|" cursor
	 */
	public final String getNumberText() {
		return numberText;
	}
	
	public final String getEditText() {
		return editText;
	}

  /**
   * Gets the text to be edited. the "|" is stripped out.
   *
	 * @return	a clean text
	 */
	public final String getText() {
		// Copies every character except the cursor.
		char chars[] = editText.toCharArray();
		StringBuffer cleanText = new StringBuffer();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] != '|') cleanText.append(chars[i]);
		}
		return cleanText.toString();
	}

	public final float getFloatValue() {
		char chars[] = numberText.toCharArray();
		StringBuffer cleanText = new StringBuffer();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] != '|') cleanText.append(chars[i]);
		}
        float f;
		// Text that cannot be parsed, such as "" or ".", gives 0.
		try {
			f = Float.parseFloat(cleanText.toString());
		} catch (Exception ex) {
			f = 0;
		}
		return f;
	}

	public final int getIntValue() {
		char chars[] = numberText.toCharArray();
		StringBuffer cleanText = new StringBuffer();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] != '|') cleanText.append(chars[i]);
		}
        int f;
		try {
			// Any text with a period, such as "1.5", fails integer parsing and gives 0.
			f = Integer.parseInt(cleanText.toString());
		} catch (Exception ex) {
			f = 0;
		}
		return f;
	}
	
	  /**
	   * Processes a key press for multi-tap text entry.
	   *
	   * @param keyCode the key code (see the Canvas class for standard codes);
	   * @param screen the canvas used to map the cursor keys;
	   * @param maxLength not used, the text is limited to 16 characters;
	   */
	  public final void typeText(int keyCode, Canvas screen, int maxLength) {


	    // Locate the cursor.
	    int cursorPosition=editText.indexOf('|');
	    String textBefore="";
	    String textAfter="";
	    String textBeforeTap="";
	    // textBeforeTap drops the character just typed, so a repeated tap can replace it.
	    if (cursorPosition>=1) {
	      textBeforeTap=editText.substring(0,cursorPosition-1);
	    }
	    textBefore=editText.substring(0,cursorPosition);
	    textAfter=editText.substring(cursorPosition);

	    int cursorLeft=screen.getKeyCode(Canvas.LEFT);
	    int cursorRight=screen.getKeyCode(Canvas.RIGHT);
	    // Number keys give 0 to 9. The # key (35) and * key (42) give negative values, so after
	    // their edits they end at the check below.
	    int digit=keyCode-48;


	    // Start with the cursor moves
	    if (multiTapTimer!=null) {
	      // Stops the repaint scheduled by the previous key.
	      multiTapTimer.cancel();
	    }
	    if (keyCode==cursorLeft) {
	      if (cursorPosition!=0) {
	        editText=editText.substring(0,cursorPosition-1)+"|"+editText.charAt(cursorPosition-1)+editText.substring(cursorPosition+1);
	      }
	    } else if (keyCode==cursorRight) {
	      if (cursorPosition!=-1 && cursorPosition!=editText.length()-1) {
	        editText=editText.substring(0,cursorPosition)+editText.charAt(cursorPosition+1)+"|"+editText.substring(cursorPosition+2);
	      }
	    } else if (keyCode==35) {
	      if (cursorPosition!=0) {
	        editText=textBefore.substring(0,textBefore.length()-1)+textAfter;
	        // Deleting back to an empty text makes the next character come from the
	        // first-character table again.
	        editStart = editText.length()<2;
	      }
	    } else if (keyCode==42) {
	      if (cursorPosition!=0) {
	        // * inserts a space before the cursor, except at position 0.
	        editText=textBefore+' '+textAfter;
	      }
	    }

	    // digit or letter pad
	    if (digit<0 || (editStart && digit>=letterTapTable.length) || (digit>=symbolTapTable.length)) {
	      // Non-digit keys and cursor moves end any multi-tap sequence and schedule no repaint.
	      lastKey = -1;
	      return;
	    }
	    // A different key starts a new character at its first option; the same key again cycles
	    // through its options.
	    if (digit!=lastKey) {
	      tapIndex = 0;
	      lastKey = digit;
	      // Once editText, cursor included, is longer than 16 characters, new characters are
	      // refused; repeated taps still cycle.
	      if (editText.length()>16) {
	        lastKey = -1;
	        return;
	      }
	      editStart = editText.length()<2;
	      if (editStart) {
	        editText=textBefore+letterTapTable[lastKey].charAt(tapIndex)+textAfter;
	      } else {
	        editText=textBefore+symbolTapTable[lastKey].charAt(tapIndex)+textAfter;
	      }
	    } else {
	      // For example, with "a|" in the later-character table, pressing 2 again gives "b|".
	      // After the last option it wraps back to the first.
	      tapIndex++;
	      if (editStart) {
	        // editStart is not recomputed on repeated taps, so the table chosen by the first tap
	        // is kept for the whole sequence.
	        if (tapIndex >= letterTapTable[lastKey].length()) tapIndex = 0;
	        editText=textBeforeTap+letterTapTable[lastKey].charAt(tapIndex)+textAfter;
	      } else {
	        if (tapIndex >= symbolTapTable[lastKey].length()) tapIndex = 0;
	        editText=textBeforeTap+symbolTapTable[lastKey].charAt(tapIndex)+textAfter;
	      }
	    }
	    // A fresh Timer is created each time because a cancelled Timer cannot schedule again.
	    multiTapTimer = new Timer();
	    multiTapTimer.schedule(new RepaintTask(this,screen),1500L);
	  }

}
