// Stand-in for AndEngine GLES2 org.andengine.entity.primitive.Line (obfuscated name c.c.a_2): a line from (x1, y1) to (x2, y2), nothing drawn.
package org.andengine.c.c;

public class a_2 extends org.andengine.c.e.d {
	private final float x2, y2;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;
	private org.andengine.opengl.d.c vertexBufferObject;

	public a_2(final float pX1, final float pY1, final float pX2, final float pY2, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		// Null shader here; AndEngine's Line uses the position-colour shader.
		super(pX1, pY1, null);
		this.x2 = pX2;
		this.y2 = pY2;
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
	}

	public float getX1() { return h(); }
	public float getY1() { return i(); }
	public float getX2() { return this.x2; }
	public float getY2() { return this.y2; }

	@Override
	public org.andengine.opengl.d.c n() {
		if (this.vertexBufferObject == null) {
			this.vertexBufferObject = new org.andengine.opengl.d.b(this.vertexBufferObjectManager, 6, org.andengine.opengl.d.a_2.STATIC, true, null);
		}
		return this.vertexBufferObject;
	}
}
