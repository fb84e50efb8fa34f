/*
 * Takes one second off endMessageSeconds on each run. Once it reaches zero, it opens panel 0
 * through MainScreen.showPanel and cancels and clears endTimer so no further runs happen.
 */
package alrara.blinds;

import java.util.TimerTask;

final class EndMessageTask extends TimerTask {
  private MainScreen parent;
    
  /**
   * Counts down to the end message.
   *
   * @param screen a MainScreen
   */
  EndMessageTask(MainScreen screen) {
    super();
    this.parent=screen;
  }
    
  public final void run() {
    parent.endMessageSeconds--;
    if (parent.endMessageSeconds<=0) {
      System.out.println("show End Message");
			MainScreen.showPanel(parent,0);
      parent.endTimer.cancel();
      parent.endTimer=null;    
    }
  }

}
