// Stand-in for an AndEngine GLES2 ease function (obfuscated name f.h.a.e; the exact curve is unknown): quadratic ease-out.
package org.andengine.f.h.a;

public class e implements g {
	private static e instance;

	public static e a() {
		if (instance == null) {
			instance = new e();
		}
		return instance;
	}

	@Override
	public float a(final float pSecondsElapsed, final float pDuration) {
		if (pDuration <= 0) {
			return 1;
		}
		final float t = Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
		return 1 - (1 - t) * (1 - t);
	}
}
