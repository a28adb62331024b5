package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.ixnevio.Player;
import de.ixnevio.monstertruck.GameScene;

/** Buying a car with coins and starting the race with it. */
public class CarMenuTest extends Player {

    // Centred world and level cards, the centred car, and the buy dialog's UNLOCK button.
    static final float CARD_X = 400, CARD_Y = 200, CAR_Y = 100;
    static final float UNLOCK_X = 288, DIALOG_Y = 260;

    @Test
    public void aBoughtCarStaysOwnedAndATapOnItStartsTheRaceWithIt() {
        // 8000 coins cover car 2 at 5000; the restart makes the game read them from the prefs.
        activity.prefs.edit().putString("coins", "8000").commit();
        restart();
        // The first tap opens world 1's level menu, the second the centred level's car menu.
        tap(CARD_X, CARD_Y);
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof MainMenuScene);
        // With the coins for car 2, its banner stands in for the title until the pulse ends.
        assertTrue(texts().contains("CAR UNLOCK AVAILABLE!"));
        play(3);
        assertFalse(texts().contains("CAR UNLOCK AVAILABLE!"));

        // A 280 px drag to the left moves the carousel one card on, from car 1 to car 2.
        drag(600, CAR_Y, 320, CAR_Y);
        assertTrue(texts().contains("SELECT CAR 2/10"));
        tap(CARD_X, CAR_Y);
        assertTrue(texts().contains("BUY CAR? COST: 5000"));
        tap(UNLOCK_X, DIALOG_Y);
        assertFalse(texts().contains("BUY CAR? COST: 5000"));
        assertFalse(texts().contains("LOCKED - COST: 5000"));
        // 8000 coins less the 5000 paid leaves 3000.
        assertTrue(texts().contains("3000"));

        tap(CARD_X, CAR_Y);
        play(1);
        assertTrue(screen() instanceof GameScene);
        assertEquals(SceneId.MAINGAME, activity.gameFlow.state);
        GameScene race = activity.gameFlow.mainGame;
        assertNotNull(race.truck);
        assertEquals(2, activity.carIndex);
        assertEquals(1, activity.worldIndex);
        assertEquals(1, activity.levelIndex);
        // Car 2's body, 125 px wide, is the one loaded for the race.
        assertEquals(125, race.bodyRegion.d(), 0);
        assertEquals("2", activity.prefs.getString("car", null));

        // After a restart the car menu opens on car 2 again, now owned, and car 3 is the next one
        // offered, at 10000.
        restart();
        tap(CARD_X, CARD_Y);
        tap(CARD_X, CARD_Y);
        assertTrue(texts().contains("SELECT CAR 2/10"));
        assertFalse(texts().contains("LOCKED - COST: 5000"));
        assertTrue(texts().contains("LOCKED - COST: 10000"));
        assertTrue(texts().contains("3000"));
    }
}
