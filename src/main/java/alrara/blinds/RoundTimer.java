package alrara.blinds;

import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;

/**
 * Counts down the current schedule entry. Each run() call takes one off secondsLeft, moves to the
 * next entry at zero, fires the alerts and repaints the canvas.
 */
public final class RoundTimer extends TimerTask  {

	private BlindSchedule	schedule;			//loaded schedule
	private boolean			running;			//run state
	private MainScreen			canvas;				//main blind screen
	private int				entryCount;			//cached nbre of entries in the schedule
	private int				breakCount;			//cached nbre of breaks in the schedule
	BlindStep			currentEntry = null;//cached real object of the current level
	private int				levelNumber = 1;	//n°/nbre of blind level
	/**
	 * This index is 1-based: the shown entry is schedule.getLevel(levelIndex - 1). It is 0 only
	 * for an empty schedule.
	 */
	int						levelIndex = 1;		//real index of the current entry
	int				roundCount;			//cached nbre of blind levels in the schedule
	boolean					jumpedTo = false;	//was the current level jumped to manually ?
	boolean					hasAnte = true;		//cached boolean to indicate the presence of anty in the schedule
	boolean					finished = false;	//is the schedule finished ?

	String anteText ="0",blindText, 	progressText, 	timeText;
	int 	secondsLeft;

   public RoundTimer(final MainScreen canvas, final BlindSchedule schedule) {
	   this.canvas = canvas;
	 loadSchedule(schedule);
		
	}


  /**
   * Resets to the first entry and stops the countdown, since run() does nothing while running is
   * false. An empty schedule leaves currentEntry null and every index 0, so callers must not read
   * currentEntry then.
   */
  public final void loadSchedule(final BlindSchedule schedule) {
    this.schedule =  schedule ;
    this.entryCount = schedule.getLevels().size() ;
    this.jumpedTo = false ;
    this.running = false ;
    if(this.entryCount > 0) {
      this.currentEntry = schedule.getLevel(0);
      this.levelNumber = 1 ;
      this.secondsLeft	= currentEntry.duration;
      // countRounds also re-reads entryCount. Breaks are whatever is not a blind level, e.g. 12
      // entries with 10 blinds give 2 breaks.
      this.roundCount = countRounds() ;
      this.breakCount = this.entryCount - this.roundCount ;
      this.progressText = Integer.toString(levelNumber) + "/" + this.roundCount ;
      this.timeText 	= formatTime(secondsLeft);
      this.blindText = currentEntry.formatBlinds() ;
      this.anteText = currentEntry.formatAnte() ;
      this.levelIndex = 1 ;
      this.hasAnte = this.hasAnte() ;
    }
    else {
      this.secondsLeft	= 0 ;
      this.anteText = "" ;
      this.progressText = "0/0" ;
      this.blindText = "" ;
      this.timeText 	= formatTime(0);     
      this.levelIndex = 0 ;
      this.currentEntry = null ;
      this.levelNumber = 0 ;
    }
  }
  
  
  /**
   * Re-syncs the cached counts after the schedule was edited, keeps the position where possible
   * and restarts the current entry from its full duration.
   */
  public final void refresh() {
	this.running = false ;  
	this.entryCount = schedule.getLevels().size() ;
    this.roundCount = countRounds() ;
    this.breakCount = this.entryCount - this.roundCount ;
    // Clamps the position when entries were removed, e.g. index 9 with 7 entries becomes 7.
    this.levelIndex =  Math.min(this.levelIndex , this.entryCount) ;
    this.currentEntry = schedule.getLevel(this.levelIndex - 1) ;
	this.secondsLeft = this.currentEntry.duration;
    this.timeText = formatTime(this.secondsLeft);
    
    if(currentEntry.isBlind()){    	
        this.levelNumber = schedule.countLevels(this.levelIndex -1);
    	this.progressText = Integer.toString(this.levelNumber) + "/" + this.roundCount ;	      		
    }
    else{
    	BlindStep b = this.schedule.findPreviousLevel(this.levelIndex -1);
    	this.levelNumber = this.schedule.countLevels(this.schedule.indexOf(b));
    	this.progressText = "Pause";
    }
    
      
  
  this.blindText = this.currentEntry.formatBlinds();
  this.anteText = this.currentEntry.formatAnte(); 
  this.hasAnte =  this.hasAnte() ;

}

