// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributesBuilder (obfuscated name opengl.d.a.d).
package org.andengine.opengl.d.a;

import java.util.ArrayList;

public class d {
	private final ArrayList<c.Attribute> attributes;

	public d(final int pCount) {
		this.attributes = new ArrayList<c.Attribute>(pCount);
	}

	// add(location, name, size, glType, normalized)
	public d a(final int pLocation, final String pName, final int pSize, final int pType, final boolean pNormalized) {
		this.attributes.add(new c.Attribute(pLocation, pName, pSize, pType, pNormalized));
		return this;
	}

	// build()
	public c a() {
		return new c(this.attributes);
	}
}
