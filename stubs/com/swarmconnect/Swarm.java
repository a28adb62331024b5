// Stand-in for Swarm com.swarmconnect.Swarm: init logs in a local user at once; no server, state in memory.
package com.swarmconnect;

import android.app.Activity;
import android.util.Log;

import com.swarmconnect.delegates.SwarmLoginListener;

public class Swarm {

    /** The local user's id and name. */
    public static final int LOCAL_USER_ID = 1;
    public static final String LOCAL_USER_NAME = "Player";

    public static SwarmActiveUser user;

    private static boolean initialized;
    private static boolean allowGuests;

    public static boolean isEnabled() {
        return initialized && user != null;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setAllowGuests(boolean allow) {
        allowGuests = allow;
    }

    public static void init(Activity activity, int appId, String appAuth, SwarmLoginListener listener) {
        Log.i("SwarmStandIn", "init app " + appId + " (guests " + allowGuests + "): local user logged in");
        initialized = true;
        user = new SwarmActiveUser(LOCAL_USER_ID, LOCAL_USER_NAME);
        if (listener != null) {
            listener.loginStarted();
            listener.userLoggedIn(user);
        }
    }

    /** For tests: log out, forget init and all kept scores. */
    public static void resetForTest() {
        user = null;
        initialized = false;
        allowGuests = false;
        SwarmLeaderboard.clearScores();
    }
}
