/*
 * Buffer operations a BufferedSprite needs: writing z and texture coordinates, uploading, tile
 * count, and float array access.
 */
package de.ixnevio.sprite;

public interface TiledBufferCallbacks extends org.andengine.opengl.d.c {
    public void updateZ(final BufferedSprite pSprite);
    public void updateTexCoords(final BufferedSprite pSprite);
    public void upload(final BufferedSprite pSprite);
    public int getTileCount();
    public float[] b();
}