  /**
   * Counts blind entries. It also refreshes entryCount as a side effect, which callers rely on.
   */
  public final int countRounds() {
    int count = 0 ;
    this.entryCount = schedule.getLevels().size() ;
    for(int a = 0 ; a < this.entryCount ; a++) {
      if(schedule.getLevel(a).isBlind()) count++ ;
    }
    return count ;
  }
  
  public final boolean hasAnte() {
    this.entryCount = schedule.getLevels().size() ;
    for(int a = 0 ; a < this.entryCount ; a++) {
      if(schedule.getLevel(a).getAnte() != 0) return true ;
    }
    return false ;
  }


  /**
   * Minutes are not wrapped into hours: 125 gives "2:05", 3600 gives "60:00", and zero or negative
   * gives "0:00".
   */
  public static String formatTime(final int time) {

    if (time <= 0) {
      return "0:00";
    }

    String result = (time / 60) + ":";

    final int secs = time % 60;

    if (secs > 9) {
      result += secs;
    } else {
      result += "0" + secs;
    }

    return result;
  }

  /** Same as formatTime but adds a 0 if 0<minutes<10 */
  public static String formatTimePadded(final int time) {

    // 65 gives "01:05" and 600 gives "10:00". Zero is not special-cased: 0 gives "00:00".
    String result ;
    if ((time/60) < 10){
         result = "0" + (time / 60) + ":";
       }
       else {
         result = (time / 60) + ":";
     
     }

    final int secs = time % 60;

    if (secs > 9) {
      result += secs;
    } else if (secs == 0) {
   	  result += "00";
   	   }else {
      result += "0" + secs;
    }

    return result;
  }
  
  
  /**
   * Sets the duration of every blind entry, leaves breaks alone and restarts the current entry
   * from its duration.
   * The loop uses the cached entryCount, so it must match the schedule.
   */
  public final void setRoundDuration(int t){
	this.running = false ;	  
    for(int a = 0 ; a < this.entryCount ; a++) {
        if(this.schedule.getLevel(a).isBlind()) {
        	this.schedule.getLevel(a).duration = t;
              }
      }
  this.currentEntry = schedule.getLevel(this.levelIndex - 1) ;
  this.secondsLeft = this.currentEntry.duration ;
  this.timeText = formatTime(this.secondsLeft);
	  }
  
  /**
   * Same as setRoundDuration, but for break entries.
   */
  public final void setBreakDuration(int t){
	this.running = false ;  
	for(int a = 0 ; a < this.entryCount ; a++) {
		if(this.schedule.getLevel(a).isBreak()) {
 			 	this.schedule.getLevel(a).duration = t;
                 }
             }
  this.currentEntry = schedule.getLevel(this.levelIndex - 1) ;
  this.secondsLeft = this.currentEntry.duration ;
  this.timeText = formatTime(this.secondsLeft);
	  }
	  
  public final void setRunning(final boolean value) {running = value;}
  public final boolean isRunning() {return running;}
  public final void toggleRunning() {running = !running;}
  
  /** "manual" jump to a precise level */
  public final void jumpTo(final int level) {
    // level is a 0-based entry index. levelIndex becomes level + 1 and the entry restarts from its
    // full duration. jumpedTo stays false only for level 0.
    this.jumpedTo = (level != 0) ;
    if(level > this.entryCount || level < 0) return ;
    this.running = false ;
    final BlindStep blind = schedule.getLevel(level);
    this.currentEntry = blind;
    this.levelIndex = level + 1 ;         
    this.secondsLeft = this.currentEntry.duration;
    this.timeText = formatTime(this.secondsLeft);
    if(blind.isBlind()) {
    	this.levelNumber = this.schedule.countLevels(level) ;
    	this.progressText = Integer.toString(this.levelNumber) + "/" + this.roundCount ;
    }
    else{
    	BlindStep b = this.schedule.findPreviousLevel(this.levelIndex -1);
    	this.levelNumber = this.schedule.countLevels(this.schedule.indexOf(b));
    	this.progressText = "Pause";
    }
        
    this.blindText = this.currentEntry.formatBlinds() ;
    this.anteText = this.currentEntry.formatAnte() ;
  }

  public final int getEntryCount() {return this.schedule.getLevels().size();}
  
