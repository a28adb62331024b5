// Stand-in for AndEngine GLES2 org.andengine.util.adt.list.SmartList (obfuscated name f.a.c.d): a plain ArrayList.
package org.andengine.f.a.c;

import java.util.ArrayList;

public class d<T> extends ArrayList<T> {
	public d() {
	}

	public d(final int pCapacity) {
		super(pCapacity);
	}
}
