// Stand-in for AndEngine GLES2 org.andengine.entity.particle.emitter.PointParticleEmitter (obfuscated name c.b.a.c): spawns at one point.
package org.andengine.c.b.a;

public class c implements b {
	private float centerX, centerY;

	public c(final float pCenterX, final float pCenterY) {
		this.centerX = pCenterX;
		this.centerY = pCenterY;
	}

	// setCenter(x, y)
	public void a(final float pCenterX, final float pCenterY) {
		this.centerX = pCenterX;
		this.centerY = pCenterY;
	}

	@Override
	public void getPositionOffset(final float[] pOffset) {
		pOffset[0] = this.centerX;
		pOffset[1] = this.centerY;
	}
}
