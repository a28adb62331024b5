/*
 * Drives the world selection screen through simulated drags and taps, checking the displayed
 * texts, the current scene and the saved preferences. A horizontal drag moves to the next or
 * previous card. A tap on the centred card either opens its levels or shows the unlock dialog.
 * Unlocking spends coins, and the test restarts to check that both the unlock and the new balance
 * persist.
 */
package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.ixnevio.Player;

/** The world menu's cards, and unlocking a world with coins. */
public class WorldMenuTest extends Player {

    // The centred card (200x250 at y 75), and the dialog's two buttons (UNLOCK or GET COINS, CANCEL).
    static final float CARD_X = 400, CARD_Y = 200;
    /**
     * The left dialog button is UNLOCK when the coins suffice and GET COINS otherwise, so the
     * third test taps the same spot to reach the shop.
     */
    static final float UNLOCK_X = 288, CANCEL_X = 513, DIALOG_Y = 260;

    @Test
    public void dragScrollsTheCardsAndATapOnTheCentredOpenWorldOpensItsLevels() {
        drag(600, CARD_Y, 320, CARD_Y);
        assertTrue(texts().contains("SELECT WORLD 2/5"));
        WorldCard second = activity.gameFlow.worldMenu.tracks[1];
        // After the 280-pixel leftward drag, the second card sits at CARD_X, within 1.
        assertEquals(400, second.h() + second.j() / 2, 1);

        // A shorter rightward drag of 180 pixels is still enough to step back one card.
        drag(300, CARD_Y, 480, CARD_Y);
        assertTrue(texts().contains("SELECT WORLD 1/5"));

        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof LevelSelectScene);
        assertEquals(SceneId.LEVELMENU, activity.gameFlow.state);
        assertEquals("1", activity.prefs.getString("world", null));
    }

    @Test
    public void unlockingAWorldTakesItsCostAndKeepsItOpen() {
        // Coins are kept as a string, and restart() makes the activity read the new balance.
        activity.prefs.edit().putString("coins", "20000").commit();
        restart();
        drag(600, CARD_Y, 320, CARD_Y);

        tap(CARD_X, CARD_Y);
        assertTrue(texts().contains("UNLOCK TRACK? COST: 10000"));
        tap(CANCEL_X, DIALOG_Y);
        assertFalse(texts().contains("UNLOCK TRACK? COST: 10000"));
        assertTrue(texts().contains("LOCKED - COST: 10000"));

        tap(CARD_X, CARD_Y);
        tap(UNLOCK_X, DIALOG_Y);
        assertFalse(texts().contains("UNLOCK TRACK? COST: 10000"));
        assertFalse(texts().contains("LOCKED - COST: 10000"));
        // 20000 minus the 10000 cost leaves 10000 shown.
        assertTrue(texts().contains("10000"));
        assertTrue(screen() instanceof WorldSelectScene);

        restart();
        assertFalse(texts().contains("LOCKED - COST: 10000"));
        assertTrue(texts().contains("10000"));
        drag(600, CARD_Y, 320, CARD_Y);
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof LevelSelectScene);
        // The second card gives 2, so world numbers start at 1, matching the "1" in the first
        // test.
        assertEquals(2, activity.worldIndex);
        assertEquals("2", activity.prefs.getString("world", null));
    }

    @Test
    public void aLockedWorldWithoutTheCoinsStaysLockedAndOffersTheShop() {
        drag(600, CARD_Y, 320, CARD_Y);
        tap(CARD_X, CARD_Y);
        assertTrue(texts().contains("NOT ENOUGH COINS..."));
        assertTrue(screen() instanceof WorldSelectScene);

        tap(UNLOCK_X, DIALOG_Y);
        assertTrue(screen() instanceof ShopScene);
        assertEquals(SceneId.MONEY, activity.gameFlow.state);
        assertEquals(0, activity.coinCount);
        // With no coins set, the balance stays 0 and the second world's flag stays false.
        assertFalse(activity.loadWorldFlags(5)[1]);
    }
}
