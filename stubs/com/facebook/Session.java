// Stand-in for Facebook Android SDK 3.x com.facebook.Session: a local session, no network, no login screen.
package com.facebook;

import android.app.Activity;
import android.util.Log;

public class Session {

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    private static final String TAG = "FacebookStandIn";

    private static Session activeSession;
    // "Token cache": true after a login until closeAndClearTokenInformation. Memory only.
    private static boolean tokenCached;

    private SessionState state;
    private final StatusCallback callback;

    private Session(StatusCallback callback) {
        this.callback = callback;
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    /**
     * With allowLoginUI the user "logs in" at once. Without it the session opens only if an earlier
     * login is still cached; otherwise, like the real SDK, it returns null and calls nothing back.
     */
    public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        if (!allowLoginUI && !tokenCached) {
            Log.i(TAG, "openActiveSession without UI: no cached login, session not opened");
            return null;
        }
        Session session = new Session(callback);
        activeSession = session;
        tokenCached = true;
        session.state = SessionState.OPENED;
        Log.i(TAG, "session opened");
        // The callback runs before this returns, whereas the SDK reports state changes later,
        // after its login screen.
        if (callback != null) callback.call(session, SessionState.OPENED, null);
        return session;
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public void closeAndClearTokenInformation() {
        tokenCached = false;
        state = SessionState.CLOSED;
        Log.i(TAG, "session closed, login cleared");
        if (callback != null) callback.call(this, SessionState.CLOSED, null);
    }

    /** For tests: forget the active session and the cached login. */
    public static void resetForTest() {
        activeSession = null;
        tokenCached = false;
    }
}
