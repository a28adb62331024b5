// Stand-in for AndEngine GLES2 org.andengine.opengl.util.GLState (obfuscated name opengl.util.e): keeps blend/dither flags and a matrix depth, no OpenGL.
package org.andengine.opengl.util;

public class e {
	private boolean blend, dither;
	private int blendSource, blendDestination;
	private int matrixDepth;
	private float translateX, translateY, translateZ;

	// enableBlend(), disableBlend(): return whether the flag changed.
	public boolean a() {
		final boolean changed = !this.blend;
		this.blend = true;
		return changed;
	}

	public boolean b() {
		final boolean changed = this.blend;
		this.blend = false;
		return changed;
	}

	// enableDither()
	public boolean d() {
		final boolean changed = !this.dither;
		this.dither = true;
		return changed;
	}

	// blendFunction(src, dst)
	public void a(final int pSource, final int pDestination) {
		this.blendSource = pSource;
		this.blendDestination = pDestination;
	}

	// translateModelViewGLMatrixf(x, y, z)
	public void a(final float pX, final float pY, final float pZ) {
		this.translateX += pX;
		this.translateY += pY;
		this.translateZ += pZ;
	}

	// pushModelViewGLMatrix(), popModelViewGLMatrix()
	public void j() { this.matrixDepth++; }

	public void k() { this.matrixDepth--; }

	public boolean isBlendEnabled() { return this.blend; }
	public boolean isDitherEnabled() { return this.dither; }
	public int getBlendSource() { return this.blendSource; }
	public int getBlendDestination() { return this.blendDestination; }
	public int getModelViewMatrixDepth() { return this.matrixDepth; }
}
