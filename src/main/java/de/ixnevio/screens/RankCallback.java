/*
 * Searches the current user's page of scores for the signed-in Swarm user and passes that entry's
 * rank to LevelScoreScene.setRank, or -1 when the list is null or the user is absent.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmLeaderboard.GotScoresCB;
import com.swarmconnect.SwarmLeaderboardScore;

import java.util.List;

class RankCallback extends GotScoresCB {

    final LevelScoreScene level;

    RankCallback(LevelScoreScene level) {
        this.level = level;
    }

    @Override
    public void gotScores(int offset, List<SwarmLeaderboardScore> scores) {
        if (scores != null) {
            int match = -1;
            for (SwarmLeaderboardScore score : scores) if (score.user.userId == Swarm.user.userId) match = score.rank;
            if (match != -1) level.setRank(match, match);
            else level.setRank(-1, -1);
        }
        else level.setRank(-1, -1);
    }

}
