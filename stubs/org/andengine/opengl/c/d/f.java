// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.region.TiledTextureRegion (name chosen by the alphabetical scheme: opengl.c.d.f).
package org.andengine.opengl.c.d;

public class f implements c {
	private final org.andengine.opengl.c.a_2 texture;
	private final d[] tiles;

	// The area (x, y, width, height) split into columns x rows tiles, row by row.
	public f(final org.andengine.opengl.c.a_2 pTexture, final float pX, final float pY, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		this.texture = pTexture;
		final int columns = Math.max(1, pTileColumns), rows = Math.max(1, pTileRows);
		final float tileWidth = pWidth / columns, tileHeight = pHeight / rows;
		this.tiles = new d[columns * rows];
		for (int row = 0; row < rows; row++) {
			for (int column = 0; column < columns; column++) {
				this.tiles[row * columns + column] = new d(pTexture, pX + column * tileWidth, pY + row * tileHeight, tileWidth, tileHeight);
			}
		}
	}

	@Override
	public int getTileCount() { return this.tiles.length; }

	/**
	 * Always the first tile; AndEngine's region has a settable current tile index.
	 */
	private d current() { return this.tiles[0]; }

	@Override
	public org.andengine.opengl.c.a_2 c() { return this.texture; }

	// The size of the current tile (the first: nothing here changes it).
	@Override
	public float d() { return current().d(); }

	@Override
	public float e() { return current().e(); }

	@Override
	public void a(final float pTextureWidth) { current().a(pTextureWidth); }
}
