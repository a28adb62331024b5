/*
 * A vertex buffer that batch writes are appended to. writeVertices copies one sprite's vertices
 * into the array from b() at the current offset and advances it; setOffset rewinds it.
 */
package de.ixnevio.sprite;

import org.andengine.opengl.d.a_2;

public class SpriteVertexBuffer extends org.andengine.opengl.d.b implements VertexWriter {
	// ===========================================================
	// Variables
	// ===========================================================
	
	protected int offset;

	// ===========================================================
	// Constructors
	// ===========================================================

	public SpriteVertexBuffer(final org.andengine.opengl.d.e pVertexBufferObjectManager, int pCapacity, final a_2 pDrawType, final boolean pManaged, final org.andengine.opengl.d.a.c pVertexBufferAttributes) {
		super(pVertexBufferObjectManager, pCapacity, pDrawType, pManaged, pVertexBufferAttributes);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	@Override
	public void setOffset(final int pOffset) {
		this.offset = pOffset;
	}

	@Override
	public void writeVertices(final float pX, final float pY, final float[] pVertices,
			int pVerticesCount, float pZ) {
        // Always copies 32 vertices of 5 floats, so pVertices must hold at least 160 floats. x and
        // y are shifted by pX and pY, slot 2 is replaced by pZ, and slots 3 and 4 are copied.
        // Example: offset 0 fills floats 0 to 159, and the next call starts at 160.
        final float[] vertices = b();
        int offset = this.offset;
        for (int i = 0; i < 32; i++)
        {
            vertices[offset+i*5+0] = pX + pVertices[i*5+0];
            vertices[offset+i*5+1] = pY + pVertices[i*5+1];
            vertices[offset+i*5+2] = pZ;
            vertices[offset+i*5+3] = pVertices[i*5+3];
            vertices[offset+i*5+4] = pVertices[i*5+4];
        }
        this.offset += 32 * 5;
    }
}
