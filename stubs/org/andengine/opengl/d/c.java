// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.IVertexBufferObject (obfuscated name opengl.d.c).
package org.andengine.opengl.d;

public interface c {
	// draw(primitiveType, count)
	void a(int pPrimitiveType, int pCount);

	// bind(GLState, ShaderProgram), unbind(GLState, ShaderProgram)
	void a(org.andengine.opengl.util.e pGLState, org.andengine.opengl.b.g pShaderProgram);

	void b(org.andengine.opengl.util.e pGLState, org.andengine.opengl.b.g pShaderProgram);

	// dispose(), isAutoDispose(), setDirtyOnHardware(), isDisposed()
	void c();

	boolean d();

	void g();

	boolean p();
}
