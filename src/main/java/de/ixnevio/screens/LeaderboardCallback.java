/*
 * Receives the leaderboard requested by LevelScoreScene.reload and, when it is not null, asks it
 * for the all-time top scores and the current user's page, sending each answer to one of the
 * scene's two score callbacks.
 */
package de.ixnevio.screens;

import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.SwarmLeaderboard.GotLeaderboardCB;

class LeaderboardCallback extends GotLeaderboardCB {

    final LevelScoreScene level;

    LeaderboardCallback(LevelScoreScene level) {
        this.level = level;
    }

    @Override
    public void gotLeaderboard(SwarmLeaderboard leaderboard) {
        if (leaderboard != null) {
            leaderboard.getTopScores(SwarmLeaderboard.DateRange.ALL, level.topScoresCallback);
            leaderboard.getPageOfScoresForCurrentUser(SwarmLeaderboard.DateRange.ALL, level.rankCallback);
        }
    }

}
