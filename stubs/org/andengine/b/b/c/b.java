// Stand-in for AndEngine GLES2 org.andengine.engine.handler.timer.TimerHandler (obfuscated name b.b.c.b): calls back once its seconds have passed.
package org.andengine.b.b.c;

public class b implements org.andengine.b.b.d {
	private final float timerSeconds;
	private final boolean autoReset;
	private final a callback;
	private float secondsPassed;
	private boolean triggered;

	public b(final float pTimerSeconds, final a pCallback) {
		this(pTimerSeconds, false, pCallback);
	}

	public b(final float pTimerSeconds, final boolean pAutoReset, final a pCallback) {
		this.timerSeconds = pTimerSeconds;
		this.autoReset = pAutoReset;
		this.callback = pCallback;
	}

	@Override
	public void a_(final float pSecondsElapsed) {
		if (this.autoReset) {
			this.secondsPassed += pSecondsElapsed;
			while (this.secondsPassed >= this.timerSeconds) {
				this.secondsPassed -= this.timerSeconds;
				this.callback.a(this);
				// With zero or negative seconds this stub calls back once per update; AndEngine's
				// TimerHandler has no such stop.
				if (this.timerSeconds <= 0) {
					break;
				}
			}
		} else if (!this.triggered) {
			this.secondsPassed += pSecondsElapsed;
			if (this.secondsPassed >= this.timerSeconds) {
				this.triggered = true;
				this.callback.a(this);
			}
		}
	}

	@Override
	public void d() {
		this.triggered = false;
		this.secondsPassed = 0;
	}
}
