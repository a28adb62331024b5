/*
 * Posted by PauseMenu.onRestart after hidePauseMenu(false); calls leaveScene(MAINGAME, MAINGAME)
 * on the UI thread.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.SceneId;

class PauseRestartRunnable implements Runnable {

	final PauseMenu panel;
	
	PauseRestartRunnable(PauseMenu s){
		panel = s;
	}
	
	@Override
	public void run() {
		panel.screen.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.MAINGAME);
	}

}
