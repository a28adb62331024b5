/*
 * Taps fixed screen coordinates, then checks the current scene type and gameFlow.state. The
 * bottom-row left slot is EXIT on the world menu but a back button on deeper menus, so the same
 * tap means different things by screen. The second test works through the quit dialog's three
 * buttons, and the "remind" preference carries the neutral choice across restart().
 */
package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import de.ixnevio.Player;

/** Back buttons between the menus, and EXIT with its quit dialog. */
public class ExitAndBackTest extends Player {

    // The first button of the bottom row (EXIT GAME, WORLD SELECTION, LEVEL SELECTION), the third
    // (GET MORE COINS), the shop's BACK, and the centred card.
    static final float LEFT_X = 135, RIGHT_X = 655, ROW_Y = 335;
    static final float BACK_X = 110, BACK_Y = 365;
    static final float CARD_X = 400, CARD_Y = 200;

    @Test
    public void backButtonsLeadBetweenTheMenus() {
        // Two taps on the centred card go from the world menu to the level menu, then to the car
        // menu.
        tap(CARD_X, CARD_Y);
        tap(CARD_X, CARD_Y);
        assertTrue(screen() instanceof MainMenuScene);

        tap(RIGHT_X, ROW_Y);
        assertTrue(screen() instanceof ShopScene);
        tap(BACK_X, BACK_Y);
        assertTrue(screen() instanceof MainMenuScene);

        // From the car menu the left slot steps back one menu per tap: first to the level menu,
        // then to the world menu.
        tap(LEFT_X, ROW_Y);
        assertTrue(screen() instanceof LevelSelectScene);
        assertEquals(SceneId.LEVELMENU, activity.gameFlow.state);
        tap(LEFT_X, ROW_Y);
        assertTrue(screen() instanceof WorldSelectScene);
        assertEquals(SceneId.WORLDMENU, activity.gameFlow.state);
        assertTrue(texts().contains("SELECT WORLD 1/5"));
    }

    @Test
    public void exitAsksFirstUntilTheQuitDialogIsToldNotToRemind() {
        // On the world menu the left slot is EXIT, which shows the quit dialog instead of
        // finishing at once.
        tap(LEFT_X, ROW_Y);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Quit? But Remember:)", shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        // The negative button leads to the shop instead of quitting, and the activity keeps
        // running.
        assertTrue(screen() instanceof ShopScene);
        assertFalse(activity.isFinishing());

        tap(BACK_X, BACK_Y);
        tap(LEFT_X, ROW_Y);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button quits, and "remind" still reads "true", whether it was stored or
        // defaulted, so the dialog shows again on the next run.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertEquals("true", activity.prefs.getString("remind", "true"));

        restart();
        tap(LEFT_X, ROW_Y);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button also quits, and it stores "remind" as "false".
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        assertEquals("false", activity.prefs.getString("remind", "true"));

        // Not reminded again: EXIT quits at once.
        restart();
        tap(LEFT_X, ROW_Y);
        // assertSame with the dialog from the previous run proves that no new dialog was shown
        // before the activity finished.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicks a dialog button, then plays 1.5 seconds so that the work it triggers has happened
     * before the next assertion.
     */
    private void click(AlertDialog dialog, int button) {
        assertNotNull(dialog);
        dialog.getButton(button).performClick();
        play(1.5);
    }
}
