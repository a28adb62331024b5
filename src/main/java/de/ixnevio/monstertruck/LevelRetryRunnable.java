/*
 * Posted by LevelEndMenu.onRetry with levelIndex unchanged; calls leaveScene(MAINGAME, MAINGAME)
 * on the UI thread.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.SceneId;

class LevelRetryRunnable implements Runnable{
	final LevelEndMenu panel;
	
	LevelRetryRunnable(LevelEndMenu s){
		panel = s;
		
		
	}

	@Override
	public void run() {
		panel.screen.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.MAINGAME);
	}
	
	

}
