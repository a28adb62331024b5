/*
 * Turns the result of a Facebook request dialog into a toast on the activity.
 */
package de.ixnevio.monstertruck;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog.OnCompleteListener;

class RequestsDialogListener implements OnCompleteListener {

    final MonsterTruckActivity activity;

    RequestsDialogListener(MonsterTruckActivity mta) {
        activity = mta;
    }

    /**
     * Any error other than FacebookOperationCanceledException is shown as a network error. Without
     * an error, success needs a request id in values. A missing id counts as cancelled and shows
     * the same toast as an explicit cancel.
     */
    @Override
    public void onComplete(Bundle values, FacebookException error) {
        if (error != null) {
            if (error instanceof FacebookOperationCanceledException) {
                activity.showToast("Request cancelled");
            } else {
                activity.showToast("Network Error");
            }
        } else {
            final String requestId = values.getString("request");
            if (requestId != null) {
                activity.showToast("Request sent");
            } else {
                activity.showToast("Request cancelled");
            }

        }
    }
}
