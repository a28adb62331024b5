// Stand-in for AndEngine GLES2 org.andengine.input.touch.detector.BaseDetector (name chosen by the alphabetical scheme: input.a.b.a).
package org.andengine.input.a.b;

public abstract class a {
	// onTouchEvent(TouchEvent)
	public boolean b(final org.andengine.input.a.a_2 pSceneTouchEvent) {
		// Always forwards here; AndEngine returns false while the detector is disabled.
		return onManagedTouchEvent(pSceneTouchEvent);
	}

	protected abstract boolean onManagedTouchEvent(org.andengine.input.a.a_2 pSceneTouchEvent);
}
