/*
 * Describes one step of a blind schedule: either a blind level with small blind, big blind, ante
 * and duration in seconds, or a break with zero amounts and only a duration. The constructors fill
 * in defaults or given values, copy() rebuilds an independent step through the matching
 * constructor, and the format methods turn the amounts into short display strings using a shared
 * helper that abbreviates thousands with K.
 */
package alrara.blinds;

public final class BlindStep {
        /**
         * isBreak and isBlind test for exactly 1 and 0, so any other value counts as neither.
         */
        int kind = 0; /* 0 = blind, 1 = break */
        /** example: 25 */
        private float smallBlind;
        /** example: 50 */
        private float bigBlind;
        private float ante;
        int duration; // duration in seconds of this blind
        private float defaultBigBlind = 10;
        private float defaultSmallBlind = 5;
        private float defaultAnte = 0;
        
        /** 15 minutes */
        private int defaultDuration = 60*15;
        
        private int breakDuration = 60 * 5;
        
        /**
         * Any kind other than 1 becomes a blind level (kind forced to 0) with 5/10 blinds, no ante
         * and 900 seconds; kind 1 becomes a zero-amount break of 300 seconds. Field initialisers
         * run before this body, so the default fields are already set when they are read here.
         */
        public BlindStep(int kind) {
            if (kind == 1) {
                this.kind = 1;
                bigBlind = 0;
                smallBlind = 0;
                ante = 0;
                this.duration = breakDuration;
            } else {
                this.kind = 0;
                bigBlind = defaultBigBlind;
                smallBlind = defaultSmallBlind;
                ante = 0;
                this.duration = defaultDuration;
            }
            
        }
        
        /**
         * Breaks go through the two-argument constructor so their amounts are zeroed; blind levels
         * copy all five values, so changing the copy leaves this step untouched.
         */
        public final BlindStep copy() {
            if (isBreak()) return new BlindStep(1, duration);
            return new BlindStep(kind, smallBlind, bigBlind, ante, duration);
        }
        
        /**
         * Stores the values exactly as given with no checks; unlike the one-argument constructor,
         * kind is not normalised to 0 or 1.
         */
        public BlindStep(int kind, float small, float big, float ante, int duration) {
            this.kind = kind;
            this.smallBlind = small;
            this.bigBlind = big;
            this.ante = ante;
            this.duration = duration;
        }
        public BlindStep(int kind, int duration) {
            this.kind = kind;
            this.duration = duration;
            this.smallBlind = 0;
            this.bigBlind = 0;
            this.ante = 0;
        }
        
        public final float getBigBlind() {
            return bigBlind;
        }
        public final void setBigBlind(float bigBlind) {
            this.bigBlind = bigBlind;
        }
   
        
        public final float getSmallBlind() {
            return smallBlind;
        }
        public final void setSmallBlind(float smallBlind) {
            this.smallBlind = smallBlind;
        }
        
        public final float getAnte() {
            return ante;
        }
        public final void setAnte(float ante) {
            this.ante = ante;
        }
        
        public final boolean isBreak() {
            if (kind == 1) return true;
            return false;
        }
        
        public final boolean isBlind() {
            if (kind == 0) return true;
            return false;
        }

    public final String formatBlinds() {
        return formatAmount(smallBlind,true) + "/" + formatAmount(this.bigBlind,true);
    }
    
   public final String formatBlindsAndAnte() {
        String ret = formatAmount(smallBlind,true) + "/" + formatAmount(this.bigBlind,true);
        // The ante is appended only when nonzero: 100, 200 and 25 give "100/200/25", while an ante
        // of 0 gives "100/200".
        if (this.ante != 0) ret = ret + "/" + formatAmount(this.ante,true);
        return ret;
    }
    /**
     * Works from the float's string form: 0 gives "-"; 5000f prints as "5000.0", loses ".0" to
     * become "5000", then its trailing 000 becomes "5K"; 2.5f stays "2.5".
     */
    public static String formatChips(float chipSize) {
       if (chipSize == 0) return "-";
       String ret = "" + chipSize;
       if (ret.endsWith(".0")) ret = ret.substring(0, ret.length()-2);
       else if (ret.endsWith(".00")) ret = ret.substring(0, ret.length()-3);
       if (ret.endsWith("000")) ret = ret.substring(0, ret.length()-3) + "K";
       return ret;
    }
    public final String formatAnte() {
        return formatAmount(ante,true);
    }
    
    
    public final String formatSmallBlind() {
        String ret = formatAmount(this.smallBlind,true);
        
        return ret;
    }
    public final String formatBigBlind() {
        String ret = formatAmount(this.bigBlind,true);
        
        return ret;
    }
    /**
     * Whole amounts print as integers and one trailing "000" turns into K: 25000 gives "25K", 1500
     * stays "1500", 1000000 gives "1000K". Fractional amounts keep the float's default string, so
     * 2.5 gives "2.5".
     */
    private static String formatAmount(float amount, boolean conditionally) {
        if ((int) amount == amount) {
            String ret = "" + (int) amount;
            if (ret.endsWith("000")) ret = ret.substring(0,ret.length()-3) + "K";
            return ret;
        } else {
            String ret = "" + amount;
    
            return ret;
        }
    }

}
