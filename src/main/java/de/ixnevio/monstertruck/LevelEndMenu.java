/*
 * Level-end panel that showLevelEnd builds, passing the round's results to ResultScene and keeping
 * UT as rewardType. Each handler calls its super method, then hideLevelEnd: next and retry pass
 * false and post a runnable that calls leaveScene(MAINGAME, MAINGAME) on the UI thread, while menu
 * passes true and rewardType so hideLevelEnd calls returnToMenu.
 */
package de.ixnevio.monstertruck;

class LevelEndMenu extends ResultScene {

	final RaceScene screen;
	private final int rewardType;

	LevelEndMenu(RaceScene scene, float x, float y, org.andengine.opengl.c.d.b region, org.andengine.opengl.d.e vbom, float width, float height, float lapTime, int coinCount, int backFlips, int frontFlips, int airtime, float targetTime, int timeBonus, boolean vanquished, int finishBonus, int UT) {
		super(x, y, region, vbom, width, height, lapTime, coinCount, backFlips, frontFlips, airtime, targetTime, timeBonus, vanquished, finishBonus);
		screen = scene;
		rewardType = UT;

	}

	@Override
	public void onNext() {
		super.onNext();
		// levelIndex is compared against levelsPerWorld[worldIndex - 1]; with 10 levels, level 9
		// moves to 10, while level 10 resets to 1 and worldIndex is left as it is.
		if (screen.activity.levelIndex < screen.activity.worldList.levelsPerWorld[screen.activity.worldIndex - 1]) {
			screen.activity.levelIndex++;
			// Hides with toMenu=false, so the scene change comes from the runnable and not
			// returnToMenu.
			screen.hideLevelEnd(false,0);
			screen.activity.runOnUiThread(new NextLevelRunnable(this));
		} else {
			screen.activity.levelIndex = 1;
			screen.hideLevelEnd(false,0);
			screen.activity.runOnUiThread(new LevelResetRunnable(this));
		}
	}

	@Override
	public void onRetry() {
		super.onRetry();
		screen.hideLevelEnd(false, 0);
		screen.activity.runOnUiThread(new LevelRetryRunnable(this));
	}

	@Override
	public void onMenu() {
		super.onMenu();
		screen.hideLevelEnd(true, rewardType);
	}

}
