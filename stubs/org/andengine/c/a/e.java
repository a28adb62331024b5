// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.SingleValueSpanEntityModifier (name chosen here: c.a.e): one value from -> to, eased.
package org.andengine.c.a;

import org.andengine.c.c_2;

public abstract class e extends c {
	private static final org.andengine.f.h.a.g LINEAR = (pSecondsElapsed, pDuration) -> pDuration <= 0 ? 1 : Math.min(1, pSecondsElapsed / pDuration);

	protected float fromValue, toValue;
	protected final org.andengine.f.h.a.g easeFunction;

	protected e(final float pDuration, final float pFromValue, final float pToValue, final org.andengine.f.h.a.g pEaseFunction) {
		super(pDuration);
		this.fromValue = pFromValue;
		this.toValue = pToValue;
		this.easeFunction = pEaseFunction != null ? pEaseFunction : LINEAR;
	}

	// reset(duration, from, to)
	public void a(final float pDuration, final float pFromValue, final float pToValue) {
		this.duration = pDuration;
		this.fromValue = pFromValue;
		this.toValue = pToValue;
		c();
	}

	@Override
	protected void onManagedInitialize(final c_2 pItem) {
		setValue(pItem, this.fromValue);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final c_2 pItem) {
		// The end value is set directly here; AndEngine eases the end too, so an ease not ending
		// at 1 finishes elsewhere there.
		if (getSecondsElapsed() >= this.duration) {
			setValue(pItem, this.toValue);
		} else {
			final float percentage = this.easeFunction.a(getSecondsElapsed(), this.duration);
			setValue(pItem, this.fromValue + (this.toValue - this.fromValue) * percentage);
		}
	}

	protected abstract void setValue(c_2 pItem, float pValue);
}
