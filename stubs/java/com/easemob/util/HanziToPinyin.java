// Stand-in for the chat SDK's pinyin helper: splits text into tokens; a Chinese character's target is its pinyin initial (found by ICU's Chinese collation), other text is its own target.
package com.easemob.util;

import android.icu.text.Collator;
import android.icu.util.ULocale;

import java.util.ArrayList;

public class HanziToPinyin {
	public static class Token {
		public static final int LATIN = 1;
		public static final int PINYIN = 2;
		public static final int UNKNOWN = 3;
		public int type;
		public String source;
		public String target;

		Token(int type, String source, String target) {
			this.type = type;
			this.source = source;
			this.target = target;
		}
	}

	/** The first character of each pinyin initial, in collation order; I, U and V begin no syllable. */
	private static final String BOUNDS = "阿八嚓哒妸发旮哈讥咔垃妈拏噢妑七呥仨他哇夕丫帀";
	private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
	private static final HanziToPinyin INSTANCE = new HanziToPinyin();
	private final Collator collator = Collator.getInstance(ULocale.CHINA);

	public static HanziToPinyin getInstance() {
		return INSTANCE;
	}

	public ArrayList<Token> get(String input) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		for (int i = 0; i < input.length(); i++) {
			String ch = input.substring(i, i + 1);
			char c = ch.charAt(0);
			if (c >= '\u4e00' && c <= '\u9fa5') {
				tokens.add(new Token(Token.PINYIN, ch, initial(ch)));
			} else {
				tokens.add(new Token(c < 128 ? Token.LATIN : Token.UNKNOWN, ch, ch));
			}
		}
		return tokens;
	}

	private String initial(String hanzi) {
		int i = BOUNDS.length() - 1;
		while (i > 0 && collator.compare(hanzi, BOUNDS.substring(i, i + 1)) < 0) {
			i--;
		}
		return INITIALS.substring(i, i + 1);
	}
}
