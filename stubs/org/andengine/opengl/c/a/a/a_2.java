// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas (obfuscated name opengl.c.a.a.a_2): size, options, loaded flag.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements org.andengine.opengl.c.a_2 {
	private final org.andengine.opengl.c.e textureManager;
	private final int width, height;
	private final org.andengine.opengl.c.f textureOptions;
	private final ArrayList<String> sources = new ArrayList<String>();
	private boolean loaded;

	public a_2(final org.andengine.opengl.c.e pTextureManager, final int pWidth, final int pHeight, final org.andengine.opengl.c.f pTextureOptions) {
		this.textureManager = pTextureManager;
		this.width = pWidth;
		this.height = pHeight;
		this.textureOptions = pTextureOptions;
	}

	// load(), unload()
	public void g() {
		this.loaded = true;
		if (this.textureManager != null) {
			this.textureManager.onLoad(this);
		}
	}

	public void k() {
		this.loaded = false;
		if (this.textureManager != null) {
			this.textureManager.onUnload(this);
		}
	}

	@Override
	public boolean isLoaded() { return this.loaded; }

	@Override
	public int getWidth() { return this.width; }

	@Override
	public int getHeight() { return this.height; }

	@Override
	public org.andengine.opengl.c.f getTextureOptions() { return this.textureOptions; }

	// bind(GLState)
	@Override
	public void d(final org.andengine.opengl.util.e pGLState) {
	}

	// The asset paths placed on this atlas.
	public void addSource(final String pAssetPath) { this.sources.add(pAssetPath); }

	public List<String> getSources() { return this.sources; }
}
