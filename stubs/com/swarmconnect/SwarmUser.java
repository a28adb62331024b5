// Stand-in for Swarm com.swarmconnect.SwarmUser: a local user.
package com.swarmconnect;

public class SwarmUser {

    public int userId;
    public String username;

    public SwarmUser(int userId, String username) {
        this.userId = userId;
        this.username = username;
    }
}
