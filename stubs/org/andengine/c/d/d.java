// Stand-in for AndEngine GLES2 org.andengine.entity.scene.ITouchArea (obfuscated name c.d.d).
package org.andengine.c.d;

public interface d {
	// contains(sceneX, sceneY)
	boolean a(float pX, float pY);

	// onAreaTouched(TouchEvent, localX, localY)
	boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
