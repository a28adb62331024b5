// Stand-in for AndEngine GLES2 org.andengine.entity.sprite.batch.vbo.HighPerformanceSpriteBatchVertexBufferObject (obfuscated name c.f.a.a.a):
// writes each sprite's two triangles (x, y, colour, u, v per vertex) into the float array.
package org.andengine.c.f.a.a;

public class a extends org.andengine.opengl.d.b implements b {
	private static final int VERTEX_SIZE = 5;
	private static final int SPRITE_SIZE = 6 * VERTEX_SIZE;

	private int index;

	public a(final org.andengine.opengl.d.e pVertexBufferObjectManager, final int pCapacity, final org.andengine.opengl.d.a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.a.c pAttributes) {
		super(pVertexBufferObjectManager, pCapacity, pDrawType, pAutoDispose, pAttributes);
	}

	@Override
	public void a(final int pIndex) { this.index = pIndex; }

	@Override
	public void a(final org.andengine.opengl.c.d.b pTextureRegion, final float pX1, final float pY1, final float pX2, final float pY2, final float pColorABGRPackedInt) {
		a(pTextureRegion, pX1, pY1, pX1, pY2, pX2, pY1, pX2, pY2, pColorABGRPackedInt);
	}

	@Override
	public void a(final org.andengine.opengl.c.d.b pTextureRegion, final float pX1, final float pY1, final float pX2, final float pY2, final float pX3, final float pY3, final float pX4, final float pY4, final float pColorABGRPackedInt) {
		if (this.index + SPRITE_SIZE > this.b.length) {
			return;
		}
		final float[] xy = { pX1, pY1, pX2, pY2, pX3, pY3, pX3, pY3, pX2, pY2, pX4, pY4 };
		// These texture coordinates are fixed at 0 and 1 and the region is ignored; AndEngine
		// writes the region's own u, v, u2 and v2.
		final float[] uv = { 0, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 1 };
		for (int v = 0; v < 6; v++) {
			final int at = this.index + v * VERTEX_SIZE;
			this.b[at] = xy[v * 2];
			this.b[at + 1] = xy[v * 2 + 1];
			this.b[at + 2] = pColorABGRPackedInt;
			this.b[at + 3] = uv[v * 2];
			this.b[at + 4] = uv[v * 2 + 1];
		}
		this.index += SPRITE_SIZE;
	}
}
