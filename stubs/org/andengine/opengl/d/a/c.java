// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes (obfuscated name opengl.d.a.c): the attributes are accepted, nothing is uploaded.
package org.andengine.opengl.d.a;

public class c {
}
