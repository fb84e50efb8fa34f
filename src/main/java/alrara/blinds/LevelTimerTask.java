/*
 * Counts a level down by one second per run while running is true; toggle starts and pauses it. At
 * zero it applies the backlight mode, replaces any MIDI player with the alarm sound when soundOn
 * is nonzero, and stops. With under five seconds left it beeps on each run if warnings are
 * enabled. Depending on level, it also extends the backlight near the end.
 */
package alrara.blinds;

import java.util.TimerTask;

import javax.microedition.media.Manager;

public final class LevelTimerTask extends TimerTask {
  // Current state
  boolean running=false;
  int secondsLeft=10;
  int initialSeconds=10;
  boolean warningEnabled=true;
  int level=10;

  // Parent
  private MainScreen screen=null;

  public LevelTimerTask(MainScreen screen, int secondsLeft) {
    super();
    this.screen=screen;
    this.initialSeconds=secondsLeft;
    this.secondsLeft=secondsLeft;
    // level starts as a copy of the starting seconds, so the level 1, 2 and 3 checks below match
    // only when it holds one of those values.
    level=this.secondsLeft;
  }

  public final void toggle() {
    // At zero, toggle always forces the timer to stop, so a finished countdown cannot be restarted
    // this way.
    running=secondsLeft==0?false:!running;
  }
  /**
   * Subtracts one second from the countdown while running.
   * When it reaches 0, the alarm is played and the timer stops.
   *
   */
  public final void run() {
    if (running && secondsLeft!=0) {
      secondsLeft--;
      if (secondsLeft==0) {
        SoundPlayer sound=screen.sound;
        try {
          // The backlight time is shortened by alarmOffset seconds. For example, 20000 ms with an
          // offset of 5 gives 15000 ms.
          sound.owner.backlight.applyMode(sound.owner.backlightTime-sound.settings.alarmOffset*1000);
          // Any earlier player is released before the alarm player replaces it.
          if (sound.player!=null) {
            sound.player.deallocate();
            sound.player.close();
            sound.player=null;
          }
          if (sound.settings.soundOn!=0) {
            sound.player=Manager.createPlayer(sound.getClass()
                .getResourceAsStream("/sounds/"+sound.soundFiles[0][0]),sound.soundFiles[0][1]);
            sound.player.start();
          }
        } catch (Exception e) {
          // Any failure in the backlight or player calls falls back to a plain tone.
          sound.beep(93,750,100);
          e.printStackTrace();
        }
        running=false;
      } else {
        if (secondsLeft<5 && warningEnabled) {
          screen.sound.beep(93,250,100);
        }
      }
      // For example, at level 2 with 30 seconds or less left, each run applies the mode with 30000
      // ms plus backlightTime.
      if ((secondsLeft<=10) && (level==3)) {
        screen.backlight.applyMode(1000*10+screen.backlightTime);
      } else if ((secondsLeft<=30) && (level==2)) {
          screen.backlight.applyMode(1000*30+screen.backlightTime);
      } else if ((secondsLeft<=60) && (level==1)) {
          screen.backlight.applyMode(1000*60+screen.backlightTime);
      }
      screen.repaint();
    } else {
      // A countdown at zero is kept stopped even if running was set again.
      if (secondsLeft==0) {
        running=false;
      }
    }
  }

}
