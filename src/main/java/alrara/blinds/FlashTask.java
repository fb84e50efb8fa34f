/*
 * Each run flashes the backlight of the screen's midlet display for 150 ms, so the pattern depends
 * on how the task is scheduled.
 */
package alrara.blinds;

import java.util.TimerTask;

import javax.microedition.lcdui.Display;

final class FlashTask extends TimerTask {
  private MainScreen screen=null;
    
  /**
   * Constructs a flash request task.
   */
  FlashTask(MainScreen screen) {
    super();
    this.screen=screen;
  }
    
  public final void run() {
    Display.getDisplay(screen.midlet).flashBacklight(150);
  }

}
