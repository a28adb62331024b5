// Stand-in for AndEngine GLES2 org.andengine.input.touch.detector.SurfaceScrollDetector (obfuscated name input.a.b.f): scrolls in camera coordinates.
package org.andengine.input.a.b;

/**
 * Keeps scene coordinates; AndEngine's version reads the MotionEvent's surface coordinates
 * instead.
 */
public class f extends d {
	public f(final e pListener) {
		super(pListener);
	}
}
