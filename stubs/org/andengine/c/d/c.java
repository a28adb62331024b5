// Stand-in for AndEngine GLES2 org.andengine.entity.scene.IOnSceneTouchListener (obfuscated name c.d.c).
package org.andengine.c.d;

public interface c {
	// onSceneTouchEvent(Scene, TouchEvent)
	boolean a(e pScene, org.andengine.input.a.a_2 pSceneTouchEvent);
}
