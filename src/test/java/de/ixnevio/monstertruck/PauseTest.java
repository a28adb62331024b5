package de.ixnevio.monstertruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.ixnevio.Player;
import de.ixnevio.screens.GameMode;
import de.ixnevio.screens.LevelSelectScene;

/** The pause menu every level starts in (PauseMenu: RESUME, RESTART, MENU). */
public class PauseTest extends Player {

    /**
     * The three pause buttons are 65 apart in one column.
     */
    private static final float BUTTON_X = 400, RESUME_Y = 200, RESTART_Y = 265, MENU_Y = 330;

    @Test
    public void pauseStopsTheGameAndItsSoundResumeGoesOnRestartRebuildsAndMenuLeaves() {
        loadInBackground();
        startLevel();
        GameScene game = activity.gameFlow.mainGame;
        assertTrue(texts().contains("PAUSE"));
        assertTrue(game.isIgnoreUpdate());
        assertFalse(game.music.isPlaying());
        assertFalse(activity.engineSound.isPlaying());
        // The gas pedal does nothing while paused.
        float startX = game.truck.truckSprite.h();
        press(715, 365);
        play(1);
        release(715, 365);
        assertEquals(startX, game.truck.truckSprite.h(), 0.01f);

        // RESTART builds the level again, paused.
        tap(BUTTON_X, RESTART_Y);
        play(1);
        assertNotSame(game, activity.gameFlow.mainGame);
        assertTrue(texts().contains("LEVEL 1/3"));
        assertTrue(texts().contains("PAUSE"));

        // MENU goes back to the level menu.
        tap(BUTTON_X, MENU_Y);
        play(1);
        assertTrue(screen() instanceof LevelSelectScene);

        // RESUME goes on from where the truck stands, with the music and engine sound.
        tap(400, 200);
        tap(400, 100);
        play(1);
        game = activity.gameFlow.mainGame;
        float pausedX = game.truck.truckSprite.h();
        tap(BUTTON_X, RESUME_Y);
        assertFalse(texts().contains("PAUSE"));
        assertEquals(GameMode.GAME, activity.gameFlow.mode);
        assertFalse(game.isIgnoreUpdate());
        assertTrue(game.music.isPlaying());
        assertTrue(activity.engineSound.isPlaying());
        // 5 px allows the truck to settle once updates resume.
        assertEquals(pausedX, game.truck.truckSprite.h(), 5f);
        press(715, 365);
        play(1);
        release(715, 365);
        // One second of gas must move the truck more than 20 px.
        assertTrue(game.truck.truckSprite.h() > pausedX + 20);
    }
}