  /**
   * index is 0-based. The counters are adjusted from the entry before it is removed, because it
   * can no longer be read afterwards.
   */
  public final void removeEntry(int index) {
    final BlindStep blind = schedule.getLevel(index);
    if(blind.isBlind()) this.roundCount-- ;
    else this.breakCount-- ;
    this.entryCount-- ;    
      this.schedule.getLevels().removeElementAt(index);
    countRounds() ;
    if(this.entryCount > 0) {
      // Removing the current entry or one before it moves the position back by one, never below 1.
      if(this.levelIndex  - 1 >= index) {
        this.levelIndex = Math.max(1 , this.levelIndex  - 1) ;
        if(blind.isBlind()) {
          this.levelNumber = Math.max(1,this.levelNumber  - 1) ;
        }
      }
      if(this.levelNumber < 1) {
        return ;
      }
      // A removed current entry hands over to the one now at the position, from its full duration.
      if(this.currentEntry == blind) this.secondsLeft = schedule.getLevel(this.levelIndex - 1).duration ;
      this.currentEntry = schedule.getLevel(this.levelIndex - 1);
      this.timeText = formatTime(this.secondsLeft);
      this.blindText = currentEntry.formatBlinds() ;
      this.anteText = currentEntry.formatAnte() ;
      this.progressText = currentEntry.isBreak() ? "Pause" : Integer.toString(this.levelNumber) + "/" + this.roundCount ;
    }
    else {
      this.secondsLeft	= 0 ;
      this.anteText = "" ;
      this.progressText = "0/0" ;
      this.blindText = "" ;
      this.timeText 	= formatTime(0);     
      this.levelIndex = 0 ;
      this.currentEntry = null ;
      this.levelNumber = 0 ;
    }
  }
  
  public final BlindSchedule getSchedule(){return this.schedule;}
  
  public final void insertEntry(int i, BlindStep blind) {
	    // On an empty list i is ignored and the entry is appended.
	    if(this.schedule.getLevels().size() == 0) this.schedule.getLevels().addElement(blind);
	    else this.schedule.getLevels().insertElementAt(blind,i);
	    this.entryCount = this.schedule.getLevels().size() ;
	    
	    if(blind.isBlind()) this.roundCount++ ;
	    else this.breakCount++ ;
	    if(this.entryCount == 1) this.levelIndex = 1 ;
	    // An entry inserted at the current position becomes current and restarts through jumpTo.
	    if(i == this.levelIndex -1) {
	      this.jumpTo(i) ;
	      return ;
	    }
	    else if(i < this.levelIndex  - 1) {
	      // An entry inserted before the current one pushes it back, so levelIndex moves up to keep
	      // showing the same entry, and levelNumber too when a blind level was inserted.
	      if(blind.isBlind()) this.levelNumber++ ;
	      this.levelIndex++ ;
	    }
	    this.currentEntry = this.schedule.getLevel(this.levelIndex -1) ;
	    if(this.currentEntry.isBreak()){
	    	this.progressText =  "pause";
	    }
	    else{
	    	this.progressText = Integer.toString(this.levelNumber) + "/" + this.roundCount ;
	    }
	    
	  }
  
  public final String getNextLabel() {
	  if (this.schedule == null || this.schedule.getLevels() == null) return "-";
    // levelIndex is 1-based, so getLevel(levelIndex) is the entry after the current one. When it
    // equals entryCount, the current entry is the last.
    if(this.levelIndex == this.entryCount) {
    	return this.canvas.texts.lastLevelLabel;
    }
    final BlindStep blind = this.schedule.getLevel(this.levelIndex) ;
    
    if (blind == null) return "-" ;
    if(blind.isBreak()) return this.canvas.texts.upcomingLabel+"Pause" ;
    else return this.canvas.texts.upcomingLabel+blind.formatBlindsAndAnte() ;
        
  }




