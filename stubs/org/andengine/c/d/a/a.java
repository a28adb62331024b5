// Stand-in for AndEngine GLES2 org.andengine.entity.scene.background.Background (obfuscated name c.d.a.a): nothing drawn.
package org.andengine.c.d.a;

public class a implements c {
	/**
	 * Colour ignored, unlike AndEngine's Background.
	 */
	public a(final float pRed, final float pGreen, final float pBlue) {
	}

	// onDraw(GLState, Camera)
	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
	}

	@Override
	public void a_(final float pSecondsElapsed) {
	}

	@Override
	public void d() {
	}
}
