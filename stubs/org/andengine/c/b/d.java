// Stand-in for AndEngine GLES2 org.andengine.entity.particle.Particle (name chosen here: c.b.d): an entity with velocity, acceleration and a lifetime.
package org.andengine.c.b;

public class d {
	private final org.andengine.c.a_2 entity;
	private float lifeTime;
	private float expireTime = -1;
	private boolean expired;
	public float velocityX, velocityY, accelerationX, accelerationY;

	public d(final org.andengine.c.a_2 pEntity) {
		this.entity = pEntity;
	}

	public org.andengine.c.a_2 getEntity() { return this.entity; }

	public float getLifeTime() { return this.lifeTime; }

	public void setExpireTime(final float pExpireTime) { this.expireTime = pExpireTime; }

	public boolean isExpired() { return this.expired; }

	public void setVelocity(final float pVelocityX, final float pVelocityY) {
		this.velocityX = pVelocityX;
		this.velocityY = pVelocityY;
	}

	public void setAcceleration(final float pAccelerationX, final float pAccelerationY) {
		this.accelerationX = pAccelerationX;
		this.accelerationY = pAccelerationY;
	}

	// Ages the particle and moves its entity (the system updates the entity as its child).
	public void onUpdate(final float pSecondsElapsed) {
		// Ageing continues after expiry here; AndEngine skips expired particles.
		this.lifeTime += pSecondsElapsed;
		if (this.expireTime >= 0 && this.lifeTime >= this.expireTime) {
			this.expired = true;
			return;
		}
		this.velocityX += this.accelerationX * pSecondsElapsed;
		this.velocityY += this.accelerationY * pSecondsElapsed;
		this.entity.b(this.entity.h() + this.velocityX * pSecondsElapsed, this.entity.i() + this.velocityY * pSecondsElapsed);
	}
}
