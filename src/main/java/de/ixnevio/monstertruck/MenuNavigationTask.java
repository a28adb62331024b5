/*
 * Runnable that leaves the main game scene for a menu chosen by menuIndex: 0 and 2 lead to the
 * level menu, 1 to the world menu and 3 to the car menu. Each branch first builds its menu and
 * then calls leaveScene. game.engine.m() runs first in every case, and any other index makes only
 * that call.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.SceneId;

class MenuNavigationTask implements Runnable {

	final GameScene game;
	
	private final int menuIndex;
	
	MenuNavigationTask(GameScene game, int menuIndex) {
		this.game = game;
		this.menuIndex = menuIndex;
	}
	
	@Override
	public void run() {
		
		game.engine.m();
		
		switch (menuIndex) {
			case 0:
				game.activity.gameFlow.createLevelMenu();
				game.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.LEVELMENU);
				break;
				
			case 1:
				game.activity.gameFlow.createWorldMenu();
				game.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.WORLDMENU);
				break;
				
			case 2:
				game.activity.gameFlow.createLevelMenu();
				game.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.LEVELMENU);
				break;
				
			case 3:
				game.activity.gameFlow.createCarMenu();
				game.activity.gameFlow.leaveScene(SceneId.MAINGAME, SceneId.CARMENU);
				break;	
		}
	}

}
