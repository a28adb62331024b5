/*
 * Reacts to Swarm login events by refreshing whichever of the level and car menus exist. It shows
 * toasts for cancel and logout, and after a login it submits stored scores once when the activity
 * asks for it. loginStarted does nothing.
 */
package de.ixnevio.monstertruck;

import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.delegates.SwarmLoginListener;

class SwarmLoginHandler implements SwarmLoginListener {

    final MonsterTruckActivity activity;

    SwarmLoginHandler(MonsterTruckActivity monsterTruckActivity) {
        activity = monsterTruckActivity;
    }

    @Override
    public void loginStarted() {

    }

    @Override
    public void loginCanceled() {
        // Either menu may not exist yet, so each refresh is guarded by a null check.
        if (activity.gameFlow.levelMenu != null) {
            activity.gameFlow.levelMenu.refreshScene();
        }
        if (activity.gameFlow.carMenu != null) {
            activity.gameFlow.carMenu.refresh();
        }
        activity.showToast("Swarm: Login chanceled.");
    }

    @Override
    public void userLoggedIn(SwarmActiveUser swarmActiveUser) {
        if (activity.gameFlow.levelMenu != null) {
            activity.gameFlow.levelMenu.refreshScene();
        }
        if (activity.gameFlow.carMenu != null) {
            activity.gameFlow.carMenu.refresh();
        }
        // submitScoresOnLogin is a one-shot flag: after a login it submits the stored times once
        // and is cleared.
        if (activity.submitScoresOnLogin && activity.gameFlow.levelMenu != null) {
            // Reached only when levelMenu exists; if levelMenu is null, the flag stays set and the
            // submission waits for a later login.
            activity.gameFlow.levelMenu.submitAllScores();
            activity.submitScoresOnLogin = false;
        }
    }

    @Override
    public void userLoggedOut() {
        if (activity.gameFlow.levelMenu != null) {
            activity.gameFlow.levelMenu.refreshScene();
        }
        if (activity.gameFlow.carMenu != null) {
            activity.gameFlow.carMenu.refresh();
        }
        activity.showToast("Swarm: Logged out. Come back soon!");
    }
}
