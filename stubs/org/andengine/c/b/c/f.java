// Stand-in for AndEngine GLES2 org.andengine.entity.particle.modifier.ScaleParticleModifier (obfuscated name c.b.c.f): scales a particle between two ages.
package org.andengine.c.b.c;

public class f extends b {
	public f(final float pFromTime, final float pToTime, final float pFromScale, final float pToScale) {
		super(pFromTime, pToTime, pFromScale, pToScale);
	}

	@Override
	protected void setValue(final org.andengine.c.a_2 pEntity, final float pValue) {
		pEntity.g(pValue);
	}
}
