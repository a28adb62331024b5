package de.ixnevio.screens;

/**
 * Posts the record of the level that belongs to the outer button.
 */
class LevelStartTask implements Runnable {
	final ShareButton outer;
	
	LevelStartTask(ShareButton detailScene) {
		outer= detailScene;
	}

	@Override
	public void run() {
		// The level number handed on is levelIndex + 1.
		outer.level.owner.activity.postRecordToFacebook(outer.level.owner.activity.gameScene.formatTime(outer.level.bestScore), outer.level.levelIndex+1, outer.level.owner.activity.worldIndex);
	}
	
}
