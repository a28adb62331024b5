// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.attribute.VertexBufferObjectAttributes (obfuscated name opengl.d.a.c): the attribute list.
package org.andengine.opengl.d.a;

import java.util.ArrayList;
import java.util.List;

public class c {
	public static final class Attribute {
		public final int location;
		public final String name;
		public final int size;
		public final int type;
		public final boolean normalized;

		Attribute(final int pLocation, final String pName, final int pSize, final int pType, final boolean pNormalized) {
			this.location = pLocation;
			this.name = pName;
			this.size = pSize;
			this.type = pType;
			this.normalized = pNormalized;
		}
	}

	private final List<Attribute> attributes;

	c(final List<Attribute> pAttributes) {
		this.attributes = new ArrayList<Attribute>(pAttributes);
	}

	public List<Attribute> getAttributes() { return this.attributes; }
}
