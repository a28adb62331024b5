/*
 * Runnable that makes the shared static adView INVISIBLE, which keeps its layout space; because it
 * touches a View, it must run on the UI thread.
 */
package de.ixnevio.monstertruck;

import android.view.View;

class RefreshAdRunnable implements Runnable {

    final MonsterTruckActivity activity;

    RefreshAdRunnable(MonsterTruckActivity monsterTruckActivity) {
        activity = monsterTruckActivity;
    }

    @Override
    public void run() {
        MonsterTruckActivity.adView.setVisibility(View.INVISIBLE);
    }
}
