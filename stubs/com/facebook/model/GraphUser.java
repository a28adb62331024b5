// Stand-in for Facebook Android SDK 3.x com.facebook.model.GraphUser: only the first name.
package com.facebook.model;

public interface GraphUser {
    String getFirstName();
}
