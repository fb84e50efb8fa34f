/*
 * Holds the display look: colours as 0xAARRGGBB ints, three bitmap font resource paths with font
 * and size choices, and layout flags such as padding, borders, logo and full-screen. setTheme
 * records a theme name and resets most of the colours to fixed values.
 */
package alrara.blinds;

public final class Theme {

	int backgroundColor = 0xFF000000;
	int textColor = 0xFFFFFFFF;
	int dimColor = 0xFFFFFFFF;
	int highlightColor = 0xFF3366FF;
	int mutedColor = 0xFFFFFFFF;
	int alertColor = 0xFFAA0000;
	int panelColor = 0xFF666666;
	int panelBorderColor = 0xFFFFFFFF;
	int fillColor = 0xFF000000;
	int digitColor = 0xFF260000;
	int warningColor = 0xFF800000;
	int dangerColor = 0xFF888888;
	int outlineColor = 0xFF000000;
	int accentColor = 0xFFEFAF00;
	int secondaryColor = 0xFF91673C;
	int shadowColor = 0xFF330000;
	int fontIndex = 0;
	String[] fontPaths={
		"/img/font/number13x14_1c.pme",
		"/img/font/number21x28c.pme",
		"/img/font/number32x43c.pme"
	};

	int fontSize = 0;
	int defaultFontIndex = 1;
	boolean useBitmapFont = false;
	boolean fullScreen = false;
	boolean showLogo = true;
	String[] sizeNames = {
		"small",
		"big"
	};
	int sizeIndex = 0;
	String themeName="Black";
	int padding=4;
	
	boolean showBorders=true;
	boolean animated=true;

	public Theme() {
	}

	/**
	 * Only the name is stored; the colours assigned are the same whatever name is passed.
	 * outlineColor, accentColor and secondaryColor keep their current values.
	 */
	public final void setTheme(String name) {
		this.themeName=name;
		backgroundColor = 0xFF000000;
		textColor = 0xFFFFFFFF;
		dimColor = 0xFFFFFF88;
		highlightColor = 0xFFFFFFFF;
		mutedColor = 0xFF888888;
		alertColor = 0xFFFF6600;
		panelColor = 0xFFCCFFFF;
		panelBorderColor = 0xFF333333;
		fillColor = 0xFF000000;
		digitColor = 0xFF333333;
		warningColor = 0xFFBBBBBB;
		dangerColor = 0xFF880000;
		// This line runs after fillColor is set, so the two colours end up equal.
		shadowColor = fillColor;
  }

}
