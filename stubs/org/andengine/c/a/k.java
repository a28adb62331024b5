// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.RotationModifier (obfuscated name c.a.k): changes the entity's rotation over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class k extends e {
	public k(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	@Override
	protected void setValue(final c_2 pItem, final float pValue) {
		((org.andengine.c.a_2) pItem).f(pValue);
	}
}
