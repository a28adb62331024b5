// Stand-in for AndEngine GLES2 org.andengine.engine.camera.Camera (obfuscated name b.a.b): a view rectangle, its HUD and a chase entity.
package org.andengine.b.a;

public class b implements org.andengine.b.b.d {
	private float xMin, xMax, yMin, yMax;
	private final float surfaceWidth, surfaceHeight;
	private org.andengine.c.c_2 chaseEntity;
	private org.andengine.b.a.a.a hud;

	public b(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.xMin = pX;
		this.xMax = pX + pWidth;
		this.yMin = pY;
		this.yMax = pY + pHeight;
		// This is fixed at the constructor size, whereas AndEngine sets the surface size from the
		// view.
		this.surfaceWidth = pWidth;
		this.surfaceHeight = pHeight;
	}

	// getXMin(), getXMax(), getYMin(), getYMax()
	public float e() { return this.xMin; }

	public float f() { return this.xMax; }

	public float g() { return this.yMin; }

	public float h() { return this.yMax; }

	// getWidth(), getHeight()
	public float i() { return this.xMax - this.xMin; }

	public float j() { return this.yMax - this.yMin; }

	// getCenterX(), getCenterY()
	public float m() { return (this.xMin + this.xMax) * 0.5f; }

	public float n() { return (this.yMin + this.yMax) * 0.5f; }

	// The size given to the constructor: the camera (touch) coordinate space of the screen, 800x470 in this game.
	public float getSurfaceWidth() { return this.surfaceWidth; }

	public float getSurfaceHeight() { return this.surfaceHeight; }

	// setCenter(x, y)
	public void a(final float pCenterX, final float pCenterY) {
		final float dx = pCenterX - m();
		final float dy = pCenterY - n();
		this.xMin += dx;
		this.xMax += dx;
		this.yMin += dy;
		this.yMax += dy;
	}

	protected void set(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		this.xMin = pXMin;
		this.yMin = pYMin;
		this.xMax = pXMax;
		this.yMax = pYMax;
	}

	// setChaseEntity(IEntity); null stops chasing.
	public void a(final org.andengine.c.c_2 pChaseEntity) { this.chaseEntity = pChaseEntity; }

	public void setHUD(final org.andengine.b.a.a.a pHUD) {
		this.hud = pHUD;
	}

	public org.andengine.b.a.a.a getHUD() { return this.hud; }

	// onUpdate(seconds): updates the HUD, then centres on the chase entity.
	@Override
	public void a_(final float pSecondsElapsed) {
		if (this.hud != null) {
			this.hud.a_(pSecondsElapsed);
		}
		if (this.chaseEntity != null) {
			final float[] center = this.chaseEntity.G();
			a(center[0], center[1]);
		}
	}

	@Override
	public void d() {
	}

	// Camera (touch) coordinates, 0..surface size, to scene coordinates.
	public float[] convertCameraToSceneCoordinates(final float pX, final float pY) {
		return new float[] { e() + pX / this.surfaceWidth * (f() - e()), g() + pY / this.surfaceHeight * (h() - g()) };
	}
}
