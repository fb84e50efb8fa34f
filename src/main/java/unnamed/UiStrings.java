/*
 * Provides the application's English user-interface text. Its only constructor assigns every value
 * to fields inherited from StringBundle, so a new instance is complete and ready to read. Most
 * fields hold one label or one half of a two-part title. Several arrays hold menu choices, table
 * headers, fixed-width option texts and multi-line help pages. Some arrays are parallel by index,
 * for example distributionTypes with distributionValues. Texts in the same group are padded with
 * spaces to a shared width.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. None of the fields it sets are declared here, so
 * they all come from StringBundle. Another language or variant of this text would have to be a
 * separate StringBundle subclass, not an extension of this one.
 */
public final class UiStrings extends StringBundle {
    /**
     * Takes no arguments and computes nothing; every field gets a literal. Each array expression
     * runs on every construction, so each instance gets its own array objects. Changing an element
     * in one instance's array does not affect another instance.
     */
    public UiStrings() {
        // Seven separate entries, one per display line. The "6 MIN OF TOURNAMENT." entry gives the
        // same limit as the help pages' "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT." If
        // either figure changes, the other must change with it to stay consistent.
        this.appInfoLines = new String[]{
                "AlraRa", "Mobile Edition", "www.product-site.example",
                "6 MIN OF TOURNAMENT.", "END OF APPLICATION.",
                "Press any key", "to quit"};
        // Differs from the "END OF APPLICATION." entry in appInfoLines only by the missing
        // trailing period. The two are separate values, and editing one does not change the other.
        this.timeUpMessage = "END OF APPLICATION";
        this.gainsSubtitle = "win % vs opponents";
        this.selectionLabel = "Menu keys";
        this.menuKeysLabel = "selection : ";
        // Labels 14 to 19 come in two groups of three pieces. Read in order they give "Press",
        // "LEFT", "menu key" and "Press", "RIGHT", "menu key". Renaming a key word means editing
        // the matching menuKeyWord field, not the surrounding pieces.
        this.pressMenuLabel1 = "Press";
        this.menuKeyWord1 = "LEFT";
        this.leftWord = "menu key";
        this.pressMenuLabel2 = "Press";
        this.menuKeyWord2 = "RIGHT";
        this.rightWord = "menu key";
        this.errorLabel = "(ERROR)";
        this.invalidKeyMessage = "INVALID KEY";
        this.hereMarker = "- here -";
        this.levelLabel = "Level";
        // finishedLabel1 and finishedLabel2 hold the same text, as do pauseLabel1 and pauseLabel2.
        // They are distinct fields, so rewording one leaves the other as it is.
        this.finishedLabel1 = "ended !";
        this.pauseLabel1 = "Break";
        this.finishedLabel2 = "ended !";
        this.newBlindsLabel = "New blinds";
        this.newAnteLabel = "New Ante";
        this.noLevelLabel = "No more";
        this.extraLabel = "level";
        // All three key-help strings are 11 characters. "(* : '.'  )" carries two spaces before
        // the closing parenthesis so it matches "(# : erase)" and "(* : space)". Keep that width
        // when translating. The dot help and the space help both name the * key.
        this.dotKeyHelp = "(* : '.'  )";
        this.hashKeyHelp = "(# : erase)";
        this.starKeyHelp = "(* : space)";
        this.levelShortLabel = "Lev.";
        this.pauseLabel2 = "Break";
        this.lastLevelLabel = "Last lev.";
        this.upcomingLabel = "Next:";
        this.keyLabel = "Key";
        this.actionLabel = "Action";
        this.noActionLabel = "No action";
        this.openMenuLabel = "Menu open";
        this.startPauseLabel = "Start/Pause";
        this.quickReturnLabel = "Quick return";
        this.usePadLabel = "(Use pad)";
        this.newTournamentLabel = "New tournament";
        this.tournamentRunningLabel = "Current tourn.";
        this.toolsLabel = "Tools";
        this.optionsLabel1 = "Options";
        this.helpLabel = "Help";
        this.aboutLabel = "About";
        this.quitLabel1 = "Exit";
        // The tool titles here match the help pages titled "Tools 1/5" to "Tools 5/5" in the same
        // order: hand timer, payouts, chips, preflop hands, nicknames.
        this.handTimerTitle = "Hand Timer";
        this.payoutCalcTitle = "Payouts calculation";
        this.chipsLabel = "Poker chips";
        this.memosLabel = "Memos";
        this.preflopHandsLabel = "Pre flop Hands";
        this.handNicknamesLabel = "Hands nicknames";
        // The four labels at 58 to 61 are each 13 characters, with the colon in the last position.
        // For example, "Cash" plus eight spaces and "Paid places" plus one space both reach 12
        // characters before ":". Any new label in this group needs the same padding to keep the
        // colons lined up.
        this.cashLabel = "Cash        :";
        this.playersLabel = "Players     :";
        this.paidPlacesLabel = "Paid places :";
        this.currencyLabel = "Currency    :";
        // Many titles are split into a word field and a following field ending in a colon, such as
        // "Payouts" and "calculation :". Translating a title means editing both halves together.
        this.calcLabel = "Payouts";
        this.payoutsLabel = "calculation :";
        this.payoutLabel = "Payout";
        this.cashAmountLabel = "Cash amount";
        this.toDistributeLabel = "to distribute :";
        // Both headers are 6 characters wide, so the rank and percentage columns keep a fixed
        // width.
        this.rankHeaders = new String[]{" Rank ", "   %  "};
        // The square brackets mark this entry as a "new" item in the same style as
        // newStructurePlaceholder, "[New schedule]".
        this.newBatchPlaceholder = "[New chip set]";
        this.chipBatchLabel1 = "Chip set";
        this.batchActionsLabel = "actions :";
        this.selectLabel = "Select";
        this.newBatchLabel = "New chip set";
        this.deleteSelLabel1 = "Delete";
        this.renameSelLabel = "Rename";
        this.batchNameLabel = "Chip set";
        this.chipsOfLabel1 = "name :";
        this.deleteBatchLabel = "Delete chip set";
        this.batchDetailsLabel = "Chip set";
        this.chipsOfLabel2 = "details :";
        // "Chip    : " and "(Colour): " are both 10 characters, so the values after them start in
        // the same column.
        this.chipsCountLabel = "Chip    : ";
        this.colorsLabel = "(Colour): ";
        // The four column headers are each 4 characters wide, with a leading space on the first
        // three.
        this.chipTableHeaders = new String[]{" Col", " Val", " Amt", " Tot"};
        this.actionsOnBatchLabel1 = "Actions on";
        this.chipBatchLabel2 = "chip set :";
        this.editSelLabel1 = "Modify sel.";
        this.distributeDotsLabel = "Distribution...";
        this.distributeLabel = "Chip";
        this.chipsWordLabel = "distributions";
        this.playersColonLabel = "Players : ";
        this.rebuyAddonLabel = "R. / A. : ";
        // distributionTypes and distributionValues both have 12 entries and are matched by index.
        // Each label spells out its row's numbers joined by "/". For example, index 7 "8/5/4/3"
        // pairs with {8, 5, 4, 3}, whose sum is 20. The "*" on some labels has no counterpart in
        // the numbers. Rows have between 3 and 5 numbers, so code must read each row's own length.
        // Because index 0 is null, any reader must check for null before indexing that row. Adding
        // a choice means appending to both arrays at the same position.
        this.distributionTypes = new String[]{
                "All chips", "4/3/2/1/1*", "3/3/2/1/1",
                "6/6/4/3/1", "4/3/2/1*", "2/2/1/1*", "4/3/3/2",
                "8/5/4/3", "7/5/4/4", "4/3/2*", "2/2/1*", "5/4/3"};
        // Entry 0 ("All chips") has no fixed ratio.
        this.distributionValues = new int[][]{
                null, {4, 3, 2, 1, 1}, {3, 3, 2, 1, 1}, {6, 6, 4, 3, 1},
                {4, 3, 2, 1}, {2, 2, 1, 1}, {4, 3, 3, 2},
                {8, 5, 4, 3}, {7, 5, 4, 4}, {4, 3, 2}, {2, 2, 1}, {5, 4, 3}};
        // Two view names, indexed 0 and 1: the player's chips and the chips left.
        this.chipsViewNames = new String[]{"Player's chips", "Chips left"};
        this.detailsLabel = "Chip set";
        this.chipsDetailsLabel = "details  :";
        // The three labels at 103 to 105 are each 11 characters, so the colour, value and amount
        // entered after them line up. For example, "Colour" plus three spaces plus ": " makes 11.
        this.colorLabel = "Colour   : ";
        this.valueLabel = "Value    : ";
        this.quantityLabel = "Amount   : ";
        // One more two-part title, "Chips" then "amount :", to be read together.
        this.quantityOfLabel = "Chips";
        this.chipsColonLabel = "amount :";
        this.startLabel = "Start";
        this.pauseLabel3 = "Pause";
        this.goToLabel = "Go to...";
        this.timeLeftLabel = "Time left";
        this.configLabel = "Configuration";
        this.actionsTitle = "Actions";
        this.mainMenuLabel = "Main menu";
        this.chooseLabel1 = "Choose";
        this.oneActionLabel = "an action :";
        this.editLabelPrefix = "Modify";
        this.timeRemainingLabel = "time left :";
        this.tournamentLabel = "Current";
        this.runningLabel = "tournament :";
        this.resumeLabel = "Resume";
        this.restartLabel = "Restart";
        this.endLabel = "End";
        this.menuLabel = "Configuration";
        this.configColonLabel = "Menu :";
        // structureLabel1 and structureLabel2 both hold "Schedule". The word "schedule" is used
        // throughout the visible text, even though the field names say "structure".
        this.structureLabel1 = "Schedule";
        this.levelDurationsLabel = "Levels length";
        this.transitionLabel1 = "Transition";
        this.soundsAlertsLabel = "Sounds & Alerts";
        this.structureLabel2 = "Schedule";
        this.tournamentColonLabel = "tournament :";
        this.currentStructureLabel = "Current schedule";
        this.myStructuresLabel = "My schedules";
        // Uses the same bracket style as newBatchPlaceholder so the "new" entry stands out from
        // saved schedule names.
        this.newStructurePlaceholder = "[New schedule]";
        this.enterNameLabel = "Schedule";
        this.structureColonLabel1 = "name :";
        this.actionsOnLabel = "Actions";
        this.showDetailsLabel = "Show details";
        this.applyLabel1 = "Apply";
        this.editLabel1 = "Modify";
        this.deleteLabel1 = "Delete";
        // The "(*)" marker matches the help text stating that the schedule marked (*) is the one
        // of the current tournament.
        this.currentMarkLabel = "(*) current";
        this.createNewLabel = "Create new";
        this.structureColonLabel2 = "schedule : ";
        this.emptyStructureLabel = "Empty schedule";
        this.fromTemplateLabel = "From template";
        this.soundsLabel1 = "Sounds and";
        this.alertsLabel = "Alerts";
        this.endLevelLabel = "End of level";
        this.prealertsLabel1 = "Pre alerts";
        this.optionsPrefixLabel = "Main";
        this.generalColonLabel = "options :";
        this.appearanceLabel1 = "Appearence";
        this.shortcutsLabel = "Hot keys";
        this.settingsLabel = "Parameters";
        this.languageLabel = "Language";
        this.settingsOfLabel = "Software";
        this.appSettingsLabel = "parameters :";
        this.standbyLabel = "Screen management";
        this.menuKeysLabel2 = "Menu keys";
        this.managementOfLabel = "Screen";
        this.standbyColonLabel = "management :";
        // Seven modes are indexed 0 to 6: "No" at 0, "Always on" at 6, and "Mode 1" to "Mode 5" in
        // between. The "Parameters 1/2" help page describes the modes under the same names, so
        // renaming one here means updating that page too.
        this.standbyModes = new String[]{
                "No", "Mode 1", "Mode 2",
                "Mode 3", "Mode 4", "Mode 5", "Always on"};
        this.ofPokerTimeMELabel = "PokerTimeME";
        this.appearanceLabel2 = "Appearence :";
        // The parentheses around "(Theme)", "(Font size)", "(Header)" and the labels at 174 to 177
        // follow the help text's rule that menus in parentheses are not available in the
        // demonstration version.
        this.themeLabel = "(Theme)";
        this.textSizeLabel = "(Font size)";
        this.headerLabel = "(Header)";
        this.advancedOptionsLabel1 = "Advanced";
        this.appearanceLabel3 = "Advanced";
        this.advancedOptionsColon = "options :";
        this.labelsLabel = "(Labels)";
        this.counterAppLabel = "(Clock)";
        this.blindsAppLabel = "(Blinds)";
        this.iconsAppLabel = "(Icons)";
        this.quitLabel2 = "Exit";
        // Holds the question text "Poker Timer ME ?". The yes and no answers follow at 180 and
        // 181.
        this.alraRaQuestion = "Poker Timer ME ?";
        this.yesLabel = "Yes";
        this.noLabel = "No";
        this.suspendLabel = "Reduce";
        // Each pair from here to 186 splits one title over two fields: "Level"/"length :" and
        // "Break"/"length :".
        this.durationLabel1 = "Level";
        this.levelsColonLabel = "length :";
        this.durationLabel2 = "Break";
        this.pausesColonLabel = "length :";
        this.goLabel = "Jump to";
        this.toPauseLabel = "pause :";
        this.toLevelLabel = "level :";
        this.chooseLabel2 = "Choose";
        this.languageColonLabel = "your language :";
        this.alertLabel = "End of level";
        this.endLevelColon = "alert";
        // The four option labels at 194 to 197 are each 9 characters ("Active" plus three spaces,
        // "Vibrate" plus two). The choice shown after each one therefore starts in the same
        // column.
        this.effectiveLabel = "Active   ";
        this.soundLabel = "(Sound)  ";
        this.vibratorLabel = "Vibrate  ";
        this.offsetLabel = "Shift    ";
        // Both answers are padded to 7 characters, "  Yes  " and "  No   ", so switching between
        // them does not change the width.
        this.yesNoOptions = new String[]{"  Yes  ", "  No   "};
        // Eleven entries, each exactly 15 characters. For example, "120' before end" needs no
        // padding, while "30' before end " gets one trailing space. The first three are offsets
        // before the end of a level, index 3 is mid level, and indexes 4 to 10 are repeat
        // intervals from every minute to every 30 minutes.
        this.prealertOptions = new String[]{
                "30' before end ", "60' before end ", "120' before end",
                "   mid level   ", "   Every min.  ", "   Every 2 m.  ",
                "   Every 5 m.  ", "  Every 10 m.  ", "  Every 15 m.  ",
                "  Every 20 m.  ", "  Every 30 m.  "};
        this.optionsLabel2 = "Pre alerts";
        this.prealertsColon = "options :";
        this.transitionLabel2 = "Level";
        this.betweenLevelsLabel = "transition :";
        // Index 0 is Manual and index 1 is Automatic. Both are padded to 15 characters, the same
        // width as prealertOptions.
        this.transitionModes = new String[]{"    Manual     ", "   Automatic   "};
        // Short column headers for the schedule table: "N", "SB", "BB", "ANTE" and "TPS".
        this.anteColumnN = "N";
        this.sbColumn = "SB";
        this.bbColumn = "BB";
        this.anteColumn = "ANTE";
        this.tpsColumn = "TPS";
        this.pauseLabel4 = "Pause";
        // "Add level" and "Add break" use "break" for a pause, as the other labels do, even though
        // these field names say "pause".
        this.addLevelLabel = "Add level";
        this.addPauseLabel = "Add break";
        this.editSelLabel2 = "Modify sel.";
        this.deleteSelLabel2 = "Delete sel.";
        this.durationsLabel1 = "Lengths";
        this.configNameLabel = "Config. name";
        this.editLabel2 = "Modify";
        this.durationsColon1 = "levels lengths :";
        // Labels 223 to 233 build the duration-change dialog from pairs such as
        // "Increase"/"lengths :" and "Apply"/"to :".
        this.setLabel1 = "Define";
        this.increaseByLabel = "Increase";
        this.decreaseByLabel = "Decrease";
        this.increaseLabel = "Increase";
        this.durationsOfColon = "lengths :";
        this.decreaseLabel = "Decrease";
        this.durationsColon2 = "lengths :";
        this.setLabel2 = "Define";
        this.durationsToColon = "lengths :";
        this.applyLabel2 = "Apply";
        this.toColon = "to :";
        // The three targets are breaks only, levels only, or both.
        this.pausesLabel = "Breaks";
        this.levelsLabel = "Levels";
        this.pausesAndLevels = "Breaks and levels";
        this.deleteLabel2 = "Delete";
        this.selectionQuestion = "selection ?";
        this.addLabel1 = "Add";
        this.aLevelColon = "level :";
        this.newLabel = "New";
        this.levelColon1 = "level :";
        // The four labels at 243 to 246 are each 11 characters, for example "S. Blind : " and
        // "Ante     : ", so the entered values line up.
        this.sBlindLabel = "S. Blind : ";
        this.bBlindLabel = "B. Blind : ";
        this.anteLabel = "Ante     : ";
        this.durationLabel3 = "length   : ";
        this.editLabel3 = "Modify";
        this.levelColon2 = "level :";
        this.addLabel2 = "Add";
        this.aPauseColon = "break :";
        this.newNameOfLabel = "Schedule";
        this.structureColon3 = "name :";
        // The four positions at 253 to 256 give a new level or break's insertion point: top,
        // before the selection, after the selection, or bottom.
        this.atStartLabel = "Top";
        this.beforeSelLabel = "Before selection";
        this.afterSelLabel = "After selection";
        this.atEndLabel = "Bottom";
        this.amountOfLabel = "Value of";
        this.smallBlindColon = "small blind :";
        this.bigBlindColon = "big blind :";
        this.anteColon = "ante :";
        // Three choices; "(Options)" uses the parenthesised form also used for items unavailable
        // in the demonstration.
        this.startOptions = new String[]{"Start", "Restart", "(Options)"};
        // Each header is 4 characters. The "Memos 2/5" help page explains T %, R % and T|R % as
        // turn, river, and turn and river.
        this.outsHeaders = new String[]{"Outs", " T %", " R %", "T|R%"};
        // The five entries are in the same order as the help pages "Memos 1/5" to "Memos 5/5":
        // hands ranking, outs, starting hands, final hands, no overcard.
        this.handRankOptions = new String[]{
                "Hands ranking", "Outs & Probabilities", "Starting hands",
                "Final hands 5/7", "No overcard"};
        // The first header is 11 characters, the same as every first cell of startingHandsTable.
        // The hand names therefore fill one fixed-width column.
        this.handHeaders = new String[]{"   Hand    ", " %  "};
        // 22 rows, each holding a hand pattern padded to 11 characters and a 5-character second
        // cell. For example, "One Pair   " is 8 letters plus 3 spaces, and " 5.90" has a leading
        // space. New rows must keep both widths.
        this.startingHandsTable = new String[][]{
                {"One Pair   ", " 5.90"}, {"The Pair XX", " ...."},
                {"AA|KK|AK   ", " ...."}, {"AA|KK|QQ|JJ", " 1.81"},
                {"XX (X=2->T)", " ...."}, {"XX (X>9)   ", " ...."},
                {"AK         ", " 1.21"}, {"AKs        ", " 0.30"},
                {"AKo        ", " ...."}, {"KQ|KJ|QJ   ", " 3.60"},
                {"AX (X=2->K)", "....."}, {"XYs        ", "....."},
                {"The XYs    ", " 0.30"}, {"AXs|KXs    ", " 6.90"},
                {"XY (X&Y>J) ", "....."}, {"XY (X&Y>T) ", "....."},
                {"XY (X&Y>9) ", "....."}, {"XY (X&Y>8) ", "....."},
                {"XYc        ", "....."}, {"XYsc       ", "....."},
                {"XYs (X&Y>T)", "....."}, {"XYs (X&Y>9)", "....."}};
        // mainHeaders has two columns, hand and percent. mainHeadersFull has four, where F%, T%
        // and R% match the "Memos 5/5" text for flop, turn and river.
        this.mainHeaders = new String[]{"Hand", " %  "};
        this.mainHeadersFull = new String[]{"Hand", "F%", "T%", "R%"};
        // Ten ordinals, each 4 characters. The leading space on " 1st" to " 9th" lines them up
        // with "10th".
        this.rankOrdinals = new String[]{
                " 1st", " 2nd", " 3rd", " 4th", " 5th",
                " 6th", " 7th", " 8th", " 9th", "10th"};
        this.helpPages = new String[][]{
                {"General Assistance", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "SEVERAL OPTIONS ARE NOT AVAILABLE.",
                        "MENUS BETWEEN PARENTHESIS ARE NOT AVAILABLE.",
                        "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".Navigation",
                        "The small triangles indicate that you must (or can) use the navigation\u2019s arrows.",
                        "Ex: choice of options, level length selection\u2026",
                        ".Play/Pause", "In tournament mode, use the [Right menu key].",
                        ".Menus", "The presence of a menu is indicated in the left bottom of the screen with the Eject icon.",
                        "Open the menu by using the [Left menu key].", ".Back icon",
                        "[Right menu key] To close the current view or to cancel a data capture.",
                        ".[Left menu key]", "To validate a data capture or to select an item.",
                        ".Information", "An icon (I) indicates the direct access to the assistance."},
                {"Main Menu", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".New tournament", "To launch a new tournament.",
                        "launch a tournament with the last schedule.", "Go to :",
                        "-[Schedule]", "--[My Schedules]", "to choose another schedule or -[Schedule]",
                        "--[Current Schedule] to modify it."},
                {"Tools 1/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "OPTIONS NOT AVAILABLE.",
                        "FIXED LENGTH : 15 SEC.", ".----------------", ".Hand Timer",
                        "Launch second Timer.", "Choose a timer's action with the [right menu key] or [Left menu key].",
                        "Select with the [Left menu key] or [Select.].",
                        "Length is adjustable in the [options] menu of Hand Timer.",
                        "This second timer can be used to measure the speaking time.",
                        "The options and the length of Hand Timer will be proposed by default during its next use."},
                {"Tools 2/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "DEFAULT %.",
                        "% ARE ONLY EDITABLE IN FULL VERSION.", ".----------------",
                        ".Payouts calculation",
                        "Allows the calculation of the payouts structure of a tournament."
                                + "In the results table, use navigation\u2019s arrows to modify rates."},
                {"Tools 3/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "MAX COL NUMBER = 3.", ".----------------",
                        ".My chips",
                        "Allows the chips management: Distributions of the colours, associated values,"
                                + " propose a distribution\u2026 In the table, use navigation\u2019s arrows to modify the chips."},
                {"Tools 4/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "16 HANDS ONLY (169 IN FULL VERSION).",
                        "MISSING VALUES (..)", ".----------------", ".Preflop\u2019s Hands",
                        "Probabilities of victory before the flop versus 1, 2, 3\u2026 9 opponents.",
                        "Results are approximation based on calculation of multiple millions of randomized hands.",
                        "(S): suited cards."},
                {"Tools 5/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "MISSING VALUES (...)", ".----------------",
                        ".Hands nicknames", "Nicknames given to the various starting hands.",
                        "These nicknames result from famous hands (A8\u2026), from references to the "
                                + "cinema (95,84\u2026), from the formed numbers (94,75, 44,87\u2026), "
                                + "from the pronunciation of the 2 cards (K9,99\u2026)\u2026   "},
                {"Memos 1/5", "DEMONSTRATION VERSION", ".Hands ranks",
                        "Decreasing Value of the poker hands.",
                        "The bottom preview is an example of the selected hand."},
                {"Memos 2/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "MISSING VALUES (....)", ".----------------",
                        ".Outs & probabilities",
                        "Probabilities to obtain at least one card (outs) improving your hand on the flop.",
                        "Columns:", "T %: Turn ", "R %: River ", "T|R %: Turn and River."},
                {"Memos 3/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "MISSING VALUES (....)", ".----------------",
                        ".Starting hands",
                        "Probabilities that a starting hand is: a pair, pair XX\u2026 ",
                        ".|", "or.", ".X", "a given card height", ".Y", "a card with different rank.",
                        ".XY.s", "suited cards.", ".o", "unsuited cards.", ".c",
                        "connected cards.", ".X=2-> K ", " card between 2 and King.",
                        ".X&Y> T ", "card higher than T (J, Q, K or A)."},
                {"Memos 4/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "MISSING VALUES (....)", ".----------------",
                        ".Final hands", "Combinations Probabilities.",
                        "These data correspond to 5 cards hand of 7 cards.",
                        "Approximations where all the starting hands are played."},
                {"Memos 5/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "MISSING VALUES (....)", ".----------------",
                        ".No overcards",
                        "Probabilities that no cards on flop (F%) Turn (T%) River (%R) is higher than K, Q, J, T, 9, 8\u2026 2."},
                {"Options 1/2", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "NOT AVAILABLE IN DEMO VERSION.", "CUSTOMIZABLE IN FULL VERSION.",
                        ".----------------", ".Appearance",
                        "To modify the skin, font, size of the text, colours\u2026 used by the application.",
                        "Warning, according to the selected theme, certain fonts and colours should not be visible.",
                        "The selection of a different theme replaces parameters by their default values."},
                {"Options 2/2", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATION DEMO", "SOME ACTIONS ARE NOT AVAILABLE.",
                        ".----------------", ".HotKeys",
                        "Actions associated with the keys. HotKeys (except '0') are only accessible in tournament mode.",
                        "In the HotKeys selection table, use the navigation keys to modify actions.",
                        "actions associated with the key '0' and 'up/2' are not editable."},
                {"Parameters 1/2", "DEMONSTRATION VERSION", ".Luminosity",
                        "Adjustment of the management mode of the screen lighting.",
                        "WARNING: some modes are not compatible with your cell phone and can freeze the application."
                                + " You must test and find wich modes are compatible with your cell phone.",
                        ".-Always on-", "On some mobiles, produce a screen permanent backlight."
                        + " If you use this mode, take care to reduce the luminosity of your mobile.",
                        ".Mode 1", "Awake the mobile. The duration of lighting is managed by the mobile.",
                        "Mode for traditional mobiles.", ".Mode 2",
                        "Force a 1 sec retro lighting of the screen of the mobile.", ".-Mode 3-",
                        "Another mode.", ".-Mode 4-", "Same as 3 with 10 secondes flash", ".-Mode 5-",
                        "Mode desired for some clamshell or slide type mobiles.",
                        "If you do not use one of these modes, take care to reduce the luminosity of your mobile.",
                        "On certain models, the vibrator does not start when the application is in background,"
                                + " take care about it."},
                {"Parameters 2/2", "DEMONSTRATION VERSION", ".Menu keys: ",
                        "To specify menu keys to be used."
                        + "(Keys 0 to 9, *, #, selection and arrows cannot be selected.) ",
                        "This action is carried out automatically during the first use "
                                + "of the application."},
                {"Actions", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".Go to\u2026", "To reach a round (pause or level).",
                        ".Time left",
                        "To increase or decrease time remaining before the end of the round.",
                        "This action do not modify the tournament schedule.", ".Restart",
                        "Restart the current tournament.", "(Idem with 'Go to' round 1).", ".To finish",
                        "Stop the tournament and go back to main menu."},
                {"Configuration 1/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".Current Schedule : ",
                        "To view or modify the Schedule of the current tournament.",
                        "Changes will be preserved during future uses of this structure.",
                        "To preserve the old schedule, go to ", "- [My schedules]", "--[New schedule] ",
                        "---[from template]", "and select a template. A new schedule having the same "
                        + "organization than the template will be created "},
                {"Configuration 2/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".My schedules: ",
                        "Allow the management of its own schedules:"
                        + " To create, modify, remove and select the schedule to be applied to the tournament.",
                        "On the preview, press [Right] and [Left] keys to see the other recorded schedules."},
                {"Configuration 3/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".Level length", "According to the current level ",
                        ".Levels length: ", "To modify all levels length of the current tournament.",
                        ".Pauses length: ", "To modify all pauses length of the current tournament.",
                        "This action modifies the schedule of the tournament durably."},
                {"Configuration 4/5", "DEMONSTRATION VERSION", ".Transition mode",
                        ".Automatic", "Automatic round to round transition.",
                        "A message indicating the passage to the next level will be posted during 3 seconds.",
                        ".Manual: ",
                        "The timer is stopped at the end of each round and needs to be manually started again.",
                        " A message indicates the end of the level. This message needs to be closed by the user."},
                {"Configuration 5/5", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "ONLY ONE SOUND AVAILABLE.",
                        "MORE SOUNDS IN FULL VERSION.", ".----------------",
                        ".Sounds & alarms", ".End of round:", "-Effective or not",
                        "-Sound  selection of the sound ", "-To vibrate Yes/Not 1 to 3 S.",
                        "-shift before the end.", ".Notification:", "(same than end of round)",
                        "To alert 1 minute before the end of the round."},
                {"Structure in progress", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".Sight: ", "Show details of the current schedule",
                        ".Up/Down/2/8:", "To move the selection.", ".Selection/Menu:",
                        "-To add, remove, modify a Level.", "-Level length (pause/levels)",
                        "-To rename the schedule"},
                {"My schedules", "DEMONSTRATION VERSION", ".----------------",
                        ".LIMITATIONS DEMO", "APPLICATION WILL STOP AFTER 6 MIN OF TOURNAMENT.",
                        ".----------------", ".Sight:", "Show the list of recorded schedules.",
                        "The schedule (*) is the one of the current tournament", ".Up/Down/2/8:",
                        "To move the selection.", ".Selection/Menu:",
                        "-Show details, remove, modify a schedule.",
                        "-Apply to the tournament = back to the first level "},
                {"To leave", "DEMONSTRATION VERSION", ".Reduce",
                        "Put the application in background task, the timer is then paused."},
                {"Given", "DEMONSTRATION VERSION", ".Recorded data", ".Schedules",
                        "The whole of the schedules as well as the last schedule used.",
                        ".Configuration", "Transition, alarm options and notification ",
                        ".Hand Timer", "Length and options.", ".Chips", "Chips information.",
                        ".HotKeys", "Associated Keys and actions.", ".Appearance",
                        "Skin, colours, font, text's size and header."}};
    }
}
