// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.region.ITextureRegion (obfuscated name opengl.c.d.b).
package org.andengine.opengl.c.d;

public interface b {
	// setTextureWidth(float)
	void a(float pTextureWidth);

	// getTexture()
	org.andengine.opengl.c.a_2 c();

	// getWidth(), getHeight()
	float d();

	float e();
}
