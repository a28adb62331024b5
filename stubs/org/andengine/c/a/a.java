// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.AlphaModifier (obfuscated name c.a.a): changes the entity's alpha over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class a extends e {
	public a(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	@Override
	protected void setValue(final c_2 pItem, final float pValue) {
		((org.andengine.c.a_2) pItem).h(pValue);
	}
}
