/*
 * Adds a fixed-step update to the inherited per-frame update. Elapsed nanoseconds accumulate, each
 * whole step's length in seconds goes to updateHandlers, and super.a then receives the raw elapsed
 * time.
 */
package de.ixnevio.game;

import org.andengine.b.a_2;

public class GameBackground extends a_2 {
	private final long stepNanos;
	private long accumulator;
	private final org.andengine.b.b.e	updateHandlers =	new org.andengine.b.b.e(8);


	public GameBackground(final org.andengine.b.c.b pEngineOptions, final int pTargetUpdatesPerSecond) {
		super(pEngineOptions);

		// Integer division: 60 updates per second gives 16666666 ns, and 0 throws
		// ArithmeticException.
		this.stepNanos = 1000000000L / pTargetUpdatesPerSecond;
	}
	
	@Override
	public void a(long pNanosecondsElapsed) {
		final long stepNanos = this.stepNanos;
		accumulator += pNanosecondsElapsed;

		// run fixed-length steps for the accumulated time
		while (accumulator >= stepNanos) {
			onFixedStep(0.000000001f * stepNanos);
			// The remainder carries over to the next call, so 40 ms at 16666666 ns runs two steps
			// and keeps 6666668 ns.
			accumulator -= stepNanos;
		}
		super.a(pNanosecondsElapsed);
	}

	protected void onFixedStep(final float pFixedSeconds) {
		this.updateHandlers.a_(pFixedSeconds);
	}
}
