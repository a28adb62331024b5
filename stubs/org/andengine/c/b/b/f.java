// Stand-in for AndEngine GLES2 org.andengine.entity.particle.initializer.ScaleParticleInitializer (obfuscated name c.b.b.f): a start scale.
package org.andengine.c.b.b;

public class f implements d {
	private final float min, max;

	public f(final float pScale) {
		this(pScale, pScale);
	}

	public f(final float pMin, final float pMax) {
		this.min = pMin;
		this.max = pMax;
	}

	@Override
	public void onInitializeParticle(final org.andengine.c.b.d pParticle) {
		pParticle.getEntity().g(g.random(this.min, this.max));
	}
}
