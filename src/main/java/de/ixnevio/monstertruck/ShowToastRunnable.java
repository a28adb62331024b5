/*
 * Runnable that shows its message as a long toast, using MonsterTruckActivity.getInstance() as the
 * context; toasts must be shown from a thread with a Looper, such as the UI thread.
 */
package de.ixnevio.monstertruck;

import android.widget.Toast;

class ShowToastRunnable implements Runnable {

    private final String message;
    final MonsterTruckActivity activity;

    ShowToastRunnable(MonsterTruckActivity monsterTruckActivity, String message) {
        this.activity = monsterTruckActivity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(MonsterTruckActivity.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
