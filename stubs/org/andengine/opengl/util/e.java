// Stand-in for AndEngine GLES2 org.andengine.opengl.util.GLState (obfuscated name opengl.util.e): takes the GL state calls and keeps nothing, no OpenGL.
package org.andengine.opengl.util;

public class e {
	private boolean blend, dither;

	// enableBlend(), disableBlend(): return whether the flag changed.
	public boolean a() {
		final boolean changed = !this.blend;
		// Only the flag flips; AndEngine also calls glEnable(GL_BLEND).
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
	}

	// translateModelViewGLMatrixf(x, y, z)
	public void a(final float pX, final float pY, final float pZ) {
	}

	// pushModelViewGLMatrix(), popModelViewGLMatrix()
	public void j() { }

	public void k() { }
}
