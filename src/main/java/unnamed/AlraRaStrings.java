/*
 * Supplies the French wording for the app's screens by filling, in one constructor, text fields
 * that the class inherits from StringBundle; no new members are declared and no logic runs. Each
 * screen presumably reads its text from these inherited fields, so swapping bundles changes the
 * language without touching screen code. Values are plain single strings, one-dimensional arrays
 * of choices or column headers, or two-dimensional arrays for the starting-hands table and the
 * help pages. Many values are padded with spaces to a fixed width so that labels, colons and
 * columns line up when drawn one after another.
 */
package unnamed;

/**
 * Final and stateless beyond what StringBundle holds; every field it sets is inherited, so a field
 * name used here must already exist in StringBundle or the assignment will not compile.
 */
public final class AlraRaStrings extends StringBundle
{
	
	/**
	 * All text is assigned eagerly on construction, so the object is fully populated as soon as it
	 * exists and nothing is loaded later; each assignment overwrites whatever default StringBundle
	 * may have given the field.
	 */
	public AlraRaStrings()
	{
		// Begins with the screen's subtitle text; the leading percent sign is literal text, not a
		// format specifier, since nothing here passes it to a formatter.
		gainsSubtitle							= "% de gains et opposants";
		// Seven lines of startup and closing text in a fixed order, from title to exit prompt;
		// entries are reached by position, so inserting or removing one shifts every line after
		// it.
		appInfoLines							= new String[] { "AlraRa", "Mobile Edition", "www.timer-app.example", "6 MIN DE TOURNOI.", "FIN DU PROGRAMME.", "Appuyez sur une touche", "pour quitter." };
		timeUpMessage							= "FIN DU PROGRAMME";
		selectionLabel							= "Sélection des";
		// Reads as the second half of the sentence begun by selectionLabel, giving "Sélection des
		// touches de menu : "; the trailing space keeps any text drawn after it from touching the
		// colon.
		menuKeysLabel							= "touches de menu : ";
		pressMenuLabel1							= "Appuyer sur la";
		menuKeyWord1							= "touche menu";
		// leftWord and rightWord each complete a two-field prompt, for example pressMenuLabel1,
		// menuKeyWord1 and leftWord together read "Appuyer sur la touche menu GAUCHE".
		leftWord								= "GAUCHE";
		pressMenuLabel2							= "Appuyer sur la";
		menuKeyWord2							= "touche menu";
		rightWord								= "DROITE";
		// Shown with invalidKeyMessage when a chosen key is rejected; the help page on menu keys
		// says digits, star, hash, select and arrows cannot be picked.
		errorLabel								= "(ERREUR)";
		invalidKeyMessage						= "TOUCHE NON VALIDE";
		hereMarker								= "- ici -";
		
		levelLabel								= "Niveau";
		// finishedLabel1 uses the masculine "terminé" to agree with "Niveau", while finishedLabel2
		// uses the feminine "terminée" to agree with "Pause"; keep each paired with its noun if
		// the wording changes.
		finishedLabel1							= "terminé !";
		pauseLabel1								= "Pause";
		finishedLabel2							= "terminée !";
		newBlindsLabel							= "Nouvelles blinds";
		newAnteLabel							= "Nouvelle Ante";
		noLevelLabel							= "Pas de niveau";
		extraLabel								= "supplémentaire";
		// The three key hints are each exactly 13 characters wide, for example "(* : espace )"
		// pads with one space before the closing bracket, so they can replace one another in the
		// same spot without leaving stray characters.
		dotKeyHelp								= "(* : '.'    )";
		hashKeyHelp								= "(# : effacer)";
		starKeyHelp								= "(* : espace )";
		// Short forms for tight spaces, such as "Niv." for a level, next to the full "Niveau" used
		// elsewhere.
		levelShortLabel							= "Niv.";
		pauseLabel2								= "Pause";
		lastLevelLabel							= "Dernier niv.";
		upcomingLabel							= "A venir:";
		keyLabel								= "Touche";
		actionLabel								= "Action";
		noActionLabel							= "Aucune action";
		openMenuLabel							= "Ouvrir menu";
		startPauseLabel							= "Dém./Pause";
		quickReturnLabel						= "Retour rapide";
		usePadLabel								= "(Utilisez le pad)";
		
		// Main-menu entries; newTournamentLabel and tournamentRunningLabel read as alternatives
		// for the same first entry, one before a tournament starts and one while it runs.
		newTournamentLabel						= "Nouveau tournoi";
		tournamentRunningLabel					= "Tournoi en cours";
		toolsLabel								= "Outils";
		optionsLabel1							= "Options";
		helpLabel								= "Aide";
		aboutLabel								= "A propos";
		quitLabel1								= "Quitter";
		
		// The five tool titles from here to handNicknamesLabel appear in the same order as the
		// help pages titled "Outils 1/5" to "Outils 5/5", whose section headings reuse these
		// names.
		handTimerTitle							= "Hand Timer";
		payoutCalcTitle							= "Calcul des gains";
		chipsLabel								= "Jetons";
		memosLabel								= "Mémos";
		preflopHandsLabel						= "Mains Pré flop";
		handNicknamesLabel						= "Surnoms des mains";
		
		// The four payout input labels are padded to 14 characters each so their colons line up in
		// a column: "Cash" takes 4 characters plus 9 spaces plus the colon, and "Places payées"
		// takes 13 plus the colon.
		cashLabel								= "Cash         :";
		playersLabel							= "Joueurs      :";
		paidPlacesLabel							= "Places payées:";
		currencyLabel							= "Devise       :";
		calcLabel								= "Calcul";
		payoutsLabel							= "des gains :";
		payoutLabel								= "Payout";
		cashAmountLabel							= "Montant du cash";
		toDistributeLabel						= "à distribuer :";
		// Two 6-character headers for the payout table's rank and percentage columns; the spaces
		// are part of the column width.
		rankHeaders								= new String[] { " Rang ", "   %  " };
		// Shown as an entry in the batch list; the brackets mark it as the "create a new batch"
		// choice, as the chips help page describes.
		newBatchPlaceholder						= "[Nouveau lot]";
		chipBatchLabel1							= "Lot de jetons";
		batchActionsLabel						= "actions :";
		selectLabel								= "Sélectionner";
		newBatchLabel							= "Nouveau lot";
		deleteSelLabel1							= "Supprimer sél.";
		renameSelLabel							= "Renommer sél.";
		batchNameLabel							= "Nom du lot";
		chipsOfLabel1							= "de jetons :";
		deleteBatchLabel						= "Supprimer le lot";
		batchDetailsLabel						= "Détails du lot";
		chipsOfLabel2							= "de jetons :";
		// chipsCountLabel and colorsLabel are both 12 characters, so the values printed after them
		// start at the same column.
		chipsCountLabel							= "Jetons    : ";
		colorsLabel								= "(Couleurs): ";
		// Four 4-character headers for colour, value, quantity and total; a longer header would
		// push the later columns out of line.
		chipTableHeaders						= new String[] { "Coul", " Val", " Qté", " Tot" };
		actionsOnBatchLabel1					= "Actions sur le";
		chipBatchLabel2							= "lot de jetons :";
		editSelLabel1							= "Modifier sél.";
		distributeDotsLabel						= "Distribuer...";
		distributeLabel							= "Distribuer";
		chipsWordLabel							= "les jetons";
		// playersColonLabel and rebuyAddonLabel are both 10 characters wide so the numbers typed
		// after them align; "R. / A." is the rebuy and add-on count the help text mentions.
		playersColonLabel						= "Joueurs : ";
		rebuyAddonLabel							= "R. / A. : ";
		// Twelve distribution patterns, with "Lot entier" first; per the chips help text, a
		// pattern such as "4/3/2" gives 4 chips of the lowest value for every 3 of the next and 2
		// of the one above, and the number of slash-separated figures matches the number of
		// colours used.
		distributionTypes						= new String[] { "Lot entier", "4/3/2/1/1*", "3/3/2/1/1", "6/6/4/3/1", "4/3/2/1*", "2/2/1/1*", "4/3/3/2", "8/5/4/3", "7/5/4/4", "4/3/2*", "2/2/1*", "5/4/3" };
		// Two views of the distribution result, per-player chips and undistributed chips; the help
		// text says keys 1 and 3 switch between them.
		chipsViewNames							= new String[] { "Jetons par joueur", "Jetons restants" };
		detailsLabel							= "Détails";
		chipsDetailsLabel						= "des jetons   :";
		// The three chip detail labels are each 11 characters, so colour, value and quantity
		// values begin in the same column.
		colorLabel								= "Couleur  : ";
		valueLabel								= "Valeur   : ";
		quantityLabel							= "Quantité : ";
		quantityOfLabel							= "Quantité de";
		chipsColonLabel							= "jetons :";
		
		// Labels for the tournament view's actions; pauseLabel3 repeats "Pause" as a separate
		// field so this screen's wording can be changed without affecting the others that also
		// read "Pause".
		startLabel								= "Démarrer";
		pauseLabel3								= "Pause";
		goToLabel								= "Aller à...";
		timeLeftLabel							= "Temps restant";
		configLabel								= "Configuration";
		
		// Titles and prompts for the in-tournament Actions menu, whose entries are described on
		// the help page titled "Actions".
		actionsTitle							= "Actions";
		mainMenuLabel							= "Menu principal";
		chooseLabel1							= "Choisissez";
		oneActionLabel							= "une action :";
		// Ends in a space because it is the start of the prompt completed by timeRemainingLabel,
		// reading "Modifier le temps restant :".
		editLabelPrefix							= "Modifier le ";
		timeRemainingLabel						= "temps restant :";
		tournamentLabel							= "Tournoi";
		runningLabel							= "en cours :";
		resumeLabel								= "Reprendre";
		restartLabel							= "Redémarrer";
		endLabel								= "Terminer";
		menuLabel								= "Menu";
		configColonLabel						= "configuration :";
		structureLabel1							= "Structure";
		levelDurationsLabel						= "Durées niveaux";
		transitionLabel1						= "Transition";
		soundsAlertsLabel						= "Sons et Alertes";
		structureLabel2							= "Structure";
		tournamentColonLabel					= "du tournoi :";
		currentStructureLabel					= "Structure en cours";
		myStructuresLabel						= "Mes structures";
		// Bracketed like newBatchPlaceholder, marking the list entry that creates a new structure
		// rather than naming a saved one.
		newStructurePlaceholder					= "[Nouvelle structure]";
		enterNameLabel							= "Entrer le nom de";
		structureColonLabel1					= "la structure :";
		actionsOnLabel							= "Actions sur";
		showDetailsLabel						= "Afficher détails";
		applyLabel1								= "Appliquer";
		editLabel1								= "Modifier";
		deleteLabel1							= "Supprimer";
		// Explains the asterisk that the "Mes Structure" help page says marks the structure of the
		// current tournament.
		currentMarkLabel						= "(*) en cours";
		createNewLabel							= "Créer nouvelle";
		structureColonLabel2					= "structure : ";
		emptyStructureLabel						= "Structure vide";
		fromTemplateLabel						= "Depuis le modèle";
		soundsLabel1							= "Sons et";
		alertsLabel								= "Alertes";
		endLevelLabel							= "Fin de niveau";
		prealertsLabel1							= "Pré alertes";
		// Ends in a space so it can be followed directly by generalColonLabel, giving "Options
		// générales :".
		optionsPrefixLabel						= "Options ";
		generalColonLabel						= "générales :";
		appearanceLabel1						= "Apparence";
		shortcutsLabel							= "Raccourcis";
		settingsLabel							= "Paramètres";
		languageLabel							= "Langage";
		settingsOfLabel							= "Paramètres de";
		appSettingsLabel						= "l'application :";
		// standbyLabel and menuKeysLabel2 are the two application settings entries, described in
		// order on the help pages "Paramètres 1/2" and "Paramètres 2/2".
		standbyLabel							= "Gestion veille";
		menuKeysLabel2							= "Touches de menu";
		managementOfLabel						= "Gestion de";
		standbyColonLabel						= "la veille :";
		// Seven backlight modes: "Non" first, then Mode 1 to Mode 5, then "Veille off"; the help
		// page on standby describes them by these same names, so renaming one here should be
		// matched there.
		standbyModes							= new String[] { "Non", "Mode 1", "Mode 2", "Mode 3", "Mode 4", "Mode 5", "Veille off" };
		appearanceLabel2						= "Apparence";
		ofPokerTimeMELabel						= "de PokerTimeME :";
		// The help text states that menus shown in parentheses cannot be opened, so the brackets
		// around these labels carry meaning and should not be removed for looks.
		themeLabel								= "(Thème)";
		textSizeLabel							= "(Taille du texte)";
		headerLabel								= "(En-tête)";
		advancedOptionsLabel1					= "Options avancées";
		appearanceLabel3						= "Apparence";
		advancedOptionsColon					= "Options avancées :";
		labelsLabel								= "(Etiquettes)";
		counterAppLabel							= "(App. du compteur)";
		blindsAppLabel							= "(App. des blinds)";
		iconsAppLabel							= "(App. des icônes)";
		quitLabel2								= "Quitter";
		// Completes the quit prompt that follows quitLabel2 and ends with the question mark;
		// yesLabel and noLabel supply the answers.
		alraRaQuestion						= "Poker Timer ME ?";
		yesLabel								= "Oui";
		noLabel									= "Non";
		suspendLabel							= "Suspendre";
		durationLabel1							= "Durée";
		levelsColonLabel						= "des niveaux :";
		durationLabel2							= "Durée";
		pausesColonLabel						= "des pauses :";
		goLabel									= "Aller";
		toPauseLabel							= "à la pause :";
		toLevelLabel							= "au niveau :";
		chooseLabel2							= "Choisissez";
		languageColonLabel						= "votre langue :";
		alertLabel								= "Alerte";
		endLevelColon							= "Fin de niveau :";
		effectiveLabel							= "Effective";
		// The three end-of-level alert labels are padded to 9 characters each, for example
		// "Vibreur" plus two spaces, so the option values after them line up.
		soundLabel								= "(Son)    ";
		vibratorLabel							= "Vibreur  ";
		offsetLabel								= "Décalage ";
		// Two 7-character choices, yes first and no second, centred with spaces so either fits the
		// same box.
		yesNoOptions							= new String[] { "  Oui  ", "  Non  " };
		// Eleven pre-alert timings, each padded to exactly 17 characters: "30' avant la fin " is
		// 16 characters plus a trailing space, while "120' avant la fin" fills the width with no
		// padding.
		prealertOptions							= new String[] { "30' avant la fin ", "60' avant la fin ", "120' avant la fin", "   A mi-niveau   ", " Toutes les min. ", " Toutes les 2 m. ", " Toutes les 5 m. ", "Toutes les 10 m. ", "Toutes les 15 m. ", "Toutes les 20 m. ", "Toutes les 30 m. " };
		optionsLabel2							= "Options";
		prealertsColon							= "pré alertes :";
		transitionLabel2						= "Transition";
		betweenLevelsLabel						= "entre niveaux :";
		// Manual first and automatic second, each centred in 17 characters to match the width of
		// the pre-alert options.
		transitionModes							= new String[] { "    Manuelle     ", "   Automatique   " };
		// Short column headers for the structure table: level number, small blind, big blind, ante
		// and duration; they are kept short to fit narrow columns.
		anteColumnN								= "N";
		sbColumn								= "SB";
		bbColumn								= "BB";
		anteColumn								= "ANTE";
		tpsColumn								= "TPS";
		pauseLabel4								= "Pause";
		addLevelLabel							= "Ajouter un niveau";
		addPauseLabel							= "Ajouter une pause";
		editSelLabel2							= "Modifier sél.";
		deleteSelLabel2							= "Supprimer sél.";
		durationsLabel1							= "Durées";
		configNameLabel							= "Nom config.";
		editLabel2								= "Modifier";
		durationsColon1							= "les durées :";
		setLabel1								= "Définir";
		increaseByLabel							= "Augmenter de";
		decreaseByLabel							= "Diminuer de";
		increaseLabel							= "Augmenter";
		durationsOfColon						= "les durées de :";
		decreaseLabel							= "Diminuer";
		durationsColon2							= "les durées :";
		setLabel2								= "Définir";
		durationsToColon						= "les durées à :";
		applyLabel2								= "Appliquer";
		toColon									= "aux :";
		pausesLabel								= "Pauses";
		levelsLabel								= "Niveaux";
		pausesAndLevels							= "Pauses et niveaux";
		deleteLabel2							= "Supprimer";
		selectionQuestion						= "la sélection ?";
		addLabel1								= "Ajouter";
		aLevelColon								= "un niveau :";
		newLabel								= "Nouveau";
		levelColon1								= "niveau :";
		// The four level-entry labels are 11 characters each, for example "Ante" plus five spaces
		// plus ": ", so the values typed after them share one column.
		sBlindLabel								= "S. Blind : ";
		bBlindLabel								= "B. Blind : ";
		anteLabel								= "Ante     : ";
		durationLabel3							= "Durée    : ";
		editLabel3								= "Modifier";
		levelColon2								= "le niveau :";
		addLabel2								= "Ajouter";
		aPauseColon								= "une pause :";
		newNameOfLabel							= "Nouveau nom de";
		structureColon3							= "la structure :";
		// Four insertion positions for a new level or pause: at the start, before the selection,
		// after it, or at the end.
		atStartLabel							= "Au début";
		beforeSelLabel							= "Avant la sél.";
		afterSelLabel							= "Après la sél.";
		atEndLabel								= "A la fin";
		amountOfLabel							= "Montant de";
		smallBlindColon							= "la petite blind :";
		bigBlindColon							= "la grosse blind :";
		anteColon								= "l'ante :";
		// Three entries for the start prompt; the third is in parentheses, which the help text
		// uses for options that cannot be opened.
		startOptions							= new String[] { "Démarrer", "Redémarrer", "(Options)" };
		// Four 4-character headers; the "Memos 2/5" help page explains T as the turn, R as the
		// river and T|R as either.
		outsHeaders								= new String[] { "Outs", " T %", " R %", "T|R%" };
		// Five memo views in the same order as the help pages "Memos 1/5" to "Memos 5/5", whose
		// section headings repeat these names.
		handRankOptions							= new String[] { "Rang des mains", "Outs & Probabilités", "Mains de départ", "Mains Finales 5/7", "Pas d'overcard" };
		// The hand column header is 11 characters wide, the same width as each hand name in
		// startingHandsTable, and the percentage header is 4.
		handHeaders								= new String[] { "   Main    ", " %  " };
		// Twenty-two two-element rows of hand description and percentage text; the differing
		// indentation of the rows has no effect, since the array is a flat list. Each description
		// is padded to 11 characters, and the symbols used in it are explained on the help page
		// "Memos 3/5". Rows whose second value is dots have no figure given.
		startingHandsTable						= new String[][]
												  {
													{ "Une Paire  "		, " 5.90" },
														{ "La Paire XX"			, " ...." },
														{ "AA|KK|AK   "			, " ...." },
													{ "AA|KK|QQ|JJ"			, " 1.81" },
														{ "XX (X=2->T)"			, " ...." },
														{ "XX (X>9)   "			, " ...." },
													{ "AK         "			, " 1.21" },
														{ "AKs        "			, " 0.30" },
														{ "AKo        "			, " ...." },
													{ "KQ|KJ|QJ   "			, " 3.60" },
														{ "AX (X=2->K)"			, "....." },
														{ "XYs        "			, "....." },
													{ "La main XYs"			, " 0.30" },
														{ "AXs|KXs    "			, " 6.90" },
														{ "XY (X&Y>J) "			, " ...." },
														{ "XY (X&Y>T) "			, " ...." },
														{ "XY (X&Y>9) "			, "....." },
													{ "XY (X&Y>8) "			, "....." },
														{ "XYc        "			, "....." },
														{ "XYsc       "			, " ...." },
													{ "XYs (X&Y>T)"			, " ...." },
														{ "XYs (X&Y>9)"			, " ...." },
												  };
		// Short two-column header for the hand views, used where the fuller four-column
		// mainHeadersFull does not apply.
		mainHeaders								= new String[] { "Main", " %  " };
		// The "Memos 5/5" help page names F, T and R as flop, turn and river, which these
		// percentage columns follow.
		mainHeadersFull							= new String[] { "Main", "F%", "T%", "R%" };
		// Ten ordinal labels, each 4 characters wide, so " 1er" and "10me" take the same space in
		// the payout ranking.
		rankOrdinals							= new String[] { " 1er", " 2nd", " 3me", " 4me", " 5me", " 6me", " 7me", " 8me", " 9me", "10me" };
		// Twenty-six help pages, each an array of strings whose first element is the page title.
		// The titles follow the menus: general help, main menu, five tool pages, five memo pages,
		// options, parameters, actions, five configuration pages, then the current structure, the
		// saved structures, quitting and stored data. Many entries start with a period, as in
		// ".-Navigation-" or ".----------------", setting them apart from ordinary sentences.
		// Pages are separate arrays, so adding a page or a line to one does not shift the lines of
		// another.
		helpPages								= new String[][]
												  {
													{
													"Aide générale",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"BEAUCOUP D'OPTIONS NON ACCESSIBLES.",
													"MENUS ENTRE PARENTHESES NON ACCESSIBLES.",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Navigation-",
													"Les petits triangles indiquent que vous devez ou pouvez utiliser les flèches de navigation.",
													"Ex : choix d'option, sélection d'une durée, naviguer dans les tables...",
													".-Lecture/Pause-",
													"En mode tournoi, s'effectue via la touche [Menu Droite].",
													".-Menus-",
													"La présence d'un menu est indiquée en bas de l'écran à gauche à l'aide d'un icône de type 'Ejecter'.",
													"Ouvrir le menu en utilisant le [Menu Gauche].",
													".-Retour-",
													"[Menu Droit] Fermer la vue en cours ou annuler une saisie.",
													".-Valider-",
													"[Menu Gauche] Valider une saisie ou sélectionner l'item.",
													".-Informations-",
													"Un icône (i) indique l'accès direct à l'aide.",
													},
													{
													"Menu principal",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Nouveau tournoi-",
													"Commencer un nouveau tournoi.",
													"Débute un tournoi avec la dernière structure utilisée.",
													"Aller dans :",
													"-[Structure]",
													"--[Mes Structures]",
													"pour choisir une autre structure ou -[Structure]",
													"--[Strcuture en cours]pour la modifier.",
													},
													{
													"Outils 1/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"OPTIONS NON DISPONIBLES.",
													"DUREE = 15 SECONDES.",
													".----------------",
													".-Hand Timer-",
													"Afficher un second Timer.",
													"Choisir les actions du timer avec les touches [Droite] ou [Gauche].",
													"Selectionner avec les touches [Menu Gauche] ou [Select.].",
													"La durée est règlable dans le menu [options] du Hand Timer.",
													"Ce second timer peut par exemple \ue00eAtre utilisé pour mesurer le temps de parole.",
													"Les options et la durée du Timer seront proposées par défaut lors de sa prochaine utilisation.",
													},
													{
													"Outils 2/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"% PAR DEFAUT SEULEMENT.",
													"% NON MODIFIABLES.",
													".----------------",
													".-Calcul des gains-",
													"Permet le calcul de la répartion des gains d'un tournoi.Dans la table des résultats, utiliser les flèches de navigation pour modifier les pourcentages.",
													"La modification d'un pourcentage ajuste le pourcentage suivant.",
													},
													{
													"Outils 3/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"3 COULEURS MAX.",
													".----------------",
													".-Jetons-",
													"Permet de gérer des lots de jetons : Répartitions des couleurs, valeur associée, proposer une distribution...",
													".-Gestion des lots-",
													"Cette vue permet de gérer une liste de lots de jetons. Le menu permet de créer, modifier et supprimer un lot.",
													"Pour créer un nouveau lot, sélectionnez [Nouveau lot] dans la liste ou dans le menu. Un lot est constitué d'un nombre défini de jetons de couleurs différentes.",
													".-Contenu du lot-",
													"Dans la vue présentant le détail du lot, sélectionnez [Modifier sél.] dans le menu pour ajuster la valeur, le nombre et la couleur associés aux jetons. Utilisez le pad pour modifier les valeurs.",
													".-Distribuer...-",
													"Le menu [Distribuer...] permet de proposer plusieurs distributions 'classiques'. Renseignez le nombre de joueurs, ainsi que le nombre de rebuys et add-ons 'R./A.' (pour lesquels il faut prévoir des jetons).",
													".-Distributions-",
													"Changer le type de distribution avec les touches [*] et [#].",
													"Le type 4/3/2/1/1 utilise 5 couleurs alors que le type 2/2/1 n'utilise que 3 couleurs.",
													"Le mode 4/3/2 utilise 3 couleurs : 4 jetons de plus petite valeur pour 3 jetons de valeur suivante et pour 2 de valeur supérieure.",
													"Le mode 'Lot entier' utilise le maximum de jetons disponibles et respecte la répartiton du lot.",
													"Passer des vues 'Jetons par joueurs' à 'Jetons restants' (jetons non distribués) avec les touches [1] et [3].",
													"Dans la table, utiliser les flèches de navigation pour ajuster le nombre de jetons.",
													},
													{
													"Outils 4/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"16 MAINS AU LIEU DE 169.",
													"VALEURS MANQUANTES (..)",
													".----------------",
													".-Mains pré flop-",
													"Probabilités de victoire avant le flop de la main face à 1, 2, 3... 9 adversaires.",
													"Approximations où toutes les mains de départ sont jouées.",
													"(s) : cartes de même couleur.",
													},
													{
													"Outils 5/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"VALEURS MANQUANTES (...)",
													".----------------",
													".-Surnoms des mains-",
													"Surnoms donnés aux différentes mains de départ.",
													"Ces surnoms sont issus de mains célèbres (A8...), de références au cinéma (95,84...), du nombre formé (94,75, 44,87...), de la prononciation des 2 cartes (K9,99...)...   ",
													},
													{
													"Memos 1/5",
													"VERSION DE DEMONSTRATION",
													".-Rang des mains-",
													"Valeur décroissante des mains de poker.",
													"L'apperçu en bas affiche un exemple de la main sélectionnée.",
													},
													{
													"Memos 2/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"VALEURS MANQUANTES (....)",
													".----------------",
													".-Outs & probabilités-",
													"Probabilités d'obtenir au moins une des cartes (outs) améliorant notre main obtenue avec le Flop.",
													"Colonnes :",
													"T % : au Tournant",
													"R % : à la Rivière",
													"T|R % : au Tournant ou à la Rivière.",
													},
													{
													"Memos 3/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"VALEURS MANQUANTES (....)",
													".----------------",
													".-Mains de départ-",
													"Probabilités qu'une main de départ soit : une paire, la paire XX ...",
													"La liste ci-dessous décrit les symboles utilisés.",
													".- | -",
													"ou.",
													".- X -",
													"une carte de hauteur donnée.",
													".- Y -",
													"une carte de hauteur différente de X.",
													".- XY.s -",
													"2 cartes de même couleur.",
													".- o -",
													"2 cartes de couleur différente.",
													".- c -",
													"2 cartes connectées.",
													".- X=2->K -",
													"une carte de hauteur comprise entre 2 et Roi.",
													".- X&Y>T -",
													"2 cartes supérieures au 10 (J,Q,K ou A).",
													},
													{
													"Memos 4/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"VALEURS MANQUANTES (....)",
													".----------------",
													".-Mains finales-",
													"Probabilités des combinaisons.",
													"Ces données correspondent à une main de 5 cartes parmis 7.",
													"Approximations où toutes les mains de départ sont jouées.",
													},
													{
													"Memos 5/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"VALEURS MANQUANTES (....)",
													".----------------",
													".-Pas d'overcard-",
													"Probabilités qu'aucune carte du Flop (F%) et du Tournant (T%) et de la Rivière(%R) ne soit pas d'une hauteur supérieure à K, Q, J, T, 9, 8... 2.",
													},
													{
													"Options 1/2",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"PAS DISPONIBLE.",
													"APPARENCE ENTIEREMENT PARAMETRABLE DANS LA VERSION COMPLETE.",
													".----------------",
													".-Apparence-",
													"Modifier le skin, les polices, la taille du texte, les couleurs... utilisés par l'application.",
													"Attention, en fonction du thème en cours, certaines polices et couleurs peuvent être peu visibles.",
													"La sélection d'un thème différent remplace certains de ces paramètres par leur valeur par défaut.",
													},
													{
													"Options 2/2",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATION DEMO",
													"CERTAINES ACTIONS NE SONT PAS DISPONIBLES.",
													".----------------",
													".-Raccourcis-",
													"Actions associées aux touches. Les raccourcis (sauf '0') ne sont accessibles qu'en mode tournoi.",
													"La fin de l'action lancée via un raccourci retourne au mode tournoi.",
													"Dans la table de sélection des racourcis, utiliser les touches de navigation pour modifier les actions.",
													"Les actions associées aux touches '0' et 'Haut/2' ne sont pas modifiables.",
													},
													{
													"Paramètres 1/2",
													"VERSION DE DEMONSTRATION",
													".-Gestion veille-",
													"Réglage du mode de gestion de l'éclairage de l'écran.",
													"ATTENTION : certains modes ne sont pas compatibles avec votre téléphone et peuvent geler l'application. Vous devez tester et trouver le ou les modes compatibles avec votre téléphone.",
													".-Veille off-",
													"Sur certains modèles, permet un rétro éclairage permanent. Si vous utilisez ce mode, veillez à réduire la luminosité de votre écran.",
													".-Mode 1-",
													"'Réveille' le mobile en veille en fin de niveau. La durée d'éclairage est gèrée par le mobile.",
													"Mode souhaité pour les mobiles classiques.",
													".-Mode 2-",
													"Idem à mode 2 plus flash d'une seconde.",
													"Mode souhaité pour les mobiles classiques.",
													".-Mode 3-",
													"Autre mode compatible avec certains modèles de téléphone.",
													".-Mode 4-",
													"Idem à mode 3 plus flash de 10 secondes.",
													"Mode souhaité pour les mobiles classiques.",
													".-Mode 5-",
													"Force un rétro éclairage de l'écran du mobile, pendant les 20\" suivant la pression d'une touche, une alarme...",
													"Mode souhaité pour certains mobiles à clapet ou de type slide.",
													"Si vous n'utilisez pas l'un de ces modes, veillez à réduire la luminosité de votre mobile.",
													"Sur certains modèles, le vibreur ne se déclenche pas quand le mobile est en en veille.",
													},
													{
													"Paramètres 2/2",
													"VERSION DE DEMONSTRATION",
													".-Touches de menu-",
													"Spécifier les touches de menu à utiliser. (Les touches 0 à 9, *, #, sélection et flèches ne peuvent être choisies.)",
													"Cette action s'effectue automatiquement lors de la première utilisation de l'application.",
													},
													{
													"Actions",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Aller à...-",
													"Atteindre la pause ou le niveau sélectionné.",
													".-Temps restant-",
													"Augmenter ou diminuer le temps restant avant la fin du round.",
													"Cette action à l'avantage de ne pas modifier la structure. ",
													".-Redémarrer-",
													"Redémarrer le tournoi en cours.",
													"(Idem à \"Aller à\" au niveau 1).",
													".-Terminer-",
													"Arrêter le tournoi et retourner au menu princupal.",
													},
													{
													"Configuration 1/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Structure en cours-",
													"Afficher, modifier la structure du tournoi en cours.",
													"Les modifications seront conservées lors des utilisations futures de cette structure.",
													"Pour conserver l'ancienne structure, aller dans ",
													"-[Mes structures]",
													"--[Nouvelle Structure]",
													"---[Depuis modèle]",
													"et sélectionner un modèle. Une nouvelle structure ayant la même organisation que le modèle sera créée.",
													},
													{
													"Configuration 2/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Mes structures-",
													"Permet de gérer ses structures : Créer, modifier, supprimer et sélectionner une structure à appliquer au tournoi.",
													"Lors de l'apperçu, utiliser les touches [Droite] et [Gauche] pour visualiser les autres structures enregistrées.",
													},
													{
													"Configuration 3/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Durées niveaux-",
													"En fonction du round en cours",
													".-Durée des niveaux-",
													"Modifier la durée de tous les niveaux du tournoi en cours.",
													".-Durée des pauses-",
													"Modifier la durée de toutes les pauses du tournoi en cours.",
													"Cette action modifie durablement la structure du tournoi. Règler à nouveau la durée pour revenir au temps de base, la structure des blinds sera conservée.",
													},
													{
													"Configuration 4/5",
													"VERSION DE DEMONSTRATION",
													".-Mode de transition-",
													".-Automatique-",
													"Passage automatique d'un niveau à l'autre.",
													"Un message indiquant le passage au niveau suivant sera affiché pendant 3 secondes.",
													".-Manuelle-",
													" Le timer s'arrête à la fin de chaque niveau et doit être redémarré manuellement.",
													"Un message d'alerte indique la fin du niveau. Ce message doit être fermé par l'utilisateur.",
													},
													{
													"Configuration 5/5",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"1 SEUL SON DISPONIBLE.",
													".----------------",
													".-Sons & alertes-",
													".-Fin de niveau-",
													"-Effective ou non",
													"-Son  sélection du son",
													"-Vibrer Oui/Non 1 à 3 s.",
													"-Déc. débuter avant la fin.",
													".-Pré alertes-",
													"(Idem à fin de niveau)",
													"Ex. : Alerter 1 minute avant la fin du niveau.",
													},
													{
													"Structure en cours",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Vue-",
													"Affiche le détail de la structure  en cours",
													".-Haut/Bas/2/8-",
													"Déplacer la sélection.",
													".-Sélection / Menu-",
													"Affiche le menu : Ajouter, supprimer, modifier un niveau ou une pause.",
													".-Durées-",
													"Permet de modifier les temps des niveaux et/ou des pauses.",
													".-Renommer-",
													"Renommer la structure, ce nom sera visible dans la vue 'Mes strucures'.",
													},
													{
													"Mes Structure",
													"VERSION DE DEMONSTRATION",
													".----------------",
													".LIMITATIONS DEMO",
													"FERMETURE APPLICATION APRES 6 MIN DE TOURNOI.",
													".----------------",
													".-Vue-",
													"Affiche la liste des structures enregistrées.",
													"La structure(*) est celle du tournoi en cours",
													".-Haut/Bas/2/8-",
													"Déplacer la sélection.",
													".-Sélection / Menu-",
													"-Afficher détails, supprimer, modifier une structure..",
													"-Appliquer au tournoi = retour au premier niveau.",
													},
													{
													"Quitter",
													"VERSION DE DEMONSTRATION",
													".-Suspendre-",
													"Mettre l'application en tâche de fond, le timer est alors suspendu.",
													},
													{
													"Données",
													"VERSION DE DEMONSTRATION",
													".-Données enregistrées-",
													".-Structures-",
													"L'ensemble des modèles de structure ainsi que la dernière structure utilisée.",
													".-Configuration-",
													"Transition, options d'alerte fin de niveau et de pré alertes",
													".-Hand Timer-",
													"Durée initiale et options.",
													".-Jetons",
													"Informations sur les lots de jetons.",
													".-Raccourcis-",
													"Touches et actions associées.",
													".-Apparence-",
													"Skin, couleurs, polices, taille du texte et mode en-tête.",
													},
												  };
	}
	
}
