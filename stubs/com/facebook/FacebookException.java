// Stand-in for Facebook Android SDK 3.x com.facebook.FacebookException: a plain runtime exception.
package com.facebook;

public class FacebookException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public FacebookException() {
        super();
    }

    public FacebookException(String message) {
        super(message);
    }
}
