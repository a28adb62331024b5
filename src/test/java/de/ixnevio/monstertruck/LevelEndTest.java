package de.ixnevio.monstertruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import de.ixnevio.Player;
import de.ixnevio.screens.LevelSelectScene;

/** The level-end panel after a finish and after a crash. */
public class LevelEndTest extends Player {

    // Pause menu (RaceScene.showPauseMenu) and level-end panel (ResultScene at 205,60) buttons.
    private static final float RESUME_X = 400, RESUME_Y = 200;
    /**
     * The three panel buttons sit 125 apart on one row.
     */
    private static final float MENU_X = 275, AGAIN_X = 400, NEXT_X = 525, PANEL_BUTTONS_Y = 365;

    @Test
    public void aFinishShowsTimeCoinsAndBonusesStoresTheBestTimeAndOpensTheNextLevel() {
        // From here on, loads run on their own thread as in the app.
        loadInBackground();
        // Coins are stored as a string; the restart makes the new activity read 9500.
        activity.prefs.edit().putString("coins", "9500").commit();
        restart();
        startLevel();

        // A slow first run: no earlier time, so no time bonus.
        tap(RESUME_X, RESUME_Y);
        // A short burst of gas, then a coast, keeps the first time slow so the second run beats
        // it.
        press(715, 365);
        play(1);
        release(715, 365);
        play(1);
        driveToTheEnd();
        List<String> panel = texts();
        assertTrue(panel.contains("FINISHED!"));
        assertTrue(panel.contains(activity.gameScene.formatTime(activity.gameScene.lapTime)));
        assertTrue(panel.contains("FINISHED:"));
        assertTrue(panel.contains("+500"));
        assertFalse(panel.contains("NEW RECORD:"));
        assertFalse(panel.contains("+250"));
        // 9500 saved + 100 picked up + 500 for the finish: world 2 (10000) can be unlocked.
        assertTrue(panel.contains("10100"));
        assertTrue(panel.contains("WORLD UNLOCK\nAVAILABLE!!"));

        // AGAIN: the same level, faster this time, earns the time bonus too.
        tap(AGAIN_X, PANEL_BUTTONS_Y);
        assertTrue(texts().contains("LEVEL 1/3"));
        assertTrue(texts().contains("PAUSE"));
        tap(RESUME_X, RESUME_Y);
        driveToTheEnd();
        String bestTime = activity.gameScene.formatTime(activity.gameScene.lapTime);
        panel = texts();
        assertTrue(panel.contains("NEW PERSONAL RECORD!"));
        assertTrue(panel.contains("NEW RECORD:"));
        assertTrue(panel.contains("+250"));
        assertTrue(panel.contains("+500"));
        // 10100 + 100 picked up + 500 for the finish + 250 for the new record = 10950.
        assertTrue(panel.contains("10950"));

        // NEXT plays level 2.
        tap(NEXT_X, PANEL_BUTTONS_Y);
        play(1);
        assertTrue(texts().contains("LEVEL 2/3"));
        assertTrue(texts().contains("PAUSE"));

        // Kept after a restart: the coins, the best time on level 1's card, level 2 open and centred.
        restart();
        assertTrue(texts().contains("10950"));
        tap(400, 200);
        List<String> levelMenu = texts();
        assertTrue(levelMenu.contains(bestTime));
        assertTrue(levelMenu.contains("SELECT LEVEL 2/3"));
        // Only level 3 is still locked, so exactly one card shows this text.
        assertEquals(1, Collections.frequency(levelMenu, "FINISH THE PREVIOUS LEVEL"));
    }

    @Test
    public void aCrashShowsThePanelWithoutFinishRewardsOrNextAndMenuGoesBackToTheLevels() {
        // A stored time of 3 on level 1 opens level 2, so the level menu offers level 2.
        activity.saveLevelScore(1, 1, 3f);
        restart();
        startLevel();
        assertTrue(texts().contains("LEVEL 2/3"));

        // Full gas on level 2 lands the truck on its roof.
        tap(RESUME_X, RESUME_Y);
        driveToTheEnd();
        List<String> panel = texts();
        assertTrue(panel.contains("YOU'RE DEAD!"));
        assertTrue(panel.contains("AGAIN"));
        assertFalse(panel.contains("NEXT"));
        assertFalse(panel.contains("FINISHED:"));
        assertFalse(panel.contains("+600"));
        // The total is what was picked up on the way (the HUD's count), nothing more.
        String pickedUp = activity.gameScene.coinText.getText().toString();
        assertEquals(pickedUp, String.valueOf(activity.coinCount));
        // The same total shows twice: in the HUD and on the panel.
        assertEquals(2, Collections.frequency(panel, pickedUp));

        tap(MENU_X, PANEL_BUTTONS_Y);
        play(1);
        assertTrue(screen() instanceof LevelSelectScene);
        // No time was stored for level 2, so it is still the level offered.
        assertTrue(texts().contains("SELECT LEVEL 2/3"));
    }
}
