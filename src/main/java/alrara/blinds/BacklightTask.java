/*
 * Counts down the seconds left in a backlight period and reacts to alerts. run takes one second
 * off per call, and at zero it marks the period expired and repaints the screen. applyMode picks
 * its behaviour from screen.settings.backlightMode: it can toggle the screen, flash the backlight
 * through Display, ask the midlet to resume, or restart the countdown. Only mode 5 leaves the
 * countdown active.
 */
package alrara.blinds;

import java.util.TimerTask;

import javax.microedition.lcdui.Display;

public final class BacklightTask extends TimerTask {
  private int secondsLeft=15;
  boolean expired=false;
  private PokerMidlet midlet=null;
  private MainScreen screen=null;
  private boolean backlightOn=false;
  private boolean active=true;

  /**
   * Counts down the backlight time, one second per run.
   *
   * @param screen a MainScreen
   */
  public BacklightTask(PokerMidlet midlet,MainScreen screen,boolean backlightOn, int backlightTime, boolean active) {
    super();
    this.midlet=midlet;
    this.screen=screen;
		this.backlightOn=backlightOn;
    // The time is given in milliseconds and cut to whole seconds, so 15500 becomes 15.
    this.secondsLeft=backlightTime/1000;
    this.expired=false;
    this.active=active;
  }

	/**
	 * Apply prefered backlight mode
	 *
	 */
	public final void applyMode(int longBacklightOnTime) {
		// Modes 1 to 4 stop the countdown. Any mode outside 0 to 5 changes nothing but still
		// repaints.
		switch (screen.settings.backlightMode) {
		case 0: // No effects
			active=false;
			break;
		case 1: // toggle
			screen.toggle();
			active=false;
			break;
		case 2: // toggle + flash
			screen.toggle();
			Display.getDisplay(midlet).flashBacklight(1000);
			active=false;
			break;
		case 3: // resume + toggle + flash
			active=false;
			midlet.resumeRequest();
			screen.toggle();
			Display.getDisplay(midlet).flashBacklight(1000);
			break;
		case 4: // resume + toggle + long flash
			active=false;
			midlet.resumeRequest();
			screen.toggle();
			Display.getDisplay(midlet).flashBacklight(10000);
			break;
		case 5: // restart countdown + flash
			active=true;
			// For example, 25000 ms restarts the count at 25 seconds and clears expired, so run
			// counts again.
			secondsLeft=longBacklightOnTime/1000;
			expired=false;
			// Mode 5 flashes only when backlightOn was true at construction.
			if (backlightOn) {
				Display.getDisplay(midlet).flashBacklight(longBacklightOnTime);
			}
			break;
		}
		screen.repaint(); 
	}

  public final void run() {
    if (active) {
      if (!expired) {
        secondsLeft--;
        // Expiry is set once. After that, run does nothing until mode 5 clears expired.
        if (secondsLeft==0) {
          expired=true;
          screen.repaint();  
        }
      }
    }
  }
}
