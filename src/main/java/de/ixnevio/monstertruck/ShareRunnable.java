/*
 * Posted by ShareSprite; formats lapTime through activity.gameScene.formatTime and passes it, with
 * levelIndex and worldIndex, to postRecordToFacebook.
 */
package de.ixnevio.monstertruck;

class ShareRunnable implements Runnable {

	final ShareSprite button;
	
	ShareRunnable(ShareSprite s){
		button = s;
	}
	
	@Override
	public void run() {
		button.screen.activity.postRecordToFacebook(button.screen.activity.gameScene.formatTime(button.screen.lapTime),
				button.screen.activity.levelIndex, button.screen.activity.worldIndex);
	}

}
