/*
 * Handles the profile reply for the silent Facebook login: a non-null user sets playerName to the
 * first name and facebookLoggedIn to true. No menu is touched, and a null user changes nothing.
 */
package de.ixnevio.monstertruck;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class FacebookProfileListener implements Request.GraphUserCallback {

    final FacebookSilentLoginCallback parent;

    FacebookProfileListener(FacebookSilentLoginCallback callback) {
        parent = callback;
    }

    @Override
    public void onCompleted(GraphUser user, Response response) {
        if (user != null) {
            parent.activity.playerName = user.getFirstName();
            parent.activity.facebookLoggedIn = true;
        }
    }
}
