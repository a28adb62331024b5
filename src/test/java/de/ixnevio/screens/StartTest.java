/*
 * restartWithoutPlaying leaves the clock at the splash; after five seconds of play the world menu
 * is current, showing world 1 of 5 and a coin text of 0, with gameFlow in WORLDMENU.
 */
package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import de.ixnevio.Player;

public class StartTest extends Player {

    @Test
    public void opensOnTheSplashThenTheWorldMenuWithItsCoins() {
        restartWithoutPlaying();
        assertTrue(screen() instanceof SplashScene);
        play(5);
        assertTrue(screen() instanceof WorldSelectScene);
        assertTrue(texts().contains("SELECT WORLD 1/5"));
        assertTrue(texts().contains("0"));
        assertEquals(SceneId.WORLDMENU, activity.gameFlow.state);
    }
}
