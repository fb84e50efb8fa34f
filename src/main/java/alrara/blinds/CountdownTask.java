/*
 * Takes one second off the MainScreen's countdownSeconds on each run. At zero or below, it sets
 * endState, cancels and drops the countdown timer and task, and repaints so the screen can show
 * the end state.
 */
package alrara.blinds;

import java.util.TimerTask;


final class CountdownTask extends TimerTask {
  private MainScreen parent;
  private final PokerMidlet midlet;
    
  /**
   * Counts down the screen's countdown seconds.
   *
   * @param screen a MainScreen
   */
  CountdownTask(MainScreen screen, PokerMidlet midlet) {
    super();
    this.parent=screen;
    this.midlet=midlet;
  }
    
  public final void run() {
    parent.countdownSeconds--;
    if (parent.countdownSeconds<=0) {
      // endState is -1 when either soft key code is nonzero and -2 when both are zero.
      if ((midlet.leftSoftKey!=0 || midlet.rightSoftKey!=0)) {
        parent.endState=-1;
      } else {
        parent.endState=-2;
      }
      parent.task=null;
      parent.countdownTimer.cancel();
      parent.countdownTimer=null;
      parent.repaint();
    }
  }

}
