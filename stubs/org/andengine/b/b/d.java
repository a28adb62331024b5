// Stand-in for AndEngine GLES2 org.andengine.engine.handler.IUpdateHandler (obfuscated name b.b.d).
package org.andengine.b.b;

public interface d {
	// onUpdate(secondsElapsed)
	void a_(float pSecondsElapsed);

	// reset()
	void d();
}
