package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.ixnevio.Player;

/** The level menu of a world, its cards and the way on to the car menu. */
public class LevelMenuTest extends Player {

    // The centred world or level card (200x250 at y 75).
    static final float CARD_X = 400, CARD_Y = 200;

    @Test
    public void levelCardsShowBestTimesAndLocksAndATapOnAnOpenLevelOpensTheCarMenu() {
        // Level 1 of world 1 was finished before in 12.5 s, as the game stores a finish.
        activity.saveLevelScore(1, 1, 12.5f);
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof LevelSelectScene);

        // Only level 1 has a time, so level 2 is open and level 3 is locked.
        LevelScoreScene[] cards = activity.gameFlow.levelMenu.levelSprites;
        assertEquals(3, cards.length);
        assertEquals("00:12:50", cards[0].yourRecordValue.getText().toString());
        assertFalse(cards[0].locked);
        assertFalse(cards[1].locked);
        assertTrue(cards[2].locked);
        // The first level without a time is centred; its own record is still empty.
        assertTrue(texts().contains("SELECT LEVEL 2/3"));
        assertTrue(texts().contains("00:12:50"));
        assertTrue(texts().contains("--:--:--"));
        assertTrue(texts().contains("FINISH THE PREVIOUS LEVEL"));

        // The locked third level takes the tap and stays.
        drag(600, CARD_Y, 320, CARD_Y);
        assertTrue(texts().contains("SELECT LEVEL 3/3"));
        tap(CARD_X, CARD_Y);
        assertEquals(SceneId.LEVELMENU, activity.gameFlow.state);

        // A drag to the right returns to level 2, which is open.
        drag(320, CARD_Y, 600, CARD_Y);
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof MainMenuScene);
        assertEquals(SceneId.CARMENU, activity.gameFlow.state);
        // levelIndex counts from 1, so level 2 is 2.
        assertEquals(2, activity.levelIndex);
        assertTrue(texts().contains("SELECT CAR 1/10"));
    }
}
