/*
 * A vertex buffer over a given float array of five-float vertices. It fills slot 2 with the
 * sprite's z and slots 3 and 4 with texture coordinates, touching only the first tileCount
 * vertices, and calls g() after each change.
 */
package de.ixnevio.sprite;

import org.andengine.opengl.d.a_2;

public class TiledVertexBuffer extends org.andengine.opengl.d.b implements
        TiledBufferCallbacks {
	
	/**
	 * Number of five-float vertices the per-vertex loops below visit.
	 */
	public final int tileCount;

	public TiledVertexBuffer(org.andengine.opengl.d.e pVertexBufferObjectManager,
			float[] pBufferData, int pTileCount, a_2 pDrawType,
			boolean pManaged, org.andengine.opengl.d.a.c pVertexBufferAttributes) {
		super(pVertexBufferObjectManager, pBufferData, pDrawType, pManaged,
				pVertexBufferAttributes);
		this.tileCount = pTileCount;
	}

    @Override
    public void updateZ(final BufferedSprite pSprite) {
        final float[] vertexData = this.b;
        // The same z value from B().f() goes into slot 2 of every vertex.
        final float zIndex = pSprite.B().f();

        for (int i = 0; i < this.tileCount; i++){
            vertexData[i*5+2] = zIndex;
        }
        
        this.g();
    }


	@Override
	public void upload(BufferedSprite pSprite) {
		this.g();
	}

    @Override
    public void updateTexCoords(final BufferedSprite pSprite) {
            final float[] vertexData = this.b;
            final org.andengine.opengl.c.d.b textureRegion = pSprite.getTextureRegion();

            // This value must be nonzero, or u becomes Infinity or NaN. The region must not be
            // null; BufferedSprite only calls this when it has one.
            final float textureWidth = textureRegion.d();

            boolean even = true;

            // u is x divided by the width, and v alternates 0, 1, 0, … starting at vertex 0.
            // Example: with width 64, a vertex at x 32 gets u 0.5, and vertex 1 gets v 1.
            for (int i = 0; i < this.tileCount; i++) {
                    final float v;
                    if (even) {
                            v = 0;
                    } else {
                            v = 1;
                    }
                    vertexData[i*5+3] = vertexData[i*5+0] / textureWidth;
                    vertexData[i*5+4] = v;
                    even = !even;
            }

            this.g();
    }
	
	@Override
	public int getTileCount() {
		return this.tileCount;
	}
}
