package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.ixnevio.Player;

/** The music and sound toggles in the top bar of each menu, kept after a restart. */
public class TogglesTest extends Player {

    // Both 50x50 toggles sit at the right end of the 60-high top bar of every menu.
    static final float MUSIC_X = 765, SOUND_X = 705, TOGGLE_Y = 30;
    /**
     * SHOP_X and SHOP_Y are GET MORE COINS in the bottom row.
     */
    static final float CARD_X = 400, CARD_Y = 200, SHOP_X = 655, SHOP_Y = 335;

    @Test
    public void eachMenusTogglesFlipTintAndStoreTheirFlags() {
        // World menu: both off. The music toggle flips soundOn, stored under "sound"; the sound
        // toggle flips musicOn, stored under "music".
        tap(MUSIC_X, TOGGLE_Y);
        tap(SOUND_X, TOGGLE_Y);
        assertFalse(activity.soundOn);
        assertFalse(activity.musicOn);
        // A red tint of 0.5 marks a toggle that is off, and 1 one that is on.
        assertEquals(0.5f, tintAt(MUSIC_X, TOGGLE_Y), 0);
        assertEquals(0.5f, tintAt(SOUND_X, TOGGLE_Y), 0);
        assertEquals("false", activity.prefs.getString("sound", null));
        assertEquals("false", activity.prefs.getString("music", null));

        // Level menu shows them off; music back on there.
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof LevelSelectScene);
        // The level menu reads the flags set on the world menu, so its music toggle starts dimmed.
        assertEquals(0.5f, tintAt(MUSIC_X, TOGGLE_Y), 0);
        tap(MUSIC_X, TOGGLE_Y);
        assertTrue(activity.soundOn);
        assertEquals(1f, tintAt(MUSIC_X, TOGGLE_Y), 0);
        assertEquals("true", activity.prefs.getString("sound", null));

        // Car menu: sound back on.
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof MainMenuScene);
        assertEquals(0.5f, tintAt(SOUND_X, TOGGLE_Y), 0);
        tap(SOUND_X, TOGGLE_Y);
        assertTrue(activity.musicOn);
        assertEquals(1f, tintAt(SOUND_X, TOGGLE_Y), 0);
        assertEquals("true", activity.prefs.getString("music", null));

        // Shop: both off again.
        tap(SHOP_X, SHOP_Y);
        assertTrue(screen() instanceof ShopScene);
        // Both flags were on when the shop opened, so its music toggle shows 1.
        assertEquals(1f, tintAt(MUSIC_X, TOGGLE_Y), 0);
        tap(MUSIC_X, TOGGLE_Y);
        tap(SOUND_X, TOGGLE_Y);
        assertFalse(activity.soundOn);
        assertFalse(activity.musicOn);
        assertEquals(0.5f, tintAt(MUSIC_X, TOGGLE_Y), 0);
        assertEquals(0.5f, tintAt(SOUND_X, TOGGLE_Y), 0);

        // After the restart both flags and tints come back from the prefs.
        restart();
        assertFalse(activity.soundOn);
        assertFalse(activity.musicOn);
        assertEquals(0.5f, tintAt(MUSIC_X, TOGGLE_Y), 0);
        assertEquals(0.5f, tintAt(SOUND_X, TOGGLE_Y), 0);
    }

    /** The tint of the topmost control at a place. */
    private float tintAt(float x, float y) {
        java.util.List<org.andengine.c.d.d> areas = ((org.andengine.c.d.e) screen()).getTouchAreas();
        // The search runs from the end, so the first match is the area added last.
        for (int i = areas.size() - 1; i >= 0; i--) {
            if (areas.get(i).a(x, y)) {
                // A matching area that is not an a_2 ends the test with a ClassCastException.
                return ((org.andengine.c.a_2) areas.get(i)).getRed();
            }
        }
        throw new AssertionError("no control at " + x + "," + y);
    }
}
