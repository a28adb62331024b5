// Stand-in for AndEngine GLES2 org.andengine.entity.sprite.batch.SpriteGroup (obfuscated name c.f.a.c): sprites of one texture kept as children.
package org.andengine.c.f.a;

public class c extends org.andengine.c.e.d {
	private final int capacity;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;
	private org.andengine.opengl.d.c vertexBufferObject;

	public c(final org.andengine.opengl.c.a_2 pTexture, final int pCapacity, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(0, 0, org.andengine.opengl.b.b_2.a());
		this.capacity = pCapacity;
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
		b(true);
		a(pTexture);
	}

	// attachChild(Sprite): refused when the group is full, like the engine.
	public void b(final org.andengine.c.f.e pSprite) {
		if (getChildCount() >= this.capacity) {
			throw new IllegalStateException("This SpriteGroup has already reached its capacity (" + this.capacity + ") !");
		}
		a((org.andengine.c.c_2) pSprite);
	}

	// submit(): the batch would rebuild its buffer from the children; here it only marks the buffer dirty.
	public void l() {
		n().g();
	}

	@Override
	public org.andengine.opengl.d.c n() {
		if (this.vertexBufferObject == null) {
			this.vertexBufferObject = new org.andengine.c.f.a.a.a(this.vertexBufferObjectManager, Math.max(1, this.capacity) * 30, org.andengine.opengl.d.a_2.DYNAMIC, true, null);
		}
		return this.vertexBufferObject;
	}
}
