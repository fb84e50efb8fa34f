/*
 * Builds the timer settings, theme, level manager and chip catalog, restores them from three RMS
 * record stores, and only then creates the main screen that receives all of them. destroyApp
 * writes the data back by deleting each store and recreating it. The parameters store holds one
 * record, a fixed sequence of ints, booleans and UTF strings; the default writer in loadAll,
 * saveParameters and loadParameters must keep that sequence in the same order. The structure and
 * chip stores hold one record per schedule or rack. startApp and pauseApp switch the display
 * between the main screen and nothing.
 */
package alrara.blinds;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

import unnamed.StringBundle;

public class PokerMidlet extends MIDlet{
	private boolean started = false; 
	
	private MainScreen mainScreen = null;
	private TimerSettings gameSettings;
	private Theme tableSettings;
	private LevelManager structures;
	private ChipCatalog chipSets;
	Display display;
	private Localizer localeManager;
	/**
	 * These two ints are the first two values of the parameters record, read in loadParameters and
	 * written back in saveParameters.
	 */
	int leftSoftKey = 0;
	int rightSoftKey = 0;
	/**
	 * Stays null in this class and is passed as is to Localizer and to setLanguage.
	 */
	StringBundle strings = null;
	
    public PokerMidlet() {
    	// localeManager must exist before loadAll, because loadParameters calls setLanguage on it.
    	localeManager = new Localizer(System.getProperty("microedition.locale"), strings, this);
        tableSettings = new Theme();
        gameSettings = new TimerSettings();
        structures = new LevelManager();
        chipSets = new ChipCatalog();
        // A failure here is only printed. Construction goes on with whatever state was restored
        // before the exception.
        try {
            loadAll();
            System.out.println("i=0, done");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        // Created after loadAll, so the objects it receives already hold the restored values.
        mainScreen = new MainScreen(false, this, localeManager, gameSettings, tableSettings, structures, chipSets);
        // startApp and pauseApp use this Display.
        display = Display.getDisplay(this);
    }

    /**
     * Saves in the order parameters, structures, chips. Each save catches its own exceptions, so a
     * failure in one does not stop the next.
     */
    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    	System.out.println("saving parameters...");
    	saveParameters();
    	System.out.println("\t-> done");
    	System.out.println("saving structures...");
    	saveStructures();
    	System.out.println("\t-> done");
    	System.out.println("saving chips sets...");
    	saveChips();
    	System.out.println("\t-> done");
    }

    protected void pauseApp() {
    	display.setCurrent(null);
    }

    protected void startApp() {
    	display.setCurrent(mainScreen);
    }

    public final void exit() {
        // destroyApp(true) runs first so the data is saved before notifyDestroyed ends the MIDlet.
        try {
			destroyApp(true);
		} catch (MIDletStateChangeException ex) {
			ex.printStackTrace();
		}
        notifyDestroyed();
    }
    
