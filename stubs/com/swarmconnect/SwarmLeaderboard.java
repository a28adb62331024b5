// Stand-in for Swarm com.swarmconnect.SwarmLeaderboard: boards kept in memory, best (lowest) time per user.
package com.swarmconnect;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwarmLeaderboard {

    public enum DateRange {
        ALL
    }

    public abstract static class GotLeaderboardCB {
        public abstract void gotLeaderboard(SwarmLeaderboard leaderboard);
    }

    public abstract static class GotScoresCB {
        public abstract void gotScores(int offset, List<SwarmLeaderboardScore> scores);
    }

    public abstract static class SubmitScoreCB {
        public abstract void scoreSubmitted(int rank);
    }

    private static final String TAG = "SwarmStandIn";

    // leaderboard id -> (user id -> best score)
    private static final Map<Integer, Map<Integer, SwarmLeaderboardScore>> boards = new HashMap<>();

    public final int id;

    private SwarmLeaderboard(int id) {
        this.id = id;
    }

    /** Keeps the score if it is the user's best (lowest); calls back with the user's rank, -1 without a user. */
    public static void submitScore(int id, float score, String data, SubmitScoreCB callback) {
        int rank = -1;
        if (Swarm.user != null) {
            Map<Integer, SwarmLeaderboardScore> board = boards.computeIfAbsent(id, k -> new LinkedHashMap<>());
            SwarmLeaderboardScore best = board.get(Swarm.user.userId);
            if (best == null || score < best.score) {
                best = new SwarmLeaderboardScore();
                best.user = new SwarmUser(Swarm.user.userId, Swarm.user.username);
                best.score = score;
                board.put(Swarm.user.userId, best);
            }
            for (SwarmLeaderboardScore s : ranked(id)) if (s.user.userId == Swarm.user.userId) rank = s.rank;
        }
        Log.i(TAG, "submitScore board " + id + " score " + score + " -> rank " + rank);
        if (callback != null) callback.scoreSubmitted(rank);
    }

    public static void showLeaderboard(int id, DateRange range) {
        StringBuilder text = new StringBuilder("leaderboard " + id + " (" + range + "):");
        for (SwarmLeaderboardScore s : ranked(id)) {
            text.append("\n  ").append(s.rank).append(". ").append(s.user.username).append(' ').append(s.score);
        }
        Log.i(TAG, text.toString());
    }

    /** Any id gives a board (empty until scores are submitted). */
    public static void getLeaderboardById(int id, GotLeaderboardCB callback) {
        if (callback != null) callback.gotLeaderboard(new SwarmLeaderboard(id));
    }

    /** All kept scores of this board, best first, ranks from 1. */
    public void getTopScores(DateRange range, GotScoresCB callback) {
        if (callback != null) callback.gotScores(0, ranked(id));
    }

    /** The local board is one page, so this is the same list as getTopScores. */
    public void getPageOfScoresForCurrentUser(DateRange range, GotScoresCB callback) {
        if (callback != null) callback.gotScores(0, ranked(id));
    }

    static void clearScores() {
        boards.clear();
    }

    private static List<SwarmLeaderboardScore> ranked(int id) {
        List<SwarmLeaderboardScore> list = new ArrayList<>();
        Map<Integer, SwarmLeaderboardScore> board = boards.get(id);
        if (board == null) return list;
        for (SwarmLeaderboardScore s : board.values()) {
            SwarmLeaderboardScore copy = new SwarmLeaderboardScore();
            copy.user = s.user;
            copy.score = s.score;
            list.add(copy);
        }
        list.sort((a, b) -> Float.compare(a.score, b.score));
        for (int i = 0; i < list.size(); i++) list.get(i).rank = i + 1;
        return list;
    }
}
