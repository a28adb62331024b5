/*
 * Session status callback for the silent Facebook login. When the session is open, it requests the
 * profile asynchronously through FacebookProfileListener, which sets the name and login flag
 * without touching menus. Other states and exceptions are ignored.
 */
package de.ixnevio.monstertruck;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class FacebookSilentLoginCallback implements StatusCallback {

    final MonsterTruckActivity activity;

    FacebookSilentLoginCallback(MonsterTruckActivity monsterTruckActivity) {
        activity = monsterTruckActivity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (session.isOpened()) {
            // make request to the /me API
            Request.executeMeRequestAsync(session, new FacebookProfileListener(this));
        }
    }
}
