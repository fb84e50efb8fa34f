/*
 * Keeps the list of saved blind schedules and supplies built-in ones. Stored schedules live in the
 * levels Vector, which addLevel keeps ordered by name; findLevelById searches it and falls back to
 * a freshly built default schedule, while presetLevel constructs one of the fixed preset schedules
 * from its id on every call. copyLevel duplicates a schedule step by step under an id one above
 * the highest stored id and stores it through addLevel. Every schedule built here is given this
 * manager as its owner, and currentLevelId holds the id that isCurrentLevel reports as current.
 */
package alrara.blinds;

import java.util.Vector;

public final class LevelManager {


    static final String[] presetNames = { "Basic Home", "Eagles", "Everest", "MJ1", "Speed 5 min.", "Tears 1", "Tears 2", "Tears 3", "Titan" };
     
    /** Vector of BlindSchedule objects */
    Vector levels = new Vector();
    
    int nextId = 1;
    
    /** id of the structure that is marked as the current one. */
    int currentLevelId = 1;

	
    /** will try to find pre-made structure for this level, if not will go with default */
    final BlindSchedule findLevelById(int id) {
    	// A null or empty list and any id below 1 all lead to the default schedule, so this method
    	// never returns null.
    	if (levels == null || levels.size() == 0) return defaultLevel();
    	if (id < 1) return defaultLevel();
    	
	    // Linear scan that returns the first stored schedule whose id matches; with duplicate ids,
	    // the one earlier in name order wins.
	    int tot = levels.size();
	    for (int i=0;i<tot;i++) {
	        BlindSchedule bl = (BlindSchedule) levels.elementAt(i);
	        if (bl.getId() == id) return bl;
	    }
	    
	    // The fallback is a new schedule built on each call and not put into levels, so edits to
	    // it are not kept in the stored list.
	    return defaultLevel();
	}
    /**
     * Builds a new twelve-step schedule with id 1, each step 300 seconds with no ante, blinds
     * rising from 5/10 to 500/1000. The arguments are small blind, big blind, ante and seconds,
     * the same order copyLevel passes a step's values.
     */
    public final BlindSchedule defaultLevel() {
    	BlindSchedule ret = new BlindSchedule("Speed  5 min.", 1, this);
        ret.addLevel(5,10,0,60*5); // 5 minutes 
        ret.addLevel(10,20,0,60*5); // 5 minutes
        ret.addLevel(20,40,0,60*5); // 5 minutes
        ret.addLevel(30,60,0,60*5); // 5 minutes
        ret.addLevel(40,80,0,60*5); // 5 minutes
        ret.addLevel(50,100,0,60*5); // 5 minutes
        ret.addLevel(100,200,0,60*5); // 5 minutes
        ret.addLevel(150,300,0,60*5); // 5 minutes
        ret.addLevel(200,400,0,60*5); // 5 minutes
        ret.addLevel(300,600,0,60*5); // 5 minutes
        ret.addLevel(400,800,0,60*5); // 5 minutes
        ret.addLevel(500,1000,0,60*5); // 5 minutes

        return ret;
    }
    
