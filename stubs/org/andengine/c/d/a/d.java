// Stand-in for AndEngine GLES2 org.andengine.entity.scene.background.SpriteBackground (obfuscated name c.d.a.d): holds and updates its sprite.
package org.andengine.c.d.a;

public class d extends a {
	private final org.andengine.c.f.e sprite;

	public d(final org.andengine.c.f.e pSprite) {
		super(0, 0, 0);
		this.sprite = pSprite;
	}

	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		this.sprite.a(pGLState, pCamera);
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		this.sprite.a_(pSecondsElapsed);
	}
}
