// Stand-in for AndEngine GLES2 org.andengine.entity.particle.modifier.ExpireParticleInitializer (obfuscated name c.b.c.d): the particle's lifetime.
package org.andengine.c.b.c;

public class d implements org.andengine.c.b.b.d {
	private final float min, max;

	public d(final float pLifeTime) {
		this(pLifeTime, pLifeTime);
	}

	public d(final float pMinLifeTime, final float pMaxLifeTime) {
		this.min = pMinLifeTime;
		this.max = pMaxLifeTime;
	}

	@Override
	public void onInitializeParticle(final org.andengine.c.b.d pParticle) {
		pParticle.setExpireTime(this.min + (float) Math.random() * (this.max - this.min));
	}
}
