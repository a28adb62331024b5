package de.ixnevio.monstertruck;

/**
 * Timer callback that unregisters its own handler from the engine, then flips the flags on
 * both bars.
 */
class ResetCallback implements org.andengine.b.b.c.a {
	final RaceScene screen;

	ResetCallback(RaceScene screen) {
		this.screen = screen;
	}

	@Override
	public void a(org.andengine.b.b.c.b pTimerHandler) {
		this.screen.engine.b(pTimerHandler);
		this.screen.bottomBar.f(false);
		this.screen.bottomBar.i(true);
		this.screen.topBar.f(false);
		this.screen.topBar.i(true);
	}
}
