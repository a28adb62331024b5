// Stand-in for AndEngine GLES2 org.andengine.entity.text.TextOptions (obfuscated name c.g.c).
package org.andengine.c.g;

public class c {
	/**
	 * The alignment is ignored here, while AndEngine's TextOptions keeps it.
	 */
	public c(final org.andengine.f.b_2 pHorizontalAlign) {
	}
}
