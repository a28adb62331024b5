// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributesBuilder (obfuscated name opengl.d.a.d).
package org.andengine.opengl.d.a;

public class d {
	public d(final int pCount) {
	}

	// add(location, name, size, glType, normalized)
	public d a(final int pLocation, final String pName, final int pSize, final int pType, final boolean pNormalized) {
		return this;
	}

	// build()
	public c a() {
		return new c();
	}
}
