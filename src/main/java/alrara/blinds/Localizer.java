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

  String[] mainMenuLabels;
  String[] tournamentLabels;
  String[] configLabels;
  String[] optionsLabels;
  String[] currentTournamentLabels;

  String[] positionLabels;
  String[] actionLabels;
  String[] toolLabels;
  String[] scheduleMenuLabels;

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
	public final void setLanguageIndex(int languageIndex, StringBundle strings) {
		// Index order is fr, en, es, it, de, pt. Any other index gives English.
		switch (languageIndex) {
			case 0: setLanguage("fr",strings); break;
			case 1: setLanguage("en",strings); break;
			case 2: setLanguage("es",strings); break;
			case 3: setLanguage("it",strings); break;
			case 4: setLanguage("de",strings); break;
			case 5: setLanguage("pt",strings); break;
			default: setLanguage("en",strings);
		}
	}
		
  /**
   * Loads the texts of the given language and rebuilds the label arrays.
   * 
   * @param code ISO 639-1 two-letter language code.
   */
  public final void setLanguage(String code, StringBundle strings) {
    languageCode=code;
    // Only the first two letters are kept and uppercased: "fr-CA" becomes "FR". A code shorter
    // than two characters throws.
    languageCode=languageCode.substring(0,2).toUpperCase();
    System.out.println("language=" + languageCode);
    // Only French has its own texts. Every other code, and the strings argument, give way to
    // UiStrings.
    if (languageCode.equals("FR")) {
      strings=new AlraRaStrings();
    } else {
      strings=new UiStrings();
    }
		midlet.strings = strings;
    // Every array is rebuilt so the labels follow the newly chosen texts.
    mainMenuLabels = new String[] {
			strings.newTournamentLabel,strings.toolsLabel,strings.optionsLabel1,strings.helpLabel,strings.aboutLabel,strings.quitLabel1
		};
    currentTournamentLabels = new String[] {
      strings.resumeLabel,strings.restartLabel,strings.endLabel,strings.mainMenuLabel
    };
    tournamentLabels = new String[] {
      strings.startLabel,strings.actionsTitle,strings.configLabel,strings.toolsLabel,strings.optionsLabel1,strings.mainMenuLabel
    };
    actionLabels = new String[] {
			strings.goToLabel,strings.timeLeftLabel,strings.restartLabel,strings.endLabel
		};
    configLabels = new String[] {
			strings.structureLabel1,strings.levelDurationsLabel,strings.transitionLabel1,strings.soundsAlertsLabel
		};
    optionsLabels = new String[] {
			strings.appearanceLabel1,strings.shortcutsLabel,strings.settingsLabel,
      strings.languageLabel
		};
    scheduleMenuLabels = new String[] {
			strings.addLevelLabel,strings.addPauseLabel,strings.editSelLabel2,strings.deleteSelLabel2,
			strings.durationsLabel1,strings.configNameLabel
		};
    positionLabels = new String[] {
			strings.atEndLabel,strings.afterSelLabel,strings.beforeSelLabel,strings.atStartLabel
		};
    toolLabels = new String[] {
			strings.handTimerTitle,
			strings.payoutCalcTitle,
			strings.chipsLabel,
			strings.memosLabel,
			strings.preflopHandsLabel,
			strings.handNicknamesLabel
		};

		// The old texts and arrays are now unreferenced.
		System.gc();
  }
}
