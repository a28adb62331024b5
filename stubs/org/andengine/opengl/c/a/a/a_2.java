// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas (obfuscated name opengl.c.a.a.a_2): its size; load and unload do nothing.
package org.andengine.opengl.c.a.a;

public class a_2 implements org.andengine.opengl.c.a_2 {
	private final org.andengine.opengl.c.f textureOptions;

	public a_2(final org.andengine.opengl.c.e pTextureManager, final int pWidth, final int pHeight, final org.andengine.opengl.c.f pTextureOptions) {
		// Width, height and manager are dropped; AndEngine's atlas keeps them.
		this.textureOptions = pTextureOptions;
	}

	// load(), unload()
	public void g() {
	}

	public void k() {
	}

	@Override
	public org.andengine.opengl.c.f getTextureOptions() { return this.textureOptions; }

	// bind(GLState)
	@Override
	public void d(final org.andengine.opengl.util.e pGLState) {
	}
}
