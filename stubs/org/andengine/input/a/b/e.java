// Stand-in for AndEngine GLES2 org.andengine.input.touch.detector.ScrollDetector.IScrollDetectorListener (obfuscated name input.a.b.e).
package org.andengine.input.a.b;

public interface e {
	// onScrollStarted, onScroll, onScrollFinished (detector, pointerID, distanceX, distanceY)
	void a(d pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);

	void b(d pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);

	void c(d pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);
}
