/*
 * Holds a named, numbered list of BlindStep entries in a Vector, kept in the order they were
 * added: blind levels with kind 0 from addLevel and breaks with kind 1 from addBreak. getLevel
 * reads entries by position, and every scanning method goes through it. deriveLevel builds a new
 * entry, not added to the list, whose values are copied or stepped up from an existing entry that
 * one of several search methods picks. setValues and shiftValues rewrite durations in place.
 * getLevels hands out the live Vector, so changes made through it are seen by every other method.
 */
package alrara.blinds;

import java.util.Vector;

public final class BlindSchedule {
    
    private String name;
    /**
     * Raw Vector of BlindStep; every index-based method below refers to positions in this list.
     */
    private Vector levels;
    private int id;

    /**
     * Package-private; an id of -1 asks LevelManager for the next free id, and any other value is
     * kept as given.
     */
    BlindSchedule(
            final String name, 
            final int id, 
            final LevelManager levelManager) {
        this.name = name;
        this.levels = new Vector();
        this.id = id;
        if (this.id == -1)
            this.id = LevelManager.nextFreeId(this, levelManager);
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    public final String getName() {
        return this.name;
    }
    
    /**
     * Returns null for the index one past the end and for -1, so callers can probe a neighbour
     * without a size check; any other out-of-range index goes to elementAt, which throws.
     */
    public final BlindStep getLevel(final int i) {
        if (i == this.levels.size() || i == -1) return null;
        return (BlindStep) this.levels.elementAt(i);
    }
    
    /**
     * Counts blind entries at positions 0 through index inclusive, e.g. blind, break, blind with
     * index 2 gives 2.
     */
    public final int countLevels(final int index) {
        int count = 0;
        for (int i = 0; i <= index; i++) {
            final BlindStep bs = this.getLevel(i);
            if (bs.isBlind()) count++;
        }
        return count;
    }
    
    /**
     * Matches by reference identity, so an equal but distinct BlindStep is not found.
     */
    public final int indexOf(final BlindStep bs) {
        final int size = this.levels.size();
        for (int i = 0; i < size; i++) {
            if (this.getLevel(i) == bs) return i;
        }
        
        return 0;
    }
    
    /**
     * Largest duration across all entries, breaks included; an empty schedule gives 0.
     */
    public final int getMaxValue() {
        int max = 0;
        for (int i = 0; i < this.levels.size(); i++) {
            max = Math.max(((BlindStep) this.levels.elementAt(i)).duration, max);
        }
        return max;
    }
    
    /**
     * Appends a kind 0 entry at the end; nothing orders levels by blind size.
     */
    public final void addLevel(
            final float smallBlind, 
            final float bigBlind,
            final float ante,
            final int duration) {
        this.levels.addElement(
                new BlindStep(0, smallBlind, bigBlind, ante, duration));
    }
    
    public final void addBreak(final int duration) {
        this.levels.addElement(new BlindStep(1, duration));
    }
    
    /**
     * Returns the live Vector, so callers who add or remove through it change this schedule.
     */
    public final Vector getLevels() {
        return this.levels;
    }
    
    /**
     * Walks back from index inclusive and returns the nearest blind entry at or before it, or null
     * if there is none; index should be a valid position.
     */
    public final BlindStep findPreviousLevel(final int index) {
        for (int i = index; i >= 0; i--) {
            final BlindStep bs = this.getLevel(i);
            if (bs.isBlind()) return bs;
        }
        return null;
    }
    
    /**
     * Returns a new entry of the given kind; on an empty schedule, or when no source entry is
     * found, it is returned as the one-argument constructor left it. deriveValuesMethod picks the
     * source: 3 the first entry of the matching kind, 2 the entry at index or the next matching
     * one after it, 1 the entry at index or the nearest matching one before it, any other value
     * the last matching one.
     */
    public final BlindStep deriveLevel(
            final int kind, 
            final int index, 
            final int deriveValuesMethod) {
        
        BlindStep newEntry = new BlindStep(kind);

        if (this.levels == null || this.levels.size() == 0) return newEntry;

        BlindStep previousBlind = null;
        if (kind == 0) {
            // Halves the first blind level: the new big blind is its small blind and the new small
            // is half that, e.g. 100/200 gives 50/100; the ante is copied.
            if (deriveValuesMethod == 3) {
                for (int k = 0; k < this.levels.size(); k++) {
                    previousBlind = (this.getLevel(k).isBlind()) ? this.getLevel(k) : null;
                    if (previousBlind != null) break;
                }
                if (previousBlind == null) return newEntry;
                newEntry.setBigBlind(previousBlind.getSmallBlind());
                newEntry.setSmallBlind(newEntry.getBigBlind() / 2);
                newEntry.setAnte(previousBlind.getAnte());
        
            } else if (deriveValuesMethod == 2) {
                // Method 2 uses the entry at index; if that entry is a break, it scans
                // forward for the next blind level.
                previousBlind = this.getLevel(index);
                if (previousBlind == null) return newEntry;
                if (previousBlind.isBreak()) {
                    // The entry at index is a break here, so the first blind found lies after it.
                    for (int k = index; k < this.levels.size(); k++) {
                        previousBlind = (this.getLevel(k).isBlind()) ? this.getLevel(k) : null;
                        if (previousBlind != null) break;
                    }
                }
                if (previousBlind == null) return newEntry;
                newEntry.setBigBlind(previousBlind.getSmallBlind());
                newEntry.setSmallBlind(newEntry.getBigBlind() / 2);
                newEntry.setAnte(previousBlind.getAnte());    
                
            } else {
                // Method 1 starts from index, and any other method uses the last blind
                // level in the schedule. Both raise the small blind via nextBlindStep and set big
                // to double it, e.g. small 100 gives 150 and 300.
                if (deriveValuesMethod == 1) {
                    previousBlind = this.getLevel(index);
                    if (previousBlind == null) return newEntry;
                    if (previousBlind.isBreak()) {
                        previousBlind = this.findPreviousLevel(index);
                    }
                } else {
                    // Scans from the end, so the last blind level in the schedule is the source.
                    for (int k = this.levels.size()-1; k >= 0; k--) {
                        previousBlind = (this.getLevel(k).isBlind()) ? this.getLevel(k) : null;
                        if (previousBlind != null) break;
                    }
                }
                if (previousBlind == null) return newEntry;
                newEntry.setSmallBlind(BlindSchedule.nextBlindStep(previousBlind.getSmallBlind()));
                newEntry.setBigBlind(2*newEntry.getSmallBlind());
                newEntry.setAnte(previousBlind.getAnte());
            }
            // Reached only with a non-null source, so every blind branch also copies that level's
            // duration.
            newEntry.duration = previousBlind.duration;
        } else {
            //new entry is break
            BlindStep previousBreak = null;
            // For a break, method 3 copies only the first break's duration.
            if (deriveValuesMethod == 3) {
                for (int k = 0; k < this.levels.size(); k++) {
                    previousBreak = (this.getLevel(k).isBreak()) ? this.getLevel(k) : null;
                    if (previousBreak != null) break;
                }
                if (previousBreak == null) return newEntry;
                newEntry.duration = previousBreak.duration;
                
            } else if (deriveValuesMethod == 2) {
                previousBreak = this.getLevel(index);
                if (previousBreak == null) return newEntry;
                if (previousBreak.isBlind()) {
                    // The entry at index is a blind here, so the scan finds the next break after
                    // it.
                    for (int k = index; k < this.levels.size(); k++) {
                        previousBreak = (this.getLevel(k).isBreak()) ? this.getLevel(k) : null;
                        if (previousBreak != null) break; 
                    }
                }
                if (previousBreak == null) return newEntry;
                newEntry.setBigBlind(previousBreak.getSmallBlind());
                newEntry.setSmallBlind(newEntry.getBigBlind() / 2);
                newEntry.setAnte(previousBreak.getAnte());
                newEntry.duration = previousBreak.duration;
            } else {
                if (deriveValuesMethod == 1) {
                    previousBreak = this.getLevel(index);
                    if (previousBreak == null) return newEntry;
                    if (previousBreak.isBlind()) {
                        // Scans back from index for the nearest earlier break.
                        for (int k = index; k >= 0; k--) {
                            previousBreak = (this.getLevel(k).isBreak()) ? this.getLevel(k) : null;
                            if (previousBreak != null) break; 
                        }
                    }
                    if (previousBreak == null) return newEntry;
                    newEntry.setBigBlind(previousBreak.getSmallBlind());
                    newEntry.setBigBlind(2*newEntry.getSmallBlind());
                    newEntry.setAnte(previousBreak.getAnte());
                } else {
                    // Scans from the end, so the last break in the schedule is the source.
                    for (int k = this.levels.size()-1; k >= 0; k--) {
                        previousBreak = (this.getLevel(k).isBreak()) ? this.getLevel(k) : null;
                        if (previousBreak != null) break; 
                    }
                    if (previousBreak == null) return newEntry;
                }
                // Copies the source break's duration for method 1 and the default method.
                newEntry.duration = previousBreak.duration;
            }
        }
        
        return newEntry;
    }
    
    /**
     * Raises a small blind by a step that grows with its size: doubled below 10, then +10 below
     * 50, +50 below 200, +100 below 1000, and so on, e.g. 40 gives 50, 150 gives 200 and 1000
     * gives 1200; from 1,000,000 up it doubles again.
     */
    private static float nextBlindStep(final float small) {
        if (small < 10.0f) {
            return 2*small;
        } else if (small >= 10.0f && small < 50.0f) {
            return small+10;
        } else if (small >= 50.0f && small < 200.0f) {
            return small+50;
        } else if (small >= 200.0f && small < 1000.0f) {
            return small+100;
        } else if (small >= 1000.0f && small < 2000.0f) {
            return small+200;
        } else if (small >= 2000.0f && small < 5000.0f) {
            return small+500;
        } else if (small >= 5000.0f && small < 10000.0f) {
            return small+1000;
        } else if (small >= 10000.0f && small < 20000.0f) {
            return small+2000;
        } else if (small >= 20000.0f && small < 50000.0f) {
            return small+5000;
        } else if (small >= 50000.0f && small < 100000.0f) {
            return small+10000;
        } else if (small >= 100000.0f && small < 200000.0f) {
            return small+20000;
        } else if (small >= 200000.0f && small < 500000.0f) {
            return small+50000;
        } else if (small >= 500000.0f && small < 1000000.0f) {
            return small+100000;
        } else {
            return 2*small;
        }
    }
    
    public final int getId() {
        return this.id;
    }
    
    /**
     * Sets every blind's duration when blinds is true and every break's when breaks is true; with
     * both flags false nothing changes.
     */
    public final void setValues(final int duration, final boolean blinds, final boolean breaks) {
        if (this.levels == null || this.levels.size() == 0) return;
        
        final int size = this.levels.size();
        for (int i = 0; i < size; i++) {
            final BlindStep entry = this.getLevel(i);
            if (blinds) {
                if (entry.isBlind()) entry.duration = duration;
            }
            if (breaks) {
                if (entry.isBreak()) entry.duration = duration;
            }
        }
    }
    
    /**
     * Adds shiftSeconds, which may be negative, to the selected durations and clamps each at 0, so
     * a shrink never leaves a negative duration.
     */
    public final void shiftValues(final int shiftSeconds, final boolean blinds, final boolean breaks) {
        if (this.levels == null || this.levels.size() == 0) return;
        
        final int size = this.levels.size();
        for (int i = 0; i < size; i++) {
            final BlindStep entry = this.getLevel(i);
            if (blinds) {
                if (entry.isBlind()) {
                    entry.duration+=shiftSeconds;
                    entry.duration=Math.max(0, entry.duration);
                }
            }
            if (breaks) {
                if (entry.isBreak()) {
                    entry.duration+=shiftSeconds;
                    entry.duration=Math.max(0, entry.duration);
                }
            }
        }
    }

    /**
     * True once any entry's kind differs from the first entry's, meaning the schedule mixes blinds
     * and breaks; false when empty or when one entry is present.
     */
    public final boolean hasVaryingType() {
        if (this.levels == null || this.levels.size() == 0) return false;
        
        final BlindStep first = this.getLevel(0);
        final int size = this.levels.size();
        for (int i = 1; i < size; i++) {
            final BlindStep next = this.getLevel(i);
            if (first.kind != next.kind) return true;
        }
        return false;
    }

}
