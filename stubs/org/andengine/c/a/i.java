// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.MoveYModifier (obfuscated name c.a.i): changes the entity's y over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends e {
	public i(final float pDuration, final float pFrom, final float pTo, final org.andengine.f.h.a.g pEaseFunction) {
		super(pDuration, pFrom, pTo, pEaseFunction);
	}

	@Override
	protected void setValue(final c_2 pItem, final float pValue) {
		((org.andengine.c.a_2) pItem).e(pValue);
	}
}
