/*
 * Takes the first entry of the all-time top scores as the world record and passes its score to
 * LevelScoreScene.setWorldRecord, or -1 when the list is null or empty.
 */
package de.ixnevio.screens;

import com.swarmconnect.SwarmLeaderboard.GotScoresCB;
import com.swarmconnect.SwarmLeaderboardScore;

import java.util.List;

class TopScoresCallback extends GotScoresCB {

    final LevelScoreScene level;

    TopScoresCallback(LevelScoreScene level) {
        this.level = level;
    }

    @Override
    public void gotScores(int offset, List<SwarmLeaderboardScore> scores) {
        if (scores != null && !scores.isEmpty()) level.setWorldRecord(scores.get(0).score);
        else level.setWorldRecord(-1);
    }

}
