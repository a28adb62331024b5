// Stand-in for AndEngine GLES2 org.andengine.entity.shape.IShape (obfuscated name c.e.b).
package org.andengine.c.e;

public interface b extends org.andengine.c.c_2, org.andengine.c.d.d {
	// collidesWith(IShape)
	boolean a(b pOtherShape);

	// isCulled(Camera)
	boolean a(org.andengine.b.a.b pCamera);

	// getVertexBufferObject()
	org.andengine.opengl.d.c n();
}
