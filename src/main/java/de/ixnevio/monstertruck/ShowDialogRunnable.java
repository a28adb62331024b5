/*
 * Shows a prepared AlertDialog.Builder when run; showQuitDialog posts it through runOnUiThread so
 * the dialog is created on the UI thread.
 */
package de.ixnevio.monstertruck;

import android.app.AlertDialog;

class ShowDialogRunnable implements Runnable{
	private final AlertDialog.Builder builder;
	private final SettingsMenu owner;
	ShowDialogRunnable(SettingsMenu settingsMenu, AlertDialog.Builder builder){
		this.owner=settingsMenu;
		this.builder=builder;
	}
	@Override
	public void run() {
		builder.show();
		
	}
}
