// Stand-in for AndEngine TexturePacker extension TexturePack (obfuscated name d.b.a.a.a.a.b): a texture and its region library.
package org.andengine.d.b.a.a.a.a;

public class b {
	private final org.andengine.opengl.c.a.a.a_2 texture;
	private final j library;

	public b(final org.andengine.opengl.c.a.a.a_2 pTexture, final j pLibrary) {
		this.texture = pTexture;
		this.library = pLibrary;
	}

	// getTexture(), getTexturePackTextureRegionLibrary(), loadTexture()
	public org.andengine.opengl.c.a_2 a() { return this.texture; }

	public j b() { return this.library; }

	public void c() { this.texture.g(); }
}
