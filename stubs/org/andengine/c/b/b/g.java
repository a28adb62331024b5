// Stand-in for AndEngine GLES2 org.andengine.entity.particle.initializer.VelocityParticleInitializer (obfuscated name c.b.b.g): a random start velocity.
package org.andengine.c.b.b;

public class g implements d {
	private final float minX, maxX, minY, maxY;

	public g(final float pMinX, final float pMaxX, final float pMinY, final float pMaxY) {
		this.minX = pMinX;
		this.maxX = pMaxX;
		this.minY = pMinY;
		this.maxY = pMaxY;
	}

	@Override
	public void onInitializeParticle(final org.andengine.c.b.d pParticle) {
		pParticle.setVelocity(random(this.minX, this.maxX), random(this.minY, this.maxY));
	}

	static float random(final float pMin, final float pMax) {
		return pMin + (float) Math.random() * (pMax - pMin);
	}
}
