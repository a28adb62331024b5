// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.region.ITiledTextureRegion (obfuscated name opengl.c.d.c): tiles of one image.
package org.andengine.opengl.c.d;

public interface c extends b {
	int getTileCount();
}
