// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.ParallelEntityModifier (obfuscated name c.a.j): plays its modifiers together.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class j extends c {
	private final d[] modifiers;

	public j(final d... pModifiers) {
		// Accepts no modifiers here, finishing at the first update; AndEngine's ParallelModifier
		// throws IllegalArgumentException instead.
		super(max(pModifiers));
		this.modifiers = pModifiers;
	}

	private static float max(final d[] pModifiers) {
		float longest = 0;
		for (final d modifier : pModifiers) {
			longest = Math.max(longest, modifier.getDuration());
		}
		return longest;
	}

	@Override
	public void c() {
		super.c();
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
		float used = 0;
		boolean allFinished = true;
		for (final d modifier : this.modifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			allFinished &= modifier.isFinished();
		}
		addSecondsElapsed(used);
		if (allFinished) {
			markFinished(pItem);
		}
		return used;
	}
}
