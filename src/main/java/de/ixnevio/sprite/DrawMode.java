package de.ixnevio.sprite;

import android.opengl.GLES20;

/**
 * How a BufferedSprite's vertices are drawn; getDrawMode is the GL primitive type.
 */
public enum DrawMode {

	TRIANGLE_STRIP(GLES20.GL_TRIANGLE_STRIP);

	private final int drawMode;

	DrawMode(int drawMode) {
		this.drawMode = drawMode;
	}

	public int getDrawMode() {
		return drawMode;
	}
}
