// Stand-in for AndEngine GLES2 org.andengine.engine.camera.hud.HUD (obfuscated name b.a.a.a): a scene drawn over the camera, in camera coordinates.
package org.andengine.b.a.a;

public class a extends org.andengine.c.d.e {
	public a() {
	}
}
