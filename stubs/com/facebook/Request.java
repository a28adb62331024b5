// Stand-in for Facebook Android SDK 3.x com.facebook.Request: answered locally, nothing is sent.
package com.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.model.GraphUser;

public class Request {

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    /** System property that sets the stand-in user's first name. */
    public static final String FIRST_NAME_PROPERTY = "facebook.user.firstName";

    private static final String TAG = "FacebookStandIn";

    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    /** Answers at once on the calling thread and calls the request's callback, as the real SDK does. */
    public Response executeAndWait() {
        Response response = answer(session);
        Log.i(TAG, httpMethod + " " + graphPath + " " + parameters + " -> error " + response.getError());
        if (callback != null) callback.onCompleted(response);
        return response;
    }

    /** Calls back at once with the stand-in user, or with a null user and an error if the session is not open. */
    public static void executeMeRequestAsync(Session session, GraphUserCallback callback) {
        // The callback runs before this returns, unlike the SDK, which calls back later from an
        // async task.
        Response response = answer(session);
        GraphUser user = null;
        if (response.getError() == null) {
            final String firstName = System.getProperty(FIRST_NAME_PROPERTY, "Player");
            user = new GraphUser() {
                @Override
                public String getFirstName() {
                    return firstName;
                }
            };
        }
        Log.i(TAG, "me request -> " + (user != null ? user.getFirstName() : "error " + response.getError()));
        if (callback != null) callback.onCompleted(user, response);
    }

    private static Response answer(Session session) {
        if (session == null || !session.isOpened()) {
            return new Response(new FacebookRequestError("session is not open"));
        }
        return new Response(null);
    }
}
