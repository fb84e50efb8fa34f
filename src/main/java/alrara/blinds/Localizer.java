package alrara.blinds;

import unnamed.AlraRaStrings;
import unnamed.StringBundle;
import unnamed.UiStrings;

/**
 * Picks the texts for a language and builds the menu label arrays from them.
 */
public final class Localizer {
  PokerMidlet midlet=null;

  String languageCode=null;
    
  RoundTimer texts=null;

  String[] blindLabels;
  String[] timeLabels;
  String[] rebuyLabels;
  String[] prizeLabels;
  String[] chipLabels;

  String[] levelLabels;
  String[] timerLabels;
  String[] buyinLabels;
  String[] messageLabels;

  /**
   * Sets the language and builds the label arrays.
   *
   * @param code ISO 639-1 two-letter language code.
	 * @param lang unused, replaced by the texts of the chosen language
   */
	public Localizer(String code, StringBundle lang, PokerMidlet midlet) {
		// midlet must be set before setLanguage, which stores the texts on it.
		this.midlet=midlet;
		setLanguage(code,lang);
	}
  
	/**
	 * Set the product language
	 *
	 * @param languageIndex
	 */
	public final void setLanguageIndex(int languageIndex, StringBundle tournament) {
		// Index order is fr, en, es, it, de, pt. Any other index gives English.
		switch (languageIndex) {
			case 0: setLanguage("fr",tournament); break;
			case 1: setLanguage("en",tournament); break;
			case 2: setLanguage("es",tournament); break;
			case 3: setLanguage("it",tournament); break;
			case 4: setLanguage("de",tournament); break;
			case 5: setLanguage("pt",tournament); break;
			default: setLanguage("en",tournament);
		}
	}
		
  /**
   * Loads the texts of the given language and rebuilds the label arrays.
   * 
   * @param code ISO 639-1 two-letter language code.
   */
  public final void setLanguage(String code, StringBundle tournament) {
    languageCode=code;
    // Only the first two letters are kept and uppercased: "fr-CA" becomes "FR". A code shorter
    // than two characters throws.
    languageCode=languageCode.substring(0,2).toUpperCase();
    System.out.println("language=" + languageCode);
    // Only French has its own texts. Every other code, and the tournament argument, give way to
    // DefaultTexts.
    if (languageCode.equals("FR")) {
      tournament=new AlraRaStrings();
    } else {
      tournament=new UiStrings();
    }
		midlet.strings = tournament;
    // Every array is rebuilt so the labels follow the newly chosen texts.
    blindLabels = new String[] {
			tournament.newTournamentLabel,tournament.toolsLabel,tournament.optionsLabel1,tournament.helpLabel,tournament.aboutLabel,tournament.quitLabel1
		};
    chipLabels = new String[] {
      tournament.resumeLabel,tournament.restartLabel,tournament.endLabel,tournament.mainMenuLabel
    };
    timeLabels = new String[] {
      tournament.startLabel,tournament.actionsTitle,tournament.configLabel,tournament.toolsLabel,tournament.optionsLabel1,tournament.mainMenuLabel
    };
    timerLabels = new String[] {
			tournament.goToLabel,tournament.timeLeftLabel,tournament.restartLabel,tournament.endLabel
		};
    rebuyLabels = new String[] {
			tournament.structureLabel1,tournament.levelDurationsLabel,tournament.transitionLabel1,tournament.soundsAlertsLabel
		};
    prizeLabels = new String[] {
			tournament.appearanceLabel1,tournament.shortcutsLabel,tournament.settingsLabel,
      tournament.languageLabel
		};
    messageLabels = new String[] {
			tournament.addLevelLabel,tournament.addPauseLabel,tournament.editSelLabel2,tournament.deleteSelLabel2,
			tournament.durationsLabel1,tournament.configNameLabel
		};
    levelLabels = new String[] {
			tournament.atEndLabel,tournament.afterSelLabel,tournament.beforeSelLabel,tournament.atStartLabel
		};
    buyinLabels = new String[] {
			tournament.handTimerTitle,
			tournament.payoutCalcTitle,
			tournament.chipsLabel,
			tournament.memosLabel,
			tournament.preflopHandsLabel,
			tournament.handNicknamesLabel
		};

		// The old texts and arrays are now unreferenced.
		System.gc();
  }
}
