/*
 * Logs in through the world menu's Facebook button, then runs a race, a level card share, a car
 * purchase and a world unlock, checking the toast each post leaves. Toast counts build up across a
 * test, so assertToast checks both the running total and the latest text. The second test drives
 * the same race logged out and expects no toast at all.
 */
package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import de.ixnevio.Player;

/** Facebook login and logout on the world menu, record posts and unlock posts. */
public class FacebookTest extends Player {

    private static final float FACEBOOK_X = 395, BUTTONS_Y = 335, BACK_X = 135;
    private static final float SHARE_AFTER_FINISH_X = 142, SHARE_AFTER_FINISH_Y = 77;
    private static final float SHARE_ON_CARD_X = 240, SHARE_ON_CARD_Y = 227;
    private static final float UNLOCK_X = 288, UNLOCK_Y = 260;

    @Test
    public void loginAndLogoutSwapTheLabelAndWhileLoggedInRecordsAndUnlocksArePosted() {
        // The coins are seeded and the activity restarted so that it reads them, letting the later
        // car purchase and world unlock be paid.
        activity.prefs.edit().putString("coins", "20000").commit();
        restart();
        // The button toggles: login, logout, then login again, so the rest of the test runs logged
        // in.
        tap(FACEBOOK_X, BUTTONS_Y);
        assertTrue(texts().contains("FACEBOOK LOGOUT"));
        tap(FACEBOOK_X, BUTTONS_Y);
        assertTrue(texts().contains("FACEBOOK LOGIN"));
        assertFalse(activity.facebookLoggedIn);
        tap(FACEBOOK_X, BUTTONS_Y);
        assertTrue(texts().contains("FACEBOOK LOGOUT"));

        // Share after a finish.
        tap(400, 200);
        tap(400, 200);
        tap(400, 100);
        // The one-second wait lets the race scene come up before it is tapped and driven to the
        // end.
        play(1);
        tap(400, 200);
        driveToTheEnd();
        // This is where the finish screen's share button sits; logged in, a tap posts and shows
        // the first toast.
        tap(SHARE_AFTER_FINISH_X, SHARE_AFTER_FINISH_Y);
        assertToast(1, "Posted record!");

        // Share on level 1's card. MENU leads to the world menu, as world 2 can now be unlocked;
        // the level menu centres level 2, the first without a time.
        tap(275, 365);
        play(1);
        assertTrue(screen() instanceof WorldSelectScene);
        tap(400, 200);
        // Dragging right moves from the centred level 2 back to level 1, whose card has the share
        // button.
        drag(200, 200, 480, 200);
        assertTrue(texts().contains("SELECT LEVEL 1/3"));
        tap(SHARE_ON_CARD_X, SHARE_ON_CARD_Y);
        assertToast(2, "Posted record!");

        // Buying car 2 posts the unlock.
        tap(400, 200);
        // Dragging left from car 1 centres car 2; the tap on it opens the buy dialog, and UNLOCK
        // pays.
        drag(600, 100, 320, 100);
        tap(400, 100);
        tap(UNLOCK_X, UNLOCK_Y);
        assertToast(3, "Facebook: Unlock posted.");

        // Unlocking world 2 posts the unlock.
        tap(BACK_X, BUTTONS_Y);
        // Two back taps climb from the car menu through the level menu to the world menu.
        tap(BACK_X, BUTTONS_Y);
        assertTrue(screen() instanceof WorldSelectScene);
        drag(600, 200, 320, 200);
        tap(400, 200);
        tap(UNLOCK_X, UNLOCK_Y);
        assertToast(4, "Facebook: Unlock posted.");
    }

    /**
     * Same route to the finish, but without logging in. Tapping where the share button would be
     * leaves the toast count at zero and the finish screen in place.
     */
    @Test
    public void afterAFinishWhileLoggedOutThereIsNoShareButtonAndItsPlaceDoesNothing() {
        tap(400, 200);
        tap(400, 200);
        tap(400, 100);
        play(1);
        tap(400, 200);
        driveToTheEnd();
        assertTrue(texts().contains("FINISHED!"));
        tap(SHARE_AFTER_FINISH_X, SHARE_AFTER_FINISH_Y);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(texts().contains("FINISHED!"));
    }

    /**
     * count is the running total of toasts expected so far in the test, not the number shown by
     * this step alone.
     */
    private static void assertToast(int count, String text) {
        assertEquals(count, ShadowToast.shownToastCount());
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
