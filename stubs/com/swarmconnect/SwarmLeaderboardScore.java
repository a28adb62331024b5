// Stand-in for Swarm com.swarmconnect.SwarmLeaderboardScore: one kept score with its rank.
package com.swarmconnect;

public class SwarmLeaderboardScore {

    public SwarmUser user;
    public int rank;
    public float score;
}
