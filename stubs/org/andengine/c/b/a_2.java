// Stand-in for AndEngine GLES2 org.andengine.entity.particle.BatchedPseudoSpriteParticleSystem (obfuscated name c.b.a_2):
// particles are sprites spawned at the emitter at the given rate, moved, rotated, scaled and faded, removed when they expire.
package org.andengine.c.b;

import java.util.ArrayList;

public class a_2 extends org.andengine.c.a_2 {
	private final org.andengine.c.b.a.b emitter;
	private final float rateMinimum, rateMaximum;
	private final int particlesMaximum;
	private final org.andengine.opengl.c.d.b textureRegion;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;
	private final ArrayList<org.andengine.c.b.b.d> initializers = new ArrayList<org.andengine.c.b.b.d>();
	private final ArrayList<org.andengine.c.b.c.e> modifiers = new ArrayList<org.andengine.c.b.c.e>();
	private final ArrayList<d> particles = new ArrayList<d>();
	private boolean spawnEnabled = true;
	private float particlesDueToSpawn;
	private final float[] offset = new float[2];

	public a_2(final org.andengine.c.b.a.b pEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this.emitter = pEmitter;
		this.rateMinimum = pRateMinimum;
		this.rateMaximum = pRateMaximum;
		this.particlesMaximum = pParticlesMaximum;
		this.textureRegion = pTextureRegion;
		this.vertexBufferObjectManager = pVertexBufferObjectManager;
	}

	// setParticlesSpawnEnabled(boolean)
	public void a(final boolean pEnabled) { this.spawnEnabled = pEnabled; }

	// addParticleInitializer, addParticleModifier
	public void a(final org.andengine.c.b.b.d pInitializer) { this.initializers.add(pInitializer); }

	public void a(final org.andengine.c.b.c.e pModifier) { this.modifiers.add(pModifier); }

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		for (int k = this.particles.size() - 1; k >= 0; k--) {
			final d particle = this.particles.get(k);
			particle.onUpdate(pSecondsElapsed);
			if (!particle.isExpired()) {
				for (final org.andengine.c.b.c.e modifier : this.modifiers) {
					modifier.onUpdateParticle(particle);
				}
			}
			if (particle.isExpired()) {
				this.particles.remove(k);
				c(particle.getEntity());
			}
		}
		if (this.spawnEnabled) {
			final float rate = this.rateMinimum + (float) Math.random() * (this.rateMaximum - this.rateMinimum);
			this.particlesDueToSpawn += rate * pSecondsElapsed;
			final int count = (int) this.particlesDueToSpawn;
			// All due particles are subtracted here even when the maximum blocks some spawns;
			// AndEngine subtracts only those it spawns, keeping the rest due.
			this.particlesDueToSpawn -= count;
			for (int k = 0; k < count && this.particles.size() < this.particlesMaximum; k++) {
				spawnParticle();
			}
		}
	}

	private void spawnParticle() {
		this.emitter.getPositionOffset(this.offset);
		final float w = this.textureRegion != null ? this.textureRegion.d() : 0;
		final float h = this.textureRegion != null ? this.textureRegion.e() : 0;
		final org.andengine.c.f.e sprite = new org.andengine.c.f.e(this.offset[0] - w * 0.5f, this.offset[1] - h * 0.5f, w, h, this.textureRegion, this.vertexBufferObjectManager);
		final d particle = new d(sprite);
		for (final org.andengine.c.b.b.d initializer : this.initializers) {
			initializer.onInitializeParticle(particle);
		}
		for (final org.andengine.c.b.c.e modifier : this.modifiers) {
			modifier.onInitializeParticle(particle);
		}
		this.particles.add(particle);
		// Each particle here is a sprite attached as a child of the system; AndEngine's batched
		// pseudo-sprite system keeps particles out of its children and draws them in one batch.
		a((org.andengine.c.c_2) sprite);
	}
}
