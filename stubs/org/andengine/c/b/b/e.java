// Stand-in for AndEngine GLES2 org.andengine.entity.particle.initializer.RotationParticleInitializer (obfuscated name c.b.b.e): a random start rotation.
package org.andengine.c.b.b;

public class e implements d {
	private final float min, max;

	public e(final float pMin, final float pMax) {
		this.min = pMin;
		this.max = pMax;
	}

	@Override
	public void onInitializeParticle(final org.andengine.c.b.d pParticle) {
		pParticle.getEntity().f(g.random(this.min, this.max));
	}
}
