// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.VertexBufferObjectManager (obfuscated name opengl.d.e): counts the buffers made with it.
package org.andengine.opengl.d;

public class e {
	private int created;

	public void onCreate(final c pVertexBufferObject) { this.created++; }

	public int getCreatedCount() { return this.created; }
}
