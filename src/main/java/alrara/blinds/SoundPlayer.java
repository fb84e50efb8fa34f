/*
 * Plays the app's sounds through the MIDP media API. playSound and alert replace any current
 * Player with the MIDI file from /sounds/, and beep plays a single tone. beep and alert both apply
 * the owner's backlight mode first. The TimerSettings flags decide whether an alert is silenced,
 * plays the file or vibrates. Failures while starting a sound fall back to a beep.
 */
package alrara.blinds;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class SoundPlayer {
	Player player = null;
	MainScreen owner;
	TimerSettings settings;
	/**
	 * Each row holds a resource file name and its MIME type; only row 0 is read.
	 */
	String[][] soundFiles = new String[][] { { "1.mid", "audio/midi" } };
	String[] soundStrings={
    "   -   ",
    "   1   "
  };
  
	public SoundPlayer(MainScreen parent, TimerSettings settings) {
		super();
		this.owner = parent;
		this.settings = settings;
	}

	public final void playSound(int soundIndex) {
		try {
			// The previous player is released first, so only one player exists at a time.
			if (player != null) {
				player.deallocate();
				player.close();
				player = null;
			}
			switch (soundIndex) {
			// Index 0 only stops the current sound.
			case 0:
				return;
			default:
				String midiName = "/sounds/" + soundFiles[0][0];
				String midiMime = soundFiles[0][1];

				player = Manager.createPlayer(this.getClass()
						.getResourceAsStream(midiName), midiMime);
				player.start();
			}
		} catch (Exception e) {
			beep(93, 750, 100);
			e.printStackTrace();
		}
	}

	public final void beep(int note, int duration, int volume) {
		try {
			// Even a warning tone triggers the backlight mode.
			owner.backlight.applyMode(owner.backlightTime);
			// Exceptions are swallowed.
			Manager.playTone(note, duration, volume);
		} catch (Exception e) {
		}
	}

	public final void alert() {
		
		// silentMode 1 skips everything, including the backlight, the sound and the vibration.
		if (settings.silentMode == 1) return;
		
		try {
			owner.backlight.applyMode(owner.backlightTime);
			if (player != null) {
				player.deallocate();
				player.close();
				player = null;
			}
			String midiName = "/sounds/" + soundFiles[0][0];
			String midiMime = soundFiles[0][1];
			// The file plays only when soundAlerts is nonzero. Vibration is decided separately
			// below.
			if (settings.soundAlerts != 0) {
				player = Manager.createPlayer(this.getClass()
						.getResourceAsStream(midiName), midiMime);
				player.start();
			}
			// vibrateSeconds is converted to milliseconds for Display.vibrate; 3 gives 3000 ms.
			if (settings.vibrateSeconds != 0)
				Display.getDisplay(owner.midlet).vibrate(
						settings.vibrateSeconds * 1000);
		} catch (Exception e) {
			beep(93, 750, 100);
			e.printStackTrace();
		}
	}
}
