package alrara.blinds;

public final class TimeCounter {
        int minutes = 0;
        int seconds = 0;
        int unit = 0;
        
        
        /**
         * The step is signed. An overshoot jumps to the opposite end rather than wrapping
         * modularly: 89 minutes + 5 gives 0, not 4.
         */
        public final String adjust(int unit,int step) {
            // unit 0 adjusts the minutes (wrapping 0..90), anything else the seconds (wrapping 0..59)
            if (unit == 0) {
                minutes += step;
                if (minutes < 0) minutes = 90;
                if (minutes > 90) minutes = 0;
            } else {
                seconds += step;
                if (seconds < 0) seconds = 59;
                if (seconds > 59) seconds = 0;
            }
            return formatTime();
        }
        
        /**
         * Minutes are not capped at 90 here. 3725 s gives 62:05.
         */
        public final void setTotalSeconds(int totalSeconds) {
           minutes = totalSeconds / 60;
           seconds = totalSeconds % 60;
        }
        
        /**
         * Pads each part to two digits: 5 min 7 s gives "05:07". Minutes of 100 or more print in
         * full.
         */
        public final String formatTime() {
            String ret = "" + minutes + ":";
            if (minutes < 10) ret = "0" + ret;
            if (seconds < 10) ret = ret + "0" + seconds;
            else ret = ret + seconds;
            return ret;
        }

        public final void toggleUnit() {
            if (unit == 0) unit = 1;
            else unit = 0;
        }
    }
