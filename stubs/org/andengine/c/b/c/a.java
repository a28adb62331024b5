// Stand-in for AndEngine GLES2 org.andengine.entity.particle.modifier.AlphaParticleModifier (obfuscated name c.b.c.a): fades a particle between two ages.
package org.andengine.c.b.c;

public class a extends b {
	public a(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
		super(pFromTime, pToTime, pFromAlpha, pToAlpha);
	}

	@Override
	protected void setValue(final org.andengine.c.a_2 pEntity, final float pValue) {
		pEntity.h(pValue);
	}
}
