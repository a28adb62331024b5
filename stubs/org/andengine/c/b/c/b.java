// Stand-in for AndEngine GLES2 org.andengine.entity.particle.modifier.BaseSingleValueSpanParticleModifier (name chosen here: c.b.c.b): a value from -> to between two ages.
package org.andengine.c.b.c;

public abstract class b implements e {
	private final float fromTime, toTime, fromValue, toValue;

	protected b(final float pFromTime, final float pToTime, final float pFromValue, final float pToValue) {
		this.fromTime = pFromTime;
		this.toTime = pToTime;
		this.fromValue = pFromValue;
		this.toValue = pToValue;
	}

	@Override
	public void onInitializeParticle(final org.andengine.c.b.d pParticle) {
		setValue(pParticle.getEntity(), this.fromValue);
	}

	@Override
	public void onUpdateParticle(final org.andengine.c.b.d pParticle) {
		final float age = pParticle.getLifeTime();
		if (age >= this.fromTime && age < this.toTime) {
			final float t = (age - this.fromTime) / (this.toTime - this.fromTime);
			setValue(pParticle.getEntity(), this.fromValue + (this.toValue - this.fromValue) * t);
		} else if (age >= this.toTime) {
			// Once the particle is past the span's end age, this stub keeps setting the target
			// value; AndEngine's span modifier changes nothing outside its span.
			setValue(pParticle.getEntity(), this.toValue);
		}
	}

	protected abstract void setValue(org.andengine.c.a_2 pEntity, float pValue);
}
