// Stand-in for Facebook Android SDK 3.x com.facebook.HttpMethod: only the method the project uses.
package com.facebook;

public enum HttpMethod {
    /**
     * The SDK enum also has GET and DELETE.
     */
    POST
}
