// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.TextureManager (name chosen by the alphabetical scheme: opengl.c.e): the loaded textures.
package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final ArrayList<a_2> loaded = new ArrayList<a_2>();

	public void onLoad(final a_2 pTexture) {
		if (!this.loaded.contains(pTexture)) {
			this.loaded.add(pTexture);
		}
	}

	public void onUnload(final a_2 pTexture) { this.loaded.remove(pTexture); }

	public List<a_2> getLoadedTextures() { return this.loaded; }
}
