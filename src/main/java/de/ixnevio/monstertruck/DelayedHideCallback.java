/*
 * Callback that delayThenHide registers with a 2.0 value; its a method hands the handler to
 * screen.b, then calls showTutorial(false).
 */
package de.ixnevio.monstertruck;

class DelayedHideCallback implements org.andengine.b.b.c.a {

	final RaceScene screen;

	DelayedHideCallback(RaceScene scene) {
		screen = scene;
	}

	@Override
	public void a(org.andengine.b.b.c.b handler) {
		screen.b(handler);
		screen.showTutorial(false);
	}

}
