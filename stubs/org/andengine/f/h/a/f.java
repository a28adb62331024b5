// Stand-in for an AndEngine GLES2 ease function (obfuscated name f.h.a.f; the exact curve is unknown): sine ease-in-out.
package org.andengine.f.h.a;

public class f implements g {
	private static f instance;

	public static f a() {
		if (instance == null) {
			instance = new f();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		if (pDuration <= 0) {
			return 1;
		}
		final float t = Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return (float) (0.5 - 0.5 * Math.cos(Math.PI * t));
	}
}