    /**
     * returns the preset structure for the given id, or the default one
     * if the id is not a preset
     * @param id
     * @return
     */
    public final BlindSchedule presetLevel(int id) {
        // Ids 2 to 10 each construct a new schedule on every call; every other id, including 1,
        // returns defaultLevel() instead. Durations are in seconds, so 60*10 is a 600-second
        // level.
        BlindSchedule ret;
        if (id == 10) {
            ret = new BlindSchedule("Titan", 10, this);
            ret.addLevel(10,20,0,60*10); 
            ret.addLevel(15,30,0,60*10); 
            ret.addLevel(20,40,0,60*10);
            ret.addLevel(30,60,0,60*10); 
            ret.addLevel(50,100,0,60*10); 
            ret.addLevel(75,150,0,60*10); 
            ret.addLevel(100,200,0,60*10); 
            ret.addLevel(150,300,0,60*10); 
            ret.addLevel(200,400,0,60*10); 
            ret.addLevel(300,600,0,60*10); 
            ret.addLevel(400,800,0,60*10); 
            ret.addLevel(500,1000,0,60*10); 
            ret.addLevel(600,1200,0,60*10); 
            ret.addLevel(800,1600,0,60*10); 
            ret.addLevel(1000,2000,0,60*10); 
            ret.addLevel(1200,2400,0,60*10); 
            ret.addLevel(1500,3000,0,60*10); 
            ret.addLevel(2000,4000,0,60*10); 
            ret.addLevel(2500,5000,0,60*10); 
            ret.addLevel(3000,6000,0,60*10); 
            ret.addLevel(4000,8000,0,60*10); 
            ret.addLevel(5000,10000,0,60*10); 
            ret.addLevel(6000,12000,0,60*10); 
            ret.addLevel(8000,16000,0,60*10); 
            ret.addLevel(10000,20000,0,60*10); 
            ret.addLevel(12000,24000,0,60*10); 
            ret.addLevel(15000,30000,0,60*10); 
            ret.addLevel(20000,40000,0,60*10); 
            ret.addLevel(25000,50000,0,60*10); 
        } else if (id == 6) {
            ret = new BlindSchedule("Speed 7 min.", 6, this);
            ret.addLevel(5,10,0,60*7); 
            ret.addLevel(10,20,0,60*7); 
            ret.addLevel(20,40,0,60*7);
            ret.addLevel(30,60,0,60*7); 
            ret.addLevel(40,80,0,60*7); 
            ret.addLevel(50,100,0,60*7); 
            ret.addLevel(100,200,0,60*7);
            ret.addLevel(150,300,0,60*7);
            ret.addLevel(200,400,0,60*7);
            ret.addLevel(300,600,0,60*7);
            ret.addLevel(400,800,0,60*7);
            ret.addLevel(500,1000,0,60*7);
        } else if (id == 4) {
            ret = new BlindSchedule("Everest", 4, this);
            ret.addLevel(5,10,0,60*10); 
            ret.addLevel(10,20,0,60*10); 
            ret.addLevel(15,30,0,60*10); 
            ret.addLevel(20,40,0,60*10); 
            ret.addLevel(30,60,0,60*10); 
            ret.addLevel(50,100,0,60*10);
            ret.addLevel(75,150,0,60*10); 
            ret.addLevel(100,200,0,60*10); 
            ret.addLevel(150,300,0,60*10); 
            // Antes begin here: the 150/300 step is repeated with a 25 ante, and from 1000/2000 on
            // the ante is a tenth of the big blind.
            ret.addLevel(150,300,25,60*10);
            
            ret.addLevel(200,400,50,60*10); 
            ret.addLevel(300,600,75,60*10); 
            ret.addLevel(400,800,100,60*10); 
            ret.addLevel(600,1200,125,60*10); 
            ret.addLevel(800,1600,150,60*10); 
            ret.addLevel(1000,2000,200,60*10);
            ret.addLevel(1500,3000,300,60*10); 
            ret.addLevel(2000,4000,400,60*10);
            ret.addLevel(3000,6000,600,60*10);
            ret.addLevel(4000,8000,800,60*10);
            
            ret.addLevel(6000,12000,1200,60*10);
            ret.addLevel(8000,16000,1600,60*10);
            ret.addLevel(10000,20000,2000,60*10);
            ret.addLevel(15000,30000,3000,60*10);
            ret.addLevel(20000,40000,4000,60*10);
            ret.addLevel(30000,60000,6000,60*10);
            ret.addLevel(40000,80000,8000,60*10);
            ret.addLevel(60000,120000,12000,60*10);
            ret.addLevel(80000,160000,16000,60*10);
            ret.addLevel(100000,200000,20000,60*10);
            ret.addLevel(150000,300000,30000,60*10);
            ret.addLevel(200000,400000,40000,60*10);
            ret.addLevel(300000,600000,60000,60*10);
            ret.addLevel(400000,800000,80000,60*10);
        } else if (id == 3) {
        	ret = new BlindSchedule("Eagles", 3, this);
            
            ret.addLevel(10,20,0,60*20); 
            ret.addLevel(20,40,0,60*20); 
            ret.addLevel(30,60,0,60*20); 
            ret.addLevel(50,100,0,60*20); 
            ret.addLevel(75,150,0,60*20); 
            ret.addLevel(100,200,0,60*20); 
            ret.addLevel(150,300,0,60*20); 
            ret.addLevel(200,400,0,60*20); 
            ret.addLevel(300,600,0,60*20); 
            ret.addLevel(400,800,0,60*20); 
            ret.addLevel(500,1000,0,60*20); 
            ret.addLevel(1000,2000,0,60*20); 
            
            
        } else if (id == 2) {
            ret = new BlindSchedule("Basic Home", 2, this);
            ret.addLevel(10,20,0,60*20); 
            ret.addLevel(15,30,0,60*20); 
            ret.addLevel(20,40,0,60*20); 
            ret.addLevel(25,50,0,60*20); 
            ret.addLevel(50,100,0,60*20); 
            ret.addLevel(75,150,0,60*20); 
            ret.addLevel(100,200,0,60*20); 
            ret.addLevel(150,300,0,60*20); 
            ret.addLevel(200,400,0,60*20); 
            ret.addLevel(300,600,0,60*20); 
            ret.addLevel(400,800,0,60*20); 
            ret.addLevel(500,1000,0,60*20); 
            ret.addLevel(600,1200,0,60*20); 
            ret.addLevel(800,1600,0,60*20); 
            ret.addLevel(1000,2000,0,60*20); 
        } else if (id == 5) {
            ret = new BlindSchedule("MJ1", 5, this);
            ret.addLevel(10,20,0,60*12);
            ret.addLevel(20,40,0,60*12);
            ret.addLevel(30,60,0,60*12);
            ret.addLevel(40,80,0,60*12);
            ret.addLevel(60,120,0,60*12);
            ret.addLevel(80,160,0,60*12);
            ret.addLevel(100,200,0,60*12);
            ret.addLevel(130,260,0,60*12);
            ret.addLevel(160,320,0,60*12);
            ret.addLevel(200,400,0,60*12);
            ret.addLevel(250,500,0,60*12);
            ret.addLevel(350,700,0,60*12);
            ret.addLevel(450,900,0,60*12);
            ret.addLevel(600,1200,0,60*12);
            ret.addLevel(800,1600,0,60*12);
            ret.addLevel(1000,2000,0,60*12);
            ret.addLevel(1500,3000,0,60*12);
            ret.addLevel(2000,4000,0,60*12);
            ret.addLevel(3000,6000,0,60*12);
            ret.addLevel(4000,8000,0,60*12);
            
        } else if (id == 7) {
        	ret = new BlindSchedule("Tears 1", 7, this);
            ret.addLevel(25,25,0,60*20); 
            ret.addLevel(25,50,0,60*20); 
            ret.addLevel(50,75,0,60*20); 
            ret.addLevel(50,100,0,60*20);
            ret.addLevel(75,150,0,60*20); 
            ret.addLevel(100,200,0,60*20); 
            // addBreak takes only a duration, here a 900-second pause between blind levels;
            // copyLevel rebuilds break steps the same way.
            ret.addBreak(60*15);
            ret.addLevel(150,300,0,60*20);
            ret.addLevel(150,300,25,60*20); 
            ret.addLevel(150,300,50,60*20);
            ret.addLevel(200,400,75,60*20); 
            ret.addLevel(300,600,100,60*20);
            ret.addLevel(400,800,150,60*20); 
            ret.addBreak(60*15);
            ret.addLevel(500,1000,200,60*20); 
            ret.addLevel(1000,2000,300,60*20); 
            ret.addLevel(1500,3000,400,60*20); 
            ret.addLevel(2000,4000,600,60*20); 
            ret.addLevel(3000,6000,800,60*20); 
            
        } else if (id == 8) {
        	ret = new BlindSchedule("Tears 2", 8, this);
            ret.addLevel(25,25,0,60*30); 
            ret.addLevel(25,50,0,60*30); 
            ret.addLevel(50,100,0,60*30); 
            ret.addLevel(100,200,0,60*30); 
            ret.addLevel(200,400,0,60*30); 
            ret.addLevel(300,600,0,60*30); 
            ret.addLevel(400,800,0,60*30); 
            ret.addLevel(500,1000,0,60*30); 
            ret.addLevel(1000,2000,0,60*30); 
            ret.addLevel(1500,3000,0,60*30); 
            ret.addLevel(2000,4000,0,60*30); 
            ret.addLevel(3000,6000,0,60*30); 
            ret.addLevel(4000,8000,0,60*30); 
        } else if (id == 9) {
	        ret = new BlindSchedule("Tears 3", 9, this);
	        
	        ret.addLevel(25,25,0,60*20); 
	        ret.addLevel(25,50,0,60*20); 
	        ret.addLevel(50,100,0,60*20);
	        ret.addBreak(60*10);
	        ret.addLevel(100,200,0,60*20);
	        ret.addLevel(200,400,0,60*20); 
	        ret.addLevel(300,600,0,60*20); 
	        ret.addLevel(400,800,0,60*20);
	        ret.addBreak(60*10);
	        ret.addLevel(500,1000,0,60*20); 
	        ret.addLevel(500,1500,0,60*20);
	        ret.addLevel(1000,2000,0,60*20); 
	        ret.addLevel(1500,3000,0,60*20); 
	        ret.addBreak(60*10);
	        ret.addLevel(2000,4000,0,60*20); 
	        ret.addLevel(3000,6000,0,60*20); 
	        ret.addLevel(4000,8000,0,60*20); 
	        ret.addBreak(60*10);
	        ret.addLevel(5000,10000,0,60*20); 
	        ret.addLevel(5000,15000,0,60*20); 
	        ret.addLevel(10000,20000,0,60*20); 
	        ret.addLevel(15000,30000,0,60*20); 
	        ret.addBreak(60*10);
	        ret.addLevel(50000,100000,0,60*20); 
	        ret.addLevel(50000,150000,0,60*20); 
	        ret.addLevel(100000,200000,0,60*20); 
             
    	} else {
    		return defaultLevel();
    	}
            
        return ret;
     }

