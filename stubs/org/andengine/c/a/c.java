// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.EntityModifier (name chosen here: c.a.c): duration, listeners, finished flag.
package org.andengine.c.a;

import java.util.ArrayList;

import org.andengine.c.c_2;
import org.andengine.f.h.h;

public abstract class c implements d {
	protected float duration;
	private float secondsElapsed;
	private boolean started;
	private boolean finished;
	private boolean autoUnregisterWhenFinished = true;
	private final ArrayList<h<c_2>> listeners = new ArrayList<h<c_2>>(2);

	protected c(final float pDuration) {
		this.duration = pDuration;
	}

	@Override
	public float getDuration() { return this.duration; }

	@Override
	public float getSecondsElapsed() { return this.secondsElapsed; }

	@Override
	public boolean isFinished() { return this.finished; }

	@Override
	public boolean isAutoUnregisterWhenFinished() { return this.autoUnregisterWhenFinished; }

	@Override
	public void a(final boolean pAutoUnregisterWhenFinished) { this.autoUnregisterWhenFinished = pAutoUnregisterWhenFinished; }

	@Override
	public void a(final h<c_2> pListener) {
		if (pListener != null) {
			this.listeners.add(pListener);
		}
	}

	@Override
	public boolean b(final h<c_2> pListener) {
		return this.listeners.remove(pListener);
	}

	// reset()
	@Override
	public void c() {
		this.secondsElapsed = 0;
		this.started = false;
		this.finished = false;
	}

	protected void notifyStarted(final c_2 pItem) {
		for (final h<c_2> listener : new ArrayList<h<c_2>>(this.listeners)) {
			listener.b(this, pItem);
		}
	}

	protected void notifyFinished(final c_2 pItem) {
		for (final h<c_2> listener : new ArrayList<h<c_2>>(this.listeners)) {
			listener.a(this, pItem);
		}
	}

	// Plays up to pSecondsElapsed of the remaining time; returns the seconds used.
	@Override
	public float onUpdate(final float pSecondsElapsed, final c_2 pItem) {
		if (this.finished) {
			return 0;
		}
		ensureStarted(pItem);
		// Negative steps are clamped to zero here; AndEngine's duration modifier adds them to the
		// elapsed time unclamped.
		final float used = Math.max(0, Math.min(pSecondsElapsed, this.duration - this.secondsElapsed));
		this.secondsElapsed += used;
		onManagedUpdate(used, pItem);
		if (this.secondsElapsed >= this.duration) {
			this.secondsElapsed = this.duration;
			markFinished(pItem);
		}
		return used;
	}

	protected final void ensureStarted(final c_2 pItem) {
		// A started flag guards initialization here; AndEngine's duration modifier initializes
		// whenever elapsed time is zero, so repeated zero-second updates initialize again there.
		if (!this.started) {
			this.started = true;
			onManagedInitialize(pItem);
			notifyStarted(pItem);
		}
	}

	protected final void addSecondsElapsed(final float pSeconds) {
		this.secondsElapsed += pSeconds;
	}

	protected final void markFinished(final c_2 pItem) {
		if (!this.finished) {
			this.finished = true;
			notifyFinished(pItem);
		}
	}

	// Hooks for modifiers that change their entity themselves; groups of modifiers leave them empty.
	protected void onManagedInitialize(c_2 pItem) {
	}

	protected void onManagedUpdate(float pSecondsElapsed, c_2 pItem) {
	}
}
