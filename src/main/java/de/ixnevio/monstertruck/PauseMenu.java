/*
 * Pause panel that showPauseMenu builds; each handler calls super, then hidePauseMenu. Resume
 * passes false and calls setGameState(false, PAUSE), which restores mode GAME; restart posts
 * PauseRestartRunnable; menu passes true, which leads to returnToMenu(0).
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.GameMode;

class PauseMenu extends PauseScene {

	final RaceScene screen;

	PauseMenu(RaceScene scene, float x, float y, org.andengine.opengl.c.d.b t, org.andengine.opengl.d.e vbom, float width, float height) {
		super(x, y, t, vbom, width, height);
		screen = scene;
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.hidePauseMenu(false);
		screen.setGameState(false, GameMode.PAUSE);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		screen.hidePauseMenu(false);
		screen.activity.runOnUiThread(new PauseRestartRunnable(this));
	}

	@Override
	public void onMenu() {
		super.onMenu();
			screen.hidePauseMenu(true);
	}

}