    /**
     * Returns the live Vector itself, so elements added through it bypass addLevel's name
     * ordering.
     */
    public final Vector getLevels() {
        return levels;
    }
    
    /**
     * Saves level to vector.  Sorts by name.
     * @param level
     * @return position in Vector
     */
    public final int addLevel(BlindSchedule level) {
        // Inserts before the first stored schedule whose name compares equal or greater, so a list
        // already in name order stays in order. Example: with "Eagles" and "Titan" stored, "MJ1"
        // compares after "Eagles" and before "Titan", so it goes in at index 1 and 1 is returned.
        // String.compareTo is case-sensitive, so capitalised names sort before lower-case ones.
        int tot = levels.size();
        for (int i=0;i<tot;i++) {
            BlindSchedule rec = (BlindSchedule) levels.elementAt(i);
            if (rec.getName().compareTo(level.getName()) >= 0) {
                // is equal or later then we should insert the item
                levels.insertElementAt(level, i);
                return i;
            }
        }
        
        // Reached when no stored name compares equal or greater, including the empty-list case, so
        // the schedule goes at the end.
        levels.addElement(level);
        return levels.size() - 1;
    }
    
    /**
     * A schedule with a non-negative id keeps it; only a negative id gets one above the highest
     * stored id, or 0 when the manager holds no schedules. The schedule itself is neither changed
     * nor stored.
     */
    public static int nextFreeId(BlindSchedule bl, LevelManager levelManager) {
        if (bl.getId() >= 0) return bl.getId();
        
        int highest = -1;
        int tot = levelManager.levels.size();
        for(int i=0;i<tot;i++) {
            BlindSchedule bl2 = (BlindSchedule) levelManager.levels.elementAt(i);
            highest = Math.max(bl2.getId(), highest);
        }
        
        return highest + 1;
        
    }

    
    /**
     * Any exception, such as the ArrayIndexOutOfBoundsException Vector throws for a bad index,
     * becomes a null result.
     */
    public final BlindSchedule getLevelAt(int index) {
        try {
            return (BlindSchedule) levels.elementAt(index);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * removes the structure at the given position, ignoring invalid positions
     * @param i
     */
    public final void removeLevelAt(int i) {
        // Later schedules shift down one index after a removal, so callers removing while looping
        // over positions must account for that.
        try {
         levels.removeElementAt(i);
        } catch (Exception e) {
            
        }
    }

    /**
     * Copy creates another level that doesn't have the same id.  It is saved and returned.
     * @param level
     * @return
     */
    public final BlindSchedule copyLevel(BlindSchedule level, String newName) {
        // The new id is one above the highest stored id regardless of the source schedule's id:
        // stored ids 1, 3 and 7 give 8, and with nothing stored it is 0.
        int highest = -1;
        int tot = levels.size();
        for(int i=0;i<tot;i++) {
            BlindSchedule bl2 = (BlindSchedule) levels.elementAt(i);
            highest = Math.max(bl2.getId(), highest);
        }
        // Console tracing only; the printed values do not affect the result.
        System.out.println("maxID in manager=" + highest);
        System.out.println("next id=" + (highest + 1));
        
        BlindSchedule newLevel = new BlindSchedule(newName, highest+1, this);
        
        tot = level.getLevels().size();
        for (int i=0;i<tot;i++) {
            // copy every level entry across to the new structure
            BlindStep step = level.getLevel(i);
            // Only kind 0 counts as a blind; every other step, breaks included, is copied as a
            // break with just its duration, so no amounts are carried over for it.
            if (step.isBlind()) {
                newLevel.addLevel(step.getSmallBlind(),step.getBigBlind(),step.getAnte(),step.duration);
            } else {
                newLevel.addBreak(step.duration);
            }
        }
        
        // add the new structure to the manager
        addLevel(newLevel);
    
        // The returned schedule is the same object now stored in levels at its name-ordered
        // position.
        return newLevel;
    }


    /**
     * Compares ids only, so with currentLevelId at its initial 1, the unstored schedule from
     * defaultLevel() also counts as current.
     */
    public final boolean isCurrentLevel(BlindSchedule level) {
        if (level.getId() == currentLevelId) return true;
        return false;
    }


    /**
     * Prints each stored schedule's index, name and id, tab-separated, to standard output;
     * getLevelAt is called twice per row, always with a valid index.
     */
    public final void dumpLevels() {
        int tot = levels.size();

        for (int i=0;i<tot;i++) {
            System.out.println("i=" + i + "\t" + getLevelAt(i).getName() + "\tid=" + getLevelAt(i).getId());
        }
    }
    
}
