// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.HighPerformanceVertexBufferObject (obfuscated name opengl.d.b): a float array, nothing uploaded.
package org.andengine.opengl.d;

public class b implements c {
	// mBufferData
	protected final float[] b;

	private final boolean autoDispose;
	private boolean disposed;

	public b(final e pVertexBufferObjectManager, final int pCapacity, final a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.a.c pAttributes) {
		this(pVertexBufferObjectManager, new float[pCapacity], pDrawType, pAutoDispose, pAttributes);
	}

	public b(final e pVertexBufferObjectManager, final float[] pBufferData, final a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.a.c pAttributes) {
		this.b = pBufferData;
		this.autoDispose = pAutoDispose;
	}

	// getBufferData()
	public float[] b() { return this.b; }

	/**
	 * This draws nothing, unlike AndEngine, whose draw issues glDrawArrays on the bound buffer.
	 */
	@Override
	public void a(final int pPrimitiveType, final int pCount) { }

	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final org.andengine.opengl.b.g pShaderProgram) {
	}

	@Override
	public void b(final org.andengine.opengl.util.e pGLState, final org.andengine.opengl.b.g pShaderProgram) {
	}

	/**
	 * This only sets the flag, whereas AndEngine also unloads the buffer from its manager.
	 */
	@Override
	public void c() { this.disposed = true; }

	@Override
	public boolean d() { return this.autoDispose; }

	@Override
	public void g() { }

	@Override
	public boolean p() { return this.disposed; }
}
