// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.ITexture (obfuscated name opengl.c.a_2).
package org.andengine.opengl.c;

public interface a_2 {
	// bind(GLState)
	void d(org.andengine.opengl.util.e pGLState);

	f getTextureOptions();
}
