// Stand-in for Swarm com.swarmconnect.SwarmActiveUser: the local user who is logged in.
package com.swarmconnect;

public class SwarmActiveUser extends SwarmUser {

    public SwarmActiveUser(int userId, String username) {
        super(userId, username);
    }
}
