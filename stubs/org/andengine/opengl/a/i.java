// Stand-in for AndEngine GLES2 org.andengine.opengl.font.StrokeFont / Font (obfuscated name opengl.a.i): a size; text is measured, not drawn.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class i {
	private final float size;

	public i(final Typeface pTypeface, final float pSize) {
		// The typeface is ignored; widths come from fixed factors, not glyph metrics.
		this.size = pSize;
	}

	// Height of one line of text.
	public float getLineHeight() { return (float) Math.ceil(this.size * 1.2f); }

	// Advance of one character: narrow for spaces and thin glyphs, wide for capitals and wide glyphs, else 0.55 of the size.
	public float getLetterAdvance(final char pCharacter) {
		final float factor;
		if (pCharacter == ' ' || "il.,:;'!|".indexOf(pCharacter) >= 0) {
			factor = 0.3f;
		} else if ("MWmw@%".indexOf(pCharacter) >= 0) {
			factor = 0.85f;
		} else if (Character.isUpperCase(pCharacter) || Character.isDigit(pCharacter)) {
			factor = 0.65f;
		} else {
			factor = 0.55f;
		}
		return this.size * factor;
	}

	// Width of one line of text.
	public float measureLine(final CharSequence pLine) {
		float width = 0;
		for (int k = 0; k < pLine.length(); k++) {
			width += getLetterAdvance(pLine.charAt(k));
		}
		return width;
	}
}