  public final void run() {



    // The countdown advances only while running is true. Every method here that sets it false stops
    // the ticking.
    if (!running) {
    	return;
    }
    // An interrupted canvas stops the countdown before this tick's decrement, so the level end at
    // zero is never skipped.
    if (this.canvas.isInterrupted()) {running = false ;return;}
    this.secondsLeft--;
    
    this.jumpedTo = true ;
    this.timeText = formatTime(this.secondsLeft);
    // alarmOffset shifts the alert points. With 0 the backlight is held at 10 seconds left and the
    // end alert fires at 0. With -10 they move to 20 and 10 seconds left. Alert mode 1 skips the
    // end alert.
    if(this.secondsLeft + this.canvas.settings.alarmOffset == 10) this.canvas.backlight.applyMode(this.canvas.backlightTime + 10000) ;
    if(this.secondsLeft + this.canvas.settings.alarmOffset == 0 && (this.canvas.settings.alertMode != 1)) {
      try{
        this.canvas.sound.owner.backlight.applyMode(this.canvas.sound.owner.backlightTime - this.canvas.settings.alarmOffset * 1000) ;
        // stop the previous sound before playing the end of level sound
        if(this.canvas.sound.player != null) {
          this.canvas.sound.player.deallocate() ;
          this.canvas.sound.player.close() ;
          this.canvas.sound.player = null ;
        }
        if(this.canvas.settings.soundOn != 0) {
          // Row 0 of the sound table holds the resource name under /sounds/ and its content type.
          this.canvas.sound.player = Manager.createPlayer(this.canvas.sound.getClass().getResourceAsStream("/sounds/" + this.canvas.sound.soundFiles[0][0]), this.canvas.sound.soundFiles[0][1]) ;
          this.canvas.sound.player.start() ;
        }
        if(this.canvas.settings.vibration != 0) {
          Display.getDisplay(this.canvas.sound.owner.midlet).vibrate(this.canvas.settings.vibration * 1000) ;
        }
      }catch (Exception ex) {
        // Any failure in backlight, sound or vibration falls back to a beep, so the level end is
        // still signalled.
        this.canvas.sound.beep(93,750,100) ;
        ex.printStackTrace();
      }
    }
    // Level end: reset finished, then either finish the schedule or move to the next entry.
    if (this.secondsLeft == 0) {
      this.finished = false ;
      this.timeText = "0:00";
      this.canvas.repaint();
      
      // With the manual transition the countdown stops at every level change and waits for the user.
      if(this.canvas.settings.transition.isStopped()) {
        this.running = false ;
      }
      // Last entry done: the clock stays at 0:00 and stops, and levelIndex stays on the last
      // entry.
      if(this.levelIndex  == this.entryCount) {
    	this.finished = true ;
    
    	  this.running = false ;
        this.secondsLeft	= 0 ;
        this.timeText 	= formatTime(0);
        canvas.repaint();
        this.canvas.setRunning(false);
        return ;
      }
      this.levelIndex++;
      this.currentEntry = schedule.getLevel(this.levelIndex - 1);
      // Only blind entries raise levelNumber, so "n/roundCount" counts blind levels. Breaks show
      // "Pause" with empty blind texts.
      if(currentEntry.isBlind()){
        this.levelNumber++;
        this.progressText = Integer.toString(this.levelNumber) + "/" + this.roundCount ;      
      	this.blindText = currentEntry.formatBlinds() ;
      	this.anteText = currentEntry.formatAnte() ;
              
          } else{
        	progressText =  "Pause";
            this.blindText = "" ;
            this.anteText = "" ;
        }
        this.secondsLeft	= currentEntry.duration;
        this.timeText 	= formatTime(secondsLeft);
        canvas.repaint();

		if(!this.canvas.settings.transition.isStopped()){
			this.canvas.setRunning(true);
		} 
		
		else{
			this.canvas.setRunning(false);
		}
		return ;
		    
 }
    
    
    // Reminders apply in mode 0 only. Intervals 0 to 2 fire once at 30, 60 or 120 seconds left.
    // Interval 3 fires at half the current entry's duration, using integer division (901 gives
    // 450). Intervals 4 to 10 fire at every 1, 2, 5, 10, 15, 20 or 30 whole minutes left. Zero
    // never reaches here because the level-end branch returns first.
    if (this.canvas.settings.silentMode == 0) {
    	if (this.canvas.settings.warningInterval == 0) {if (this.secondsLeft == 30) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval== 1) { if(this.secondsLeft == 60) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 2) {if (this.secondsLeft == 120) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 3) {if (this.secondsLeft == this.schedule.getLevel(this.levelIndex - 1).duration / 2 )this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 4) {if (this.secondsLeft % 60 == 0) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 5 ){if (this.secondsLeft % 120 == 0) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 6) {if (this.secondsLeft % 300 == 0) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 7) {if (this.secondsLeft % 600 == 0) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 8) {if (this.secondsLeft % 900 == 0) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 9) {if (this.secondsLeft % 1200 == 0) this.canvas.sound.alert();
    } else if (this.canvas.settings.warningInterval == 10) {if (this.secondsLeft % 1800 == 0) this.canvas.sound.alert();
    } 
    }
    this.canvas.repaint();
    

  }


}
