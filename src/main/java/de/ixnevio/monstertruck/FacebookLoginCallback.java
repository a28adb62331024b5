/*
 * Facebook session status callback for the interactive login. Once the session is open, it
 * requests the user's profile asynchronously and hands the result to FacebookProfileCallback,
 * which updates the activity. Other states and any exception are ignored.
 */
package de.ixnevio.monstertruck;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class FacebookLoginCallback implements StatusCallback {

    final MonsterTruckActivity activity;

    FacebookLoginCallback(MonsterTruckActivity monsterTruckActivity) {
        activity = monsterTruckActivity;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (session.isOpened()) {
            // make request to the /me API
            Request.executeMeRequestAsync(session, new FacebookProfileCallback(this));
        }
    }
}
