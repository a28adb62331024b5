// Stand-in for AndEngine GLES2 org.andengine.entity.particle.initializer.AccelerationParticleInitializer (obfuscated name c.b.b.a): a random acceleration.
package org.andengine.c.b.b;

public class a implements d {
	private final float minX, maxX, minY, maxY;

	public a(final float pMinX, final float pMaxX, final float pMinY, final float pMaxY) {
		this.minX = pMinX;
		this.maxX = pMaxX;
		this.minY = pMinY;
		this.maxY = pMaxY;
	}

	@Override
	public void onInitializeParticle(final org.andengine.c.b.d pParticle) {
		pParticle.setAcceleration(g.random(this.minX, this.maxX), g.random(this.minY, this.maxY));
	}
}
