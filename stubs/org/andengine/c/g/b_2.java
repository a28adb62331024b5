// Stand-in for AndEngine GLES2 org.andengine.entity.text.Text (obfuscated name c.g.b_2): the text and its size measured from the font, nothing drawn.
package org.andengine.c.g;

/**
 * Only the text and its size are kept: the size is the widest line's width by the line count times
 * the font's line height, and the text options are ignored, unlike AndEngine's Text, which uses
 * them for alignment and wrapping and throws when the text exceeds its maximum character count.
 */
public class b_2 extends org.andengine.c.e.c {
	private final org.andengine.opengl.a.i font;
	private final int charactersMaximum;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;
	private org.andengine.opengl.d.c vertexBufferObject;
	private CharSequence text = "";

	public b_2(final float pX, final float pY, final org.andengine.opengl.a.i pFont, final CharSequence pText, final c pTextOptions, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pTextOptions, pVertexBufferObjectManager);
	}

	public b_2(final float pX, final float pY, final org.andengine.opengl.a.i pFont, final CharSequence pText, final int pCharactersMaximum, final c pTextOptions, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, org.andengine.opengl.b.b_2.a());
		this.font = pFont;
		this.charactersMaximum = pCharactersMaximum;
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
		b(true);
		a(pText);
	}

	public CharSequence getText() { return this.text; }

	// setText(CharSequence): text past the maximum length given to the constructor is cut off.
	public void a(final CharSequence pText) {
		CharSequence text = pText == null ? "" : pText;
		if (text.length() > this.charactersMaximum) {
			text = text.subSequence(0, this.charactersMaximum);
		}
		this.text = text;
		final String[] lines = text.toString().split("\n", -1);
		float width = 0;
		for (int k = 0; k < lines.length; k++) {
			width = Math.max(width, this.font.measureLine(lines[k]));
		}
		setSize(width, lines.length * this.font.getLineHeight());
		resetRotationCenter();
		resetScaleCenter();
	}

	@Override
	public org.andengine.opengl.d.c n() {
		if (this.vertexBufferObject == null) {
			this.vertexBufferObject = new org.andengine.opengl.d.b(this.vertexBufferObjectManager, Math.max(1, this.charactersMaximum) * 30, org.andengine.opengl.d.a_2.DYNAMIC, true, null);
		}
		return this.vertexBufferObject;
	}
}
