/*
 * Reports the result of a feed post dialog as a toast on the activity.
 */
package de.ixnevio.monstertruck;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog;

class FeedDialogListener implements WebDialog.OnCompleteListener {

    final MonsterTruckActivity activity;

    FeedDialogListener(MonsterTruckActivity mta) {
        activity = mta;
    }

    /**
     * Success needs both no error and a post_id in values. A null error with no post_id counts as
     * cancelled, as does FacebookOperationCanceledException; any other error shows the posting
     * error toast. values is only read when error is null.
     */
    @Override
    public void onComplete(Bundle values, FacebookException error) {
        if (error == null) {
            final String postId = values.getString("post_id");
            if (postId != null) {
                activity.showToast("Posted record!");
            } else {
                activity.showToast("Publish cancelled");
            }
        } else if (error instanceof FacebookOperationCanceledException) {
            activity.showToast("Publish cancelled");
        } else {
            activity.showToast("Error posting record");
        }
    }
}
