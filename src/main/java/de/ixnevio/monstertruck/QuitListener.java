/*
 * Handles the quit dialog's positive button by finishing the owner's activity, without writing any
 * preference first.
 */
package de.ixnevio.monstertruck;

import android.content.DialogInterface;

class QuitListener implements DialogInterface.OnClickListener{
	private final SettingsMenu owner;

	QuitListener(SettingsMenu settingsMenu){
		this.owner=settingsMenu;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		owner.activity.finish();
	}
}
