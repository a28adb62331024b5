// Stand-in for Facebook Android SDK 3.x com.facebook.FacebookOperationCanceledException: a cancelled dialog or login.
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {

    private static final long serialVersionUID = 1L;

    public FacebookOperationCanceledException() {
        super();
    }
}
