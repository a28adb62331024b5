package de.ixnevio.sprite;

/**
 * How a BufferedSprite's vertices are drawn; getDrawMode is the GL primitive type.
 */
public enum DrawMode {

	TRIANGLE_STRIP(5);

	private final int drawMode;

	DrawMode(int drawMode) {
		this.drawMode = drawMode;
	}

	public int getDrawMode() {
		return drawMode;
	}
}
