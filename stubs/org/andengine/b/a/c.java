// Stand-in for AndEngine GLES2 org.andengine.engine.camera.ZoomCamera (obfuscated name b.a.c; BoundCamera folded in): bounds and zoom.
package org.andengine.b.a;

public class c extends b {
	// mZoomFactor
	protected float C = 1;

	private boolean boundsEnabled;
	private float boundsXMin, boundsYMin, boundsXMax, boundsYMax;

	public c(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	// setBoundsEnabled(boolean)
	public void a(final boolean pBoundsEnabled) {
		this.boundsEnabled = pBoundsEnabled;
		ensureInBounds();
	}

	// setBounds(xMin, yMin, xMax, yMax)
	public void a(final float pXMin, final float pYMin, final float pXMax, final float pYMax) {
		this.boundsXMin = pXMin;
		this.boundsYMin = pYMin;
		this.boundsXMax = pXMax;
		this.boundsYMax = pYMax;
		ensureInBounds();
	}

	// getZoomFactor(), setZoomFactor(float)
	public float s() { return this.C; }

	public void b(final float pZoomFactor) {
		this.C = pZoomFactor;
		ensureInBounds();
	}

	// The visible rectangle shrinks as the zoom factor grows, around the same centre.
	@Override
	public float e() { return m() - baseHalfWidth() / this.C; }

	@Override
	public float f() { return m() + baseHalfWidth() / this.C; }

	@Override
	public float g() { return n() - baseHalfHeight() / this.C; }

	@Override
	public float h() { return n() + baseHalfHeight() / this.C; }

	@Override
	public float i() { return 2 * baseHalfWidth() / this.C; }

	@Override
	public float j() { return 2 * baseHalfHeight() / this.C; }

	private float baseHalfWidth() { return getSurfaceWidth() * 0.5f; }

	private float baseHalfHeight() { return getSurfaceHeight() * 0.5f; }

	// setCenter(x, y), kept inside the bounds when they are enabled.
	@Override
	public void a(final float pCenterX, final float pCenterY) {
		super.a(pCenterX, pCenterY);
		ensureInBounds();
	}

	private void ensureInBounds() {
		if (!this.boundsEnabled) {
			return;
		}
		final float halfW = baseHalfWidth() / this.C;
		final float halfH = baseHalfHeight() / this.C;
		final float cx = clamp(m(), this.boundsXMin + halfW, this.boundsXMax - halfW, this.boundsXMin, this.boundsXMax);
		final float cy = clamp(n(), this.boundsYMin + halfH, this.boundsYMax - halfH, this.boundsYMin, this.boundsYMax);
		set(cx - baseHalfWidth(), cy - baseHalfHeight(), cx + baseHalfWidth(), cy + baseHalfHeight());
	}

	// If the bounds are narrower than the view, the view centres on them.
	private static float clamp(final float pValue, final float pMin, final float pMax, final float pBoundsMin, final float pBoundsMax) {
		if (pMin > pMax) {
			return (pBoundsMin + pBoundsMax) * 0.5f;
		}
		return Math.max(pMin, Math.min(pMax, pValue));
	}
}
