/*
 * Handles the quit dialog's neutral button by saving the reminder as off through disableReminder,
 * then finishing the activity.
 */
package de.ixnevio.monstertruck;

import android.content.DialogInterface;

class RemindLaterListener implements DialogInterface.OnClickListener {
	private final SettingsMenu owner;

	RemindLaterListener(SettingsMenu settingsMenu) {
		this.owner = settingsMenu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.owner.disableReminder();
		this.owner.activity.finish();
	}
}
