// Stand-in for AndEngine GLES2 org.andengine.entity.primitive.Rectangle (obfuscated name c.c.b): a coloured rectangle, nothing drawn.
package org.andengine.c.c;

public class b extends org.andengine.c.e.c {
	private final org.andengine.opengl.d.e vertexBufferObjectManager;
	private org.andengine.opengl.d.c vertexBufferObject;

	public b(final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		// Null shader; AndEngine uses a position-colour shader.
		super(pX, pY, pWidth, pHeight, null);
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
	}

	@Override
	public org.andengine.opengl.d.c n() {
		if (this.vertexBufferObject == null) {
			this.vertexBufferObject = new org.andengine.opengl.d.b(this.vertexBufferObjectManager, 12, org.andengine.opengl.d.a_2.STATIC, true, null);
		}
		return this.vertexBufferObject;
	}
}
