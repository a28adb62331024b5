package de.ixnevio.monstertruck;

import org.andengine.input.a.a_2;

/**
 * Full-screen dimming rectangle under the pause menu.
 */
class PauseBackground extends org.andengine.c.c.b {

	final RaceScene screen;
	PauseBackground(RaceScene scene, float x, float y, float width, float height, org.andengine.opengl.d.e vbom) {
		super(x, y, width, height, vbom);
		screen = scene;
	}

	// swallows touches so the game below stays untouched while paused
	@Override
	public boolean a(a_2 event, float x, float y) {
		return true;
	}

}
