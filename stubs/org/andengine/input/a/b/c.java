// Stand-in for AndEngine GLES2 org.andengine.input.touch.detector.ClickDetector.IClickDetectorListener (obfuscated name input.a.b.c).
package org.andengine.input.a.b;

public interface c {
	// onClick(ClickDetector, pointerID, sceneX, sceneY)
	void a(b pClickDetector, int pPointerID, float pSceneX, float pSceneY);
}
