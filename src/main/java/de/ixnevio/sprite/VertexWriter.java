/*
 * Buffer that sprite vertices are appended into at a settable write offset.
 */
package de.ixnevio.sprite;

public interface VertexWriter extends org.andengine.opengl.d.c {
	public void writeVertices(final float pX, final float pY, final float[] pVertices, int pVertexCount, float pZIndex);

	public void setOffset(final int pOffset);
}
