// Stand-in for the cloud-font SDK's coloured font; the app ships none, so FontCenter lists none.
package com.xinmei365.fontsdk.bean;

public class ColoredFont {
	private final String fontName;

	ColoredFont(String fontName) {
		this.fontName = fontName;
	}

	public String getFontName() {
		return fontName;
	}
}
