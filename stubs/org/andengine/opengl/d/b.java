// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.HighPerformanceVertexBufferObject (obfuscated name opengl.d.b): a float array, nothing uploaded.
package org.andengine.opengl.d;

public class b implements c {
	// mBufferData
	protected final float[] b;

	private final e vertexBufferObjectManager;
	private final a_2 drawType;
	private final boolean autoDispose;
	private final org.andengine.opengl.d.a.c attributes;
	private boolean dirtyOnHardware = true;
	private boolean disposed;
	private int drawCount;

	public b(final e pVertexBufferObjectManager, final int pCapacity, final a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.a.c pAttributes) {
		this(pVertexBufferObjectManager, new float[pCapacity], pDrawType, pAutoDispose, pAttributes);
	}

	public b(final e pVertexBufferObjectManager, final float[] pBufferData, final a_2 pDrawType, final boolean pAutoDispose, final org.andengine.opengl.d.a.c pAttributes) {
		this.b = pBufferData;
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
		this.drawType = pDrawType;
		this.autoDispose = pAutoDispose;
		this.attributes = pAttributes;
		if (pVertexBufferObjectManager != null) {
			pVertexBufferObjectManager.onCreate(this);
		}
	}

	// getBufferData()
	public float[] b() { return this.b; }

	public int getCapacity() { return this.b.length; }

	public e getVertexBufferObjectManager() { return this.vertexBufferObjectManager; }

	public a_2 getDrawType() { return this.drawType; }

	public org.andengine.opengl.d.a.c getAttributes() { return this.attributes; }

	public boolean isDirtyOnHardware() { return this.dirtyOnHardware; }

	public int getDrawCount() { return this.drawCount; }

	@Override
	public void a(final int pPrimitiveType, final int pCount) { this.drawCount++; }

	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final org.andengine.opengl.b.g pShaderProgram) {
		this.dirtyOnHardware = false;
	}

	@Override
	public void b(final org.andengine.opengl.util.e pGLState, final org.andengine.opengl.b.g pShaderProgram) {
	}

	@Override
	public void c() { this.disposed = true; }

	@Override
	public boolean d() { return this.autoDispose; }

	@Override
	public void g() { this.dirtyOnHardware = true; }

	@Override
	public boolean p() { return this.disposed; }
}
