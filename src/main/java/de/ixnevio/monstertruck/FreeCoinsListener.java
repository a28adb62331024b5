/*
 * Handles the quit dialog's negative button: it clears debugMode, which showQuitDialog had set,
 * builds the money menu, and then leaves the current scene for the MONEY scene.
 */
package de.ixnevio.monstertruck;

import android.content.DialogInterface;

class FreeCoinsListener implements DialogInterface.OnClickListener {
	private final SettingsMenu owner;

	FreeCoinsListener(SettingsMenu settingsMenu) {
		this.owner = settingsMenu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.owner.activity.debugMode = false;
		this.owner.activity.gameFlow.createMoneyMenu();
		this.owner.activity.gameFlow.leaveScene(this.owner.activity.gameFlow.state,
				de.ixnevio.screens.SceneId.MONEY);
	}
}
