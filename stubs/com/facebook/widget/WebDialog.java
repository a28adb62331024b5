// Stand-in for Facebook Android SDK 3.x com.facebook.widget.WebDialog: no web view; show() completes at once.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private static int nextId = 1;

    private final Session session;
    private final String resultKey;
    private final String idPrefix;
    private final OnCompleteListener listener;

    private WebDialog(Session session, String resultKey, String idPrefix, OnCompleteListener listener) {
        this.session = session;
        this.resultKey = resultKey;
        this.idPrefix = idPrefix;
        this.listener = listener;
    }

    /** Completes at once: with a locally made id if the session is open, else with an error. */
    public void show() {
        Bundle values = new Bundle();
        FacebookException error = null;
        if (session != null && session.isOpened()) {
            // The static counter makes each successful show() return a new id, such as
            // local_post_1 and then local_post_2.
            values.putString(resultKey, idPrefix + (nextId++));
        } else {
            error = new FacebookException("session is not open");
        }
        Log.i("FacebookStandIn", "dialog done: " + values + " error " + error);
        if (listener != null) listener.onComplete(values, error);
    }

    /** Builds a dialog that answers its result under resultKey. */
    public static class BuilderBase<B extends BuilderBase<B>> {
        private final Session session;
        private final String resultKey, idPrefix;
        private OnCompleteListener listener;

        BuilderBase(Session session, String resultKey, String idPrefix) {
            this.session = session;
            this.resultKey = resultKey;
            this.idPrefix = idPrefix;
        }

        @SuppressWarnings("unchecked")
        public B setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return (B) this;
        }

        public WebDialog build() {
            return new WebDialog(session, resultKey, idPrefix, listener);
        }
    }

    /** Feed dialog: answers "post_id". */
    public static class FeedDialogBuilder extends BuilderBase<FeedDialogBuilder> {
        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            // This stub ignores the context and parameters, whereas the SDK's feed dialog uses the
            // parameters as the post's content.
            super(session, "post_id", "local_post_");
        }
    }

    /** Requests dialog: answers "request". */
    public static class RequestsDialogBuilder extends BuilderBase<RequestsDialogBuilder> {
        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
            super(session, "request", "local_request_");
        }
    }
}
