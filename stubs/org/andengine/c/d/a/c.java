// Stand-in for AndEngine GLES2 org.andengine.entity.scene.background.IBackground (name chosen by the alphabetical scheme: c.d.a.c).
package org.andengine.c.d.a;

public interface c extends org.andengine.b.b.d {
	// onDraw(GLState, Camera)
	void a(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera);
}
