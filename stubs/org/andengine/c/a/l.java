// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.ScaleModifier (obfuscated name c.a.l): changes the entity's scale over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class l extends e {
	public l(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, pFrom, pTo, null);
	}

	@Override
	protected void setValue(final c_2 pItem, final float pValue) {
		((org.andengine.c.a_2) pItem).g(pValue);
	}
}