    /**
     * Opens the parameters, structures and chips stores in turn, each created if absent, and
     * closes each one before the next. Its return value is always 0. RecordStoreException and
     * IOException from the structure and chip loads propagate to the constructor.
     */
    private synchronized int loadAll() throws RecordStoreException, IOException {
        RecordStore parameters = null;
        // An empty store means no saved settings. The defaults are then written as the single
        // record, and the matching fields in memory are set to the same values.
        if( (parameters = RecordStore.openRecordStore("parameters", true)).getNumRecords() == 0) {
        	System.out.println("writing default param");
	        // Any exception in this block is swallowed. If addRecord is not reached, the store
	        // stays empty and the next start takes this branch again.
	        try {
	            ByteArrayOutputStream bs = new ByteArrayOutputStream();
	            DataOutputStream dos = new DataOutputStream(bs);
	            // soft keys
	            dos.writeInt(0);
	            // Zeros for the two soft key values.
	            dos.writeInt(0);
	            // locale string
	            dos.writeUTF(System.getProperty("microedition.locale"));
	            // mode and params
	            dos.writeInt(0); //game mode
	            // The number of key-action ints follows keyActions.length both here and when
	            // reading, so changing that length makes older records misread.
	            for(int i=0; i<gameSettings.keyActions.length; i++) {
	            	dos.writeInt(gameSettings.keyActions[i]);
	            }
	            // appearance 
	            dos.writeUTF("Black");
	            // The theme named in the record is also applied in memory, so the two agree.
	            tableSettings.setTheme("Black");
	            dos.writeInt(tableSettings.fontIndex);
	            // Each constant 0 in this block fills a slot that loadParameters reads and
	            // discards. The same slots are written as 0 in saveParameters.
	            dos.writeInt(0);
	            dos.writeInt(0);
	            dos.writeBoolean(tableSettings.useBitmapFont);
	            dos.writeInt(tableSettings.sizeIndex);
	            dos.writeInt(0);
	            dos.writeBoolean(tableSettings.fullScreen);
	            dos.writeInt(tableSettings.padding);
	            dos.writeInt(0);
	            dos.writeBoolean(tableSettings.showLogo);
	            dos.writeInt(tableSettings.textColor);
	            dos.writeInt(0);
	            dos.writeInt(tableSettings.accentColor);
	            dos.writeBoolean(tableSettings.showBorders);
	            dos.writeBoolean(tableSettings.animated);
	            
	            // transition
	            dos.writeInt(0);
	            // These two ints are loaded into transition.seconds and transition.stopCode.
	            dos.writeInt(0);
	            // some other settings
	            gameSettings.alertMode = 0;
	            // Each default is assigned to the field before it is written, so memory matches
	            // the record without a reload.
	            dos.writeInt(gameSettings.alertMode);
	            gameSettings.soundOn = 1;
	            dos.writeInt(gameSettings.soundOn);
	            gameSettings.vibration = 0;
	            dos.writeInt(gameSettings.vibration);
	            gameSettings.alarmOffset = 0;
	            dos.writeInt(gameSettings.alarmOffset);
	            gameSettings.silentMode = 0;
	            dos.writeInt(gameSettings.silentMode);
	            gameSettings.soundAlerts = 1;
	            dos.writeInt(gameSettings.soundAlerts);
	            gameSettings.vibrateSeconds = 1;
	            dos.writeInt(gameSettings.vibrateSeconds);
	            gameSettings.warningInterval = 1;
	            dos.writeInt(gameSettings.warningInterval);
	            // current structure id
	            dos.writeInt(1);
	            
	            // These four values are written as the fields currently hold them, without setting
	            // defaults first.
	            dos.writeInt(gameSettings.pauseSeconds);
	            dos.writeInt(gameSettings.breakSeconds);
	            dos.writeBoolean(gameSettings.keepAwake);
	            dos.writeInt(gameSettings.handSeconds);
	            dos.close();

	            byte data[] = bs.toByteArray();
	            parameters.addRecord(data, 0, data.length);
	            bs.close();
	        } catch (Exception ex) {
	        }
        }
        else {
        	loadParameters(parameters);
        }
        // Reached from both branches, so the store is closed whether it was written or read.
        parameters.closeRecordStore();
        
        // saveStructures deletes and recreates a store under this same string, so the two names
        // must stay identical.
        RecordStore structures = RecordStore.openRecordStore("sructures", true);
        // getNextRecordID() is 1 only for a store that never held a record. A store whose records
        // were all deleted takes the load branch and relies on the fallback below. A record that
        // fails to load still closes the store, so that saveStructures can delete it.
        try {
	        if( structures.getNextRecordID() == 1) {
	        	writeDefaultStructures(structures);
	        }
	        else {
	        	loadStructures(structures);
	        	if(this.structures.levels.size() == 0) {
	        		// nothing loaded, fall back to a preset
	        		this.structures.addLevel(this.structures.presetLevel(1));
	        		this.structures.currentLevelId = 1;
	        	}
	        }
        } finally {
        	structures.closeRecordStore();
        }
        
    	// An empty chips store leaves the catalog empty; no default racks are written.
    	RecordStore chips = RecordStore.openRecordStore("chips", true);
    	try {
	    	if( chips.getNumRecords() != 0) {
	    		loadChips(chips);
	    	}
    	} finally {
    		chips.closeRecordStore();
    	}
        return 0;
    }
    private void loadChips(RecordStore chips) throws RecordStoreException, IOException {
        // No filter and no comparator, so the record order depends on the implementation. It does
        // not matter here, because add places each rack by name.
        RecordEnumeration re = chips.enumerateRecords(null, null, false);
        while(re.hasNextElement()) {
            int id = re.nextRecordId();
            byte data[] = chips.getRecord(id);
            ByteArrayInputStream bs = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bs);
            String name = dis.readUTF();
            int chipCount = dis.readInt();
            // The layout is name, count, then count ints for each of three arrays. saveChips
            // writes the second and third arrays from denominationIndex and imageIndex, and here
            // they are passed to ChipRack in those argument positions.
            int chipCounts[] = new int[chipCount];
            int values[] = new int[chipCount];
            int colors[] = new int[chipCount];
            for(int i=0; i<chipCount; i++) {
            	chipCounts[i] = dis.readInt();
            }
            for(int i=0; i<chipCount; i++) {
            	values[i] = dis.readInt();
            }
            for(int i=0; i<chipCount; i++) {
            	colors[i] = dis.readInt();
            }
            ChipRack rack = new ChipRack(chipCounts, values, chipCount, colors, 
            		name, chipSets);
            dis.close();
            bs.close();
            chipSets.add(rack);
        }
        // Releases the enumeration once every record has been read.
        re.destroy();
	}

	
	/**
	 * Record layout matches writeStructure: name, id and level count, then for each
	 * level its kind, duration and, unless kind is 1, three floats.
	 */
	private void loadStructures(RecordStore structures) throws RecordStoreException, IOException {
        // Schedules reach addLevel in enumeration order, which depends on the implementation.
        RecordEnumeration re = structures.enumerateRecords(null, null, false);
        while(re.hasNextElement()) {
            int id = re.nextRecordId();
            byte data[] = structures.getRecord(id);
            ByteArrayInputStream bs = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bs);
            BlindSchedule bb = 
            	new BlindSchedule(dis.readUTF(), dis.readInt(), this.structures);
            int levels = dis.readInt();
            for(int i=0; i<levels; i++) {
            	int kind = dis.readInt();
            	// kind is read first, then the second argument reads the duration, matching the
            	// write order.
            	BlindStep l = new BlindStep(kind, dis.readInt());
            	// kind 1 carries no blind values
            	if(kind != 1) {
                	l.setSmallBlind(dis.readFloat());
                	l.setBigBlind(dis.readFloat());
                	l.setAnte(dis.readFloat());
            	}
            	bb.getLevels().addElement(l);
            }
            dis.close();
            bs.close();
            this.structures.addLevel(bb);
        }
        re.destroy();
	}

	/**
	 * Stores the default schedule first, then presets 2 through presetNames.length+1; with nine
	 * preset names those are 2 to 10. Any exception ends the loop silently.
	 */
	private void writeDefaultStructures(RecordStore structures) {
		try {
			BlindSchedule bs = this.structures.defaultLevel();
			writeStructure(structures, bs);
			// The default schedule is added to the manager only after its write succeeds. For
			// presets addLevel comes first, so a failing write keeps that preset in memory but
			// skips the rest.
			this.structures.addLevel(bs);
			for(int i=0; i<LevelManager.presetNames.length; i++) {
				BlindSchedule b = this.structures.presetLevel(i+2);
				this.structures.addLevel(b);
				writeStructure(structures, b); 
			}
		} catch (Exception e) {}
	}
	
	private final void saveStructures() {
		try {
			// deleteRecordStore needs the store to exist and be closed; loadAll leaves it created
			// and closed. Any exception ends the save silently, possibly after the delete.
			RecordStore.deleteRecordStore("sructures");
			RecordStore structures = RecordStore.openRecordStore("sructures", true);
			// Writes one record per schedule, in the manager's index order.
			int i = this.structures.levels.size();
			int count = 0;
			while(count < i) {
				BlindSchedule bs = this.structures.getLevelAt(count);
				writeStructure(structures, bs);
				count++;
			}
			structures.closeRecordStore();
		} catch (Exception e) {
		}
	}
	
	private final void saveChips() {
		try {
			// Same delete-and-rewrite pattern as saveStructures: one record per rack, with the
			// layout that loadChips reads.
			RecordStore.deleteRecordStore("chips");
			RecordStore chips = RecordStore.openRecordStore("chips", true);
			int count = chipSets.size();
			int cc = 0;
			while(cc < count) {
				ChipRack rack = chipSets.get(cc);
				ByteArrayOutputStream bs = new ByteArrayOutputStream();
	            DataOutputStream dos = new DataOutputStream(bs);
				dos.writeUTF(rack.name);
				// The count comes first so that loadChips can size its three arrays before reading
				// them.
				dos.writeInt(rack.chipCount);
				int cpt = 0;
				while(cpt < rack.chipCount) {
					dos.writeInt(rack.chipCounts[cpt]);
					cpt += 1;
				}
				cpt = 0;
				while(cpt < rack.chipCount) {
					dos.writeInt(rack.denominationIndex[cpt]);
					cpt += 1;
				}
				cpt = 0;
				while(cpt < rack.chipCount) {
					dos.writeInt(rack.imageIndex[cpt]);
					cpt += 1;
				}
		
				dos.close();
				byte data[] = bs.toByteArray();
				chips.addRecord(data, 0, data.length);
				bs.close();
				cc++;
			}
			chips.closeRecordStore();
		} catch (Exception e) {}
	}	
	
	private final void saveParameters(){
		try {
	    	RecordStore.deleteRecordStore("parameters");
	    	// Recreating the store empty means the single record added below gets record id 1,
	    	// which loadParameters reads.
	    	RecordStore parameters = RecordStore.openRecordStore("parameters", true);

	        ByteArrayOutputStream bs = new ByteArrayOutputStream();
	        DataOutputStream dos = new DataOutputStream(bs);

	        // soft keys
	        dos.writeInt(leftSoftKey);
	        dos.writeInt(rightSoftKey);
	        
	        // locale
	        dos.writeUTF(localeManager.languageCode);
	        
	        // mode and params
	        dos.writeInt(gameSettings.backlightMode);
	        for(int i=0; i<gameSettings.keyActions.length; i++) {
	        	dos.writeInt(gameSettings.keyActions[i]);
	        }
	        // appearance
	        dos.writeUTF(tableSettings.themeName);
	        dos.writeInt(tableSettings.fontIndex);
	        dos.writeInt(0);
	        dos.writeInt(0);
	        dos.writeBoolean(tableSettings.useBitmapFont);
	        dos.writeInt(tableSettings.sizeIndex);
	        dos.writeInt(0);
	        dos.writeBoolean(tableSettings.fullScreen);
	        dos.writeInt(tableSettings.padding);
	        dos.writeInt(0);
	        dos.writeBoolean(tableSettings.showLogo);
	        dos.writeInt(tableSettings.textColor);
	        dos.writeInt(0);
	        dos.writeInt(tableSettings.accentColor);
	        dos.writeBoolean(tableSettings.showBorders);
	        dos.writeBoolean(tableSettings.animated);
	        
	        // Written in the same slots as the two transition zeros in the default record.
	        dos.writeInt(gameSettings.transition.seconds);
	        dos.writeInt(gameSettings.transition.stopCode);
	        dos.writeInt(gameSettings.alertMode);
	        dos.writeInt(gameSettings.soundOn);
	        dos.writeInt(gameSettings.vibration);
	        dos.writeInt(gameSettings.alarmOffset);
	        dos.writeInt(gameSettings.silentMode);
	        dos.writeInt(gameSettings.soundAlerts);
	        dos.writeInt(gameSettings.vibrateSeconds);
	        dos.writeInt(gameSettings.warningInterval);

	        // With no schedules, 1 is stored, the same value as the default record. On load this
	        // value sets both nextId and currentLevelId.
	        if(structures.levels.size() == 0) {
	        	dos.writeInt(1);
	        } else dos.writeInt(structures.currentLevelId);
	        
	        dos.writeInt(gameSettings.pauseSeconds);
	        dos.writeInt(gameSettings.breakSeconds);
	        dos.writeBoolean(gameSettings.keepAwake);
	        dos.writeInt(gameSettings.handSeconds);
	        dos.close();
	        
	        byte data[] = bs.toByteArray();
	        parameters.addRecord(data, 0, data.length);
	        bs.close();
	        
	        parameters.closeRecordStore();
	        
		} catch (RecordStoreFullException ex) {
			// Each exception is printed. A failure after the delete can leave the store empty or
			// open.
			ex.printStackTrace();
    	} catch (RecordStoreNotFoundException ex) {
    		ex.printStackTrace();
    	} catch (RecordStoreException ex) {
    		ex.printStackTrace();
    	} catch (IOException e) {
    		e.printStackTrace();
		}
	}
	
	private void loadParameters(RecordStore parameters) {
		    try {
		        // Record 1 is the first record of a fresh store, which is the only record the
		        // default writer or saveParameters adds. A RecordStoreException is ignored and an
		        // IOException is printed; fields read before the failure keep their new values,
		        // and the rest keep what they held.
		        byte data[] = parameters.getRecord(1);
		        ByteArrayInputStream bs = new ByteArrayInputStream(data);
		        DataInputStream dis = new DataInputStream(bs);
		        // soft keys
		        leftSoftKey = dis.readInt();
		        rightSoftKey = dis.readInt();
		        System.out.println("LEFT_SOFT_KEY="+leftSoftKey);
		        System.out.println("RIGTH_SOFT_KEY="+rightSoftKey);
		        // locale
		        localeManager.setLanguage(dis.readUTF(), strings);
		        // mode, values
		        gameSettings.backlightMode = dis.readInt();
		        // lastOutput starts out equal to the loaded mode.
		        gameSettings.lastOutput = gameSettings.backlightMode;

		        for(int i=0; i<gameSettings.keyActions.length; i++) {
		        	gameSettings.keyActions[i] = dis.readInt();
		        }
		        // appearance
		        tableSettings.setTheme(dis.readUTF()); // name
		        tableSettings.fontIndex = dis.readInt();
		        // Discards the placeholder zero written in this slot.
		        dis.readInt();
		        dis.readInt();
		        tableSettings.useBitmapFont = dis.readBoolean();
		        tableSettings.sizeIndex = dis.readInt();
		        // The placeholder slots here match the zeros written after sizeIndex, padding and
		        // textColor.
		        dis.readInt();
		        tableSettings.fullScreen = dis.readBoolean();
		        tableSettings.padding = dis.readInt();
		        dis.readInt();
		        tableSettings.showLogo = dis.readBoolean();
		        tableSettings.textColor = dis.readInt();
		        dis.readInt();
		        tableSettings.accentColor = dis.readInt();
		        tableSettings.showBorders = dis.readBoolean();
		        tableSettings.animated = dis.readBoolean();
		        
		        gameSettings.transition.seconds = dis.readInt();
		        gameSettings.transition.stopCode = dis.readInt();
		        gameSettings.alertMode = dis.readInt();
		        gameSettings.soundOn = dis.readInt();
		        gameSettings.vibration = dis.readInt();
		        gameSettings.alarmOffset = dis.readInt();
		        gameSettings.silentMode = dis.readInt();
		        gameSettings.soundAlerts = dis.readInt();
		        gameSettings.vibrateSeconds = dis.readInt();
		        gameSettings.warningInterval = dis.readInt();
		        
		        // The stored structure id sets both nextId and currentLevelId to the same value.
		        structures.nextId = dis.readInt();
		        structures.currentLevelId = structures.nextId;
		        
		        gameSettings.pauseSeconds = dis.readInt();
		        gameSettings.breakSeconds = dis.readInt();
		        gameSettings.keepAwake = dis.readBoolean();
		        gameSettings.handSeconds = dis.readInt();
		        dis.close();
		        bs.close();
		    }
		    catch (RecordStoreException e) { }
		    catch (IOException ex) {
		    	ex.printStackTrace();
		    }
	}
	
	/**
	 * Appends one record per schedule with the layout described on loadStructures. Being static,
	 * it relies only on its arguments.
	 */
	private static void writeStructure(RecordStore structures, BlindSchedule b) throws RecordStoreException, IOException {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bs);
		dos.writeUTF(b.getName());
		dos.writeInt(b.getId());
		int levels = b.getLevels().size();
		dos.writeInt(levels);
		for(int i=0; i<levels; i++) {
			BlindStep l = b.getLevel(i);
			dos.writeInt(l.kind);
			dos.writeInt(l.duration);
			// kind 1 carries no blind values
			if(l.kind != 1) {
				dos.writeFloat(l.getSmallBlind());
				dos.writeFloat(l.getBigBlind());
				dos.writeFloat(l.getAnte());
			}
		}
		dos.close();
		byte data[] = bs.toByteArray();
		structures.addRecord(data, 0, data.length);
		bs.close();
	}
	
}
