/*
 * Runnable whose only step passes a null c_2 to the activity camera's a method.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.c_2;

class SceneClearTask implements Runnable {

	final GameScene game;
	
	SceneClearTask(GameScene game) {
		this.game = game;
	}
	
	@Override
	public void run() {
		game.activity.camera.a((c_2) null);
	}

}
