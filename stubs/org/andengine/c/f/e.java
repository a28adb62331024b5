// Stand-in for AndEngine GLES2 org.andengine.entity.sprite.Sprite (obfuscated name c.f.e): a rectangle showing a texture region, nothing drawn.
package org.andengine.c.f;

public class e extends org.andengine.c.e.c {
	protected final org.andengine.opengl.c.d.b textureRegion;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;
	private org.andengine.opengl.d.c vertexBufferObject;

	public e(final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.d(), pTextureRegion.e(), pTextureRegion, pVertexBufferObjectManager, org.andengine.opengl.b.b_2.a());
	}

	public e(final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.opengl.b.g pShaderProgram) {
		this(pX, pY, pTextureRegion.d(), pTextureRegion.e(), pTextureRegion, pVertexBufferObjectManager, pShaderProgram);
	}

	public e(final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager, org.andengine.opengl.b.b_2.a());
	}

	public e(final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.opengl.b.g pShaderProgram) {
		super(pX, pY, pWidth, pHeight, pShaderProgram);
		this.textureRegion = pTextureRegion;
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
		b(true);
		if (pTextureRegion != null) {
			a(pTextureRegion.c());
		}
	}

	// getTextureRegion()
	public org.andengine.opengl.c.d.b g() { return this.textureRegion; }

	// getVertexBufferObject(): a plain buffer of one quad.
	@Override
	public org.andengine.opengl.d.c n() {
		if (this.vertexBufferObject == null) {
			this.vertexBufferObject = new org.andengine.opengl.d.b(this.vertexBufferObjectManager, 20, org.andengine.opengl.d.a_2.STATIC, true, null);
		}
		return this.vertexBufferObject;
	}
}
