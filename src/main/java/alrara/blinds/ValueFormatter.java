/*
 * Converts percentages of an integer total into display strings, one per percentage.
 */
package alrara.blinds;

public final class ValueFormatter {
	
	// turns percentages of total into amount strings
	public static String[] formatAmounts(int total, int percents[]) {
    	String amounts[] = new String[percents.length];
    	int i = 0;
    	String s;
    	while(i < amounts.length) {
    		if(percents[i] == 0) {
	    		amounts[i] = Float.toString(0.0f);
	    	} else amounts[i] = Float.toString((float)total*percents[i]/100.f);
    		// Total 200 at 25 percent gives "50.0", which becomes "50" plus two spaces; 12.5 stays
    		// as it is.
    		if(amounts[i].endsWith(".0")) {
    			s = amounts[i].substring(0, amounts[i].length()-2);
    			amounts[i] = s + "  ";
    		}
    		i++;
    	}
    	
    	return amounts;
    }
}
