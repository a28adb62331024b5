// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.LoopEntityModifier (obfuscated name c.a.g): replays a modifier, for ever or a number of times.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class g extends c {
	public static final int LOOP_CONTINUOUS = -1;

	private final d modifier;
	private final int loopCount;
	private int loop;

	public g(final d pModifier) {
		this(pModifier, LOOP_CONTINUOUS);
	}

	public g(final d pModifier, final int pLoopCount) {
		super(pLoopCount == LOOP_CONTINUOUS ? Float.POSITIVE_INFINITY : pModifier.getDuration() * pLoopCount);
		this.modifier = pModifier;
		this.loopCount = pLoopCount;
	}

	@Override
	public void c() {
		super.c();
		this.loop = 0;
		this.modifier.c();
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final c_2 pItem) {
		if (isFinished()) {
			return 0;
		}
		ensureStarted(pItem);
		if (this.loopCount == 0) {
			markFinished(pItem);
			return 0;
		}
		float remaining = pSecondsElapsed;
		float used = 0;
		while (!isFinished()) {
			final float step = this.modifier.onUpdate(remaining, pItem);
			remaining -= step;
			used += step;
			if (!this.modifier.isFinished()) {
				break;
			}
			this.loop++;
			if (this.loopCount != LOOP_CONTINUOUS && this.loop >= this.loopCount) {
				markFinished(pItem);
			} else {
				this.modifier.c();
				if (step <= 0 || remaining <= 0) {
					break;
				}
			}
		}
		addSecondsElapsed(used);
		return used;
	}
}
