// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.TextureOptions (obfuscated name opengl.c.f): the options are named, not applied.
package org.andengine.opengl.c;

public class f {
	// BILINEAR, REPEATING_BILINEAR_PREMULTIPLYALPHA
	public static final f b = new f("BILINEAR", false);
	public static final f h = new f("REPEATING_BILINEAR_PREMULTIPLYALPHA", true);

	private final String name;
	private final boolean preMultiplyAlpha;

	public f(final String pName, final boolean pPreMultiplyAlpha) {
		this.name = pName;
		this.preMultiplyAlpha = pPreMultiplyAlpha;
	}

	public boolean isPreMultiplyAlpha() { return this.preMultiplyAlpha; }

	@Override
	public String toString() { return "TextureOptions." + this.name; }
}
