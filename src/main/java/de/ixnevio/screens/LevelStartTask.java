package de.ixnevio.screens;

/**
 * Starts the level that belongs to the outer button.
 */
class LevelStartTask implements Runnable {
	final ShareButton outer;
	
	LevelStartTask(ShareButton detailScene) {
		outer= detailScene;
	}

	@Override
	public void run() {
		// The level number handed on is levelIndex + 1.
		outer.level.scene.activity.startLevel(outer.level.scene.activity.gameScene.getWorldFile(outer.level.world), outer.level.levelIndex+1, outer.level.scene.activity.activeCar);
	}
	
}
