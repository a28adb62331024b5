/*
 * Posted by LevelEndMenu.onNext once levelIndex has reset to 1; calls leaveScene(MAINGAME,
 * MAINGAME) on the UI thread.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.SceneId;

class LevelResetRunnable implements Runnable {

	final LevelEndMenu panel;
	
	LevelResetRunnable(LevelEndMenu s){
		panel = s;
	}
	
	@Override
	public void run() {
		panel.screen.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.MAINGAME);
	}

}
