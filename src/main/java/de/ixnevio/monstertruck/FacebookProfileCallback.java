/*
 * Handles the profile reply for the interactive Facebook login. It stores the user's first name as
 * playerName, marks the activity as logged in and relabels the world menu's Facebook button.
 */
package de.ixnevio.monstertruck;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;

class FacebookProfileCallback implements Request.GraphUserCallback {

    final FacebookLoginCallback parent;

    FacebookProfileCallback(FacebookLoginCallback facebookLoginCallback) {
        parent = facebookLoginCallback;
    }

    @Override
    public void onCompleted(GraphUser user, Response response) {
        // A null user leaves the name, the login flag and the label unchanged.
        if (user != null) {
            parent.activity.playerName = user.getFirstName();
            parent.activity.facebookLoggedIn = true;
            // The world menu may not exist yet, so the label is only updated when it does.
            if (parent.activity.gameFlow != null && parent.activity.gameFlow.worldMenu != null) {
                parent.activity.gameFlow.worldMenu.facebookButton.label.a("FACEBOOK LOGOUT");
            }
        }
    }
}
