// Stand-in for AndEngine GLES2 org.andengine.engine.options.EngineOptions (obfuscated name b.c.b): the camera the engine uses.
package org.andengine.b.c;

public class b {
	private final org.andengine.b.a.b camera;

	public b(final org.andengine.b.a.b pCamera) {
		this.camera = pCamera;
	}

	public org.andengine.b.a.b getCamera() { return this.camera; }
}
