/*
 * Checks the leaderboard button on the level and car menus. It reads LEADERBOARD LOGIN until
 * tapped, then LEADERBOARDS, and later taps open a board. The test follows the board openings and
 * score submissions through messages logged under the tag SwarmStandIn. A finished race must log a
 * submission, and level 1's card must then show that time with rank #1.
 */
package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import de.ixnevio.Player;

/** Swarm login on the level and car menus, boards, submitted times, record and rank on the cards. */
public class LeaderboardTest extends Player {

    private static final float LEADERBOARD_X = 395, BUTTONS_Y = 335, BACK_X = 135;

    @Test
    public void levelMenuLoginShowsTheBoardsAndAFinishGivesTheCardItsRecordAndRank() {
        tap(400, 200);
        assertTrue(texts().contains("LEADERBOARD LOGIN"));
        assertFalse(texts().contains("LEADERBOARDS"));
        tap(LEADERBOARD_X, BUTTONS_Y);
        assertTrue(texts().contains("LEADERBOARDS"));
        assertFalse(texts().contains("LEADERBOARD LOGIN"));

        // Level 1 of world 1 is board 5322, on the level menu and on the car menu.
        tap(LEADERBOARD_X, BUTTONS_Y);
        assertEquals("leaderboard 5322 (ALL):", lastSwarmLog());
        tap(400, 200);
        assertTrue(texts().contains("LEADERBOARDS"));
        tap(LEADERBOARD_X, BUTTONS_Y);
        assertEquals("leaderboard 5322 (ALL):", lastSwarmLog());
        // Each tap opened the board once.
        assertEquals(2, ShadowLog.getLogsForTag("SwarmStandIn").stream().filter(log -> log.msg.startsWith("leaderboard ")).count());

        // Finishing submits the time; level 1's card then shows it as world record, rank 1.
        tap(400, 100);
        play(1);
        tap(400, 200);
        // The press at the lower right is held while the loop plays half a second at a time until
        // AGAIN appears. It gives up after 40 rounds, which is 20 seconds.
        press(715, 365);
        for (int i = 0; i < 40 && !texts().contains("AGAIN"); i++) {
            play(0.5);
        }
        release(715, 365);
        // The expected text comes from the game's own formatTime applied to lapTime, so this check
        // does not depend on the time format.
        String time = activity.gameScene.formatTime(activity.gameScene.lapTime);
        assertTrue(lastSwarmLog().startsWith("submitScore board 5322 score "));
        // After MENU and one second, the current screen's texts include level 1's card.
        tap(275, 365);
        play(1);
        List<String> card = texts();
        // The card's texts are read in order: the entry after WORLD RECORD holds the time, then
        // comes RANK, then #1.
        int record = card.indexOf("WORLD RECORD");
        assertEquals(time, card.get(record + 1));
        assertEquals("RANK", card.get(record + 2));
        assertEquals("#1", card.get(record + 3));
    }

    @Test
    public void carMenuLoginSwapsTheButtonsOnBothMenus() {
        tap(400, 200);
        tap(400, 200);
        assertTrue(texts().contains("LEADERBOARD LOGIN"));
        tap(LEADERBOARD_X, BUTTONS_Y);
        assertTrue(texts().contains("LEADERBOARDS"));
        assertFalse(texts().contains("LEADERBOARD LOGIN"));
        // The level menu must also show the logged-in label, so a login on the car menu carries
        // over.
        tap(BACK_X, BUTTONS_Y);
        assertTrue(screen() instanceof LevelSelectScene);
        assertTrue(texts().contains("LEADERBOARDS"));
        assertFalse(texts().contains("LEADERBOARD LOGIN"));
    }

    /**
     * Returns the newest message logged under the tag; it throws if nothing was logged.
     */
    private static String lastSwarmLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SwarmStandIn");
        return logs.get(logs.size() - 1).msg;
    }
}
