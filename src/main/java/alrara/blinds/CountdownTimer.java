/*
 * Holds a seconds count and a stop code, and reports itself stopped while the code is 0.
 */
package alrara.blinds;

public final class CountdownTimer {

    int seconds;

    int stopCode = 0;

    public CountdownTimer(final int timerSeconds, final int level) {
        this.seconds = 30;
    }
    
    public final boolean isStopped() {
        if (this.stopCode == 0) return true;
        return false;
    }

}
