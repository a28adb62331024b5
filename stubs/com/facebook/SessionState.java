// Stand-in for Facebook Android SDK 3.x com.facebook.SessionState: the two states the local session takes.
package com.facebook;

public enum SessionState {
    /**
     * The SDK enum has more states, such as OPENING and CLOSED_LOGIN_FAILED.
     */
    OPENED,
    CLOSED
}
