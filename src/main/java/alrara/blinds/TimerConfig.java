/*
 * Mutable static defaults: seat sizes, a default duration and a start level.
 */
package alrara.blinds;

public final class TimerConfig {
    
    public static final int []
       seatSizes = new int[] { 6, 7, 8, 9 };
    public static int
       defaultDuration = 140,
       startLevel = 0;
}
