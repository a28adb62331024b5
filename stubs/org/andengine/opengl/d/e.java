// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.VertexBufferObjectManager (obfuscated name opengl.d.e): buffers are made with it; nothing is uploaded.
package org.andengine.opengl.d;

public class e {
}
