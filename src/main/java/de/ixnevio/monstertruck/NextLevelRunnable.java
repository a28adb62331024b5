/*
 * Posted by LevelEndMenu.onNext after levelIndex is incremented; calls leaveScene(MAINGAME,
 * MAINGAME) on the UI thread.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.SceneId;

class NextLevelRunnable implements Runnable {

	final LevelEndMenu panel;
	
	NextLevelRunnable(LevelEndMenu s){
		panel = s;
	}
	
	@Override
	public void run() {
		panel.screen.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.MAINGAME);
		
	}

}
