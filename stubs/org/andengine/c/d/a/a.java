// Stand-in for AndEngine GLES2 org.andengine.entity.scene.background.Background (obfuscated name c.d.a.a): a colour, nothing drawn.
package org.andengine.c.d.a;

public class a implements c {
	private final org.andengine.f.d.a color;

	public a(final float pRed, final float pGreen, final float pBlue) {
		this.color = new org.andengine.f.d.a(pRed, pGreen, pBlue);
	}

	public org.andengine.f.d.a getColor() { return this.color; }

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
