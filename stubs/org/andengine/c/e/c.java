// Stand-in for AndEngine GLES2 org.andengine.entity.shape.RectangularShape (obfuscated name c.e.c): a shape with a width and height.
package org.andengine.c.e;

public abstract class c extends d implements a {
	private float width, height;

	public c(final float pX, final float pY, final float pWidth, final float pHeight, final org.andengine.opengl.b.g pShaderProgram) {
		super(pX, pY, pShaderProgram);
		this.width = pWidth;
		this.height = pHeight;
		resetRotationCenter();
		resetScaleCenter();
	}

	@Override
	public float j() { return this.width; }

	@Override
	public float k() { return this.height; }

	@Override
	public float l() { return j() * v(); }

	@Override
	public float m() { return k() * getScaleY(); }

	public void setSize(final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public void resetRotationCenter() { c(this.width * 0.5f, this.height * 0.5f); }

	public void resetScaleCenter() { e(this.width * 0.5f, this.height * 0.5f); }

	// contains(sceneX, sceneY): the point, taken into local coordinates, lies inside the rectangle.
	@Override
	public boolean a(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= j() && local[1] >= 0 && local[1] <= k();
	}

	// getSceneCenterCoordinates()
	@Override
	public float[] G() {
		return f(j() * 0.5f, k() * 0.5f);
	}
}
