// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.SequenceEntityModifier (obfuscated name c.a.m): plays its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class m extends c {
	private final d[] modifiers;
	private int current;

	public m(final d... pModifiers) {
		// Accepts no modifiers here, finishing at the first update; AndEngine's SequenceModifier
		// throws IllegalArgumentException instead.
		super(sum(pModifiers));
		this.modifiers = pModifiers;
	}

	private static float sum(final d[] pModifiers) {
		float total = 0;
		for (final d modifier : pModifiers) {
			total += modifier.getDuration();
		}
		return total;
	}

	@Override
	public void c() {
		super.c();
		this.current = 0;
		for (final d modifier : this.modifiers) {
			modifier.c();
		}
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final c_2 pItem) {
		if (isFinished()) {
			return 0;
		}
		ensureStarted(pItem);
		float remaining = pSecondsElapsed;
		float used = 0;
		while (this.current < this.modifiers.length) {
			final d modifier = this.modifiers[this.current];
			final float step = modifier.onUpdate(remaining, pItem);
			remaining -= step;
			used += step;
			if (!modifier.isFinished()) {
				break;
			}
			this.current++;
		}
		addSecondsElapsed(used);
		if (this.current >= this.modifiers.length) {
			markFinished(pItem);
		}
		return used;
	}
}
