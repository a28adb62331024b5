// Stand-in for AndEngine GLES2 org.andengine.util.modifier.ease.IEaseFunction (obfuscated name f.h.a.g).
package org.andengine.f.h.a;

public interface g {
	// getPercentage(secondsElapsed, duration) -> 0..1
	float a(float pSecondsElapsed, float pDuration);
}
