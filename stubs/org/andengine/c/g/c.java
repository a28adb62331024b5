// Stand-in for AndEngine GLES2 org.andengine.entity.text.TextOptions (obfuscated name c.g.c).
package org.andengine.c.g;

public class c {
	private final org.andengine.f.b_2 horizontalAlign;

	public c() {
		this(org.andengine.f.b_2.LEFT);
	}

	public c(final org.andengine.f.b_2 pHorizontalAlign) {
		this.horizontalAlign = pHorizontalAlign;
	}

	public org.andengine.f.b_2 getHorizontalAlign() { return this.horizontalAlign; }
}
