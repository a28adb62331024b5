/*
 * Reaches the shop from each menu and dialog, checks that BACK returns there, then taps packs and
 * bonus buttons while watching the shop's coin text and the stored "coins" preference. Services
 * are observed through log tags, started intents and toasts, and a purchase is completed with
 * BillingController.completePurchaseForTest. backFromThePage runs the activity through pause and
 * resume, because the like and rate bonuses show up only after that return.
 */
package de.ixnevio.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import de.ixnevio.Player;
import de.ixnevio.monstertruck.MessagePanel;

/** The shop, its coin packs, free coins, invite, like and rate. */
public class ShopTest extends Player {

    private static final float MENU_BUTTONS_Y = 335, FACEBOOK_X = 395, GET_MORE_COINS_X = 655;
    private static final float DIALOG_GET_COINS_X = 288, DIALOG_GET_COINS_Y = 260;
    private static final float BACK_X = 110, BACK_Y = 365;
    private static final float PACKS_X = 210, BONUS_X = 585;
    /**
     * The shop's rows are 65 px apart; the pack column uses the same spacing from 105 down.
     */
    private static final float FREE_Y = 105, RATE_Y = 170, LIKE_Y = 235, INVITE_Y = 300;

    @Test
    public void theMenusAndDialogsOpenTheShopWhosePacksFreeCoinsAndInviteAnswerAsTheServicesDo() {
        // Logs in to Facebook first, which the invite step further down relies on.
        tap(FACEBOOK_X, MENU_BUTTONS_Y);

        // World menu, its unlock dialog, level menu, car menu and its buy dialog: each opens the
        // shop, and BACK returns there.
        openShopAndGoBack(GET_MORE_COINS_X, MENU_BUTTONS_Y, WorldSelectScene.class);
        // Dragging left centres world 2, and tapping it opens the unlock dialog, whose GET COINS
        // button is tried next.
        drag(600, 200, 320, 200);
        tap(400, 200);
        openShopAndGoBack(DIALOG_GET_COINS_X, DIALOG_GET_COINS_Y, WorldSelectScene.class);
        // Dragging right centres world 1 again, and tapping it opens the level menu.
        drag(320, 200, 600, 200);
        tap(400, 200);
        openShopAndGoBack(GET_MORE_COINS_X, MENU_BUTTONS_Y, LevelSelectScene.class);
        tap(400, 200);
        openShopAndGoBack(GET_MORE_COINS_X, MENU_BUTTONS_Y, MainMenuScene.class);
        // Car 2 is centred and tapped to open its buy dialog; its GET COINS button leads to the
        // shop, where the pack checks run.
        drag(600, 100, 320, 100);
        tap(400, 100);
        tap(DIALOG_GET_COINS_X, DIALOG_GET_COINS_Y);
        assertTrue(screen() instanceof ShopScene);

        // Billing answers unpaid: no coins for any of the four packs.
        for (int pack = 0; pack < 4; pack++) {
            // Pack rows sit at y 105, 170, 235 and 300 in the left column.
            tap(PACKS_X, 105 + 65 * pack);
        }
        List<String> requests = new ArrayList<String>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("BillingStandIn")) {
            if (log.msg.startsWith("requestPurchase")) {
                // The product id is the second space-separated word of each requestPurchase
                // message.
                requests.add(log.msg.split(" ")[1]);
            }
        }
        assertEquals(List.of("coins_01", "coins_02", "coins_03", "coins_04"), requests);
        assertEquals("0", shopCoins());

        // A pack the billing service reports as purchased is credited and shown.
        net.robotmedia.billing.BillingController.completePurchaseForTest("coins_03");
        // Three seconds of play let the credit reach the shop text before it is read.
        play(3);
        assertEquals("500000", shopCoins());
        assertEquals("500000", activity.prefs.getString("coins", null));

        // The offer wall opens and credits nothing.
        tap(BONUS_X, FREE_Y);
        // Exactly one message under TapjoyStandIn shows that the offer wall was opened once.
        assertEquals(1, ShadowLog.getLogsForTag("TapjoyStandIn").size());
        assertEquals("500000", shopCoins());

        // Logged in to Facebook, the invite opens the requests dialog, which answers with a toast.
        tap(BONUS_X, INVITE_Y);
        assertEquals("Request sent", ShadowToast.getTextOfLatestToast());

        tap(BACK_X, BACK_Y);
        assertTrue(screen() instanceof MainMenuScene);
        assertTrue(texts().contains("500000"));
    }

    @Test
    public void theInviteHiddenWhileInvitesAreUnavailableSendsNothing() {
        tap(FACEBOOK_X, MENU_BUTTONS_Y);
        // Invites are switched off before the shop is opened from the world menu.
        activity.invitesAvailable = false;
        tap(GET_MORE_COINS_X, MENU_BUTTONS_Y);
        // A false q() on the invite panel is what this test counts as hidden, and tapping its
        // place adds no toast.
        assertFalse(button("INVITE A FRIEND").q());
        int toasts = ShadowToast.shownToastCount();
        tap(BONUS_X, INVITE_Y);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void likeAndRateOpenTheirPagesAndCreditTheirBonusOnceBackInTheGame() {
        tap(GET_MORE_COINS_X, MENU_BUTTONS_Y);
        tap(BONUS_X, LIKE_Y);
        // getNextStartedActivity removes the intent it returns, so each later call sees only newly
        // started activities.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://www.facebook.com/"));
        backFromThePage();
        // Like credits 10000 and rate credits another 10000, for 20000 in all.
        assertEquals("10000", shopCoins());

        tap(BONUS_X, RATE_Y);
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.marketUrl, page.getDataString());
        backFromThePage();
        assertEquals("20000", shopCoins());

        // After a restart the coins are kept and both buttons show their bonus as taken.
        restart();
        tap(GET_MORE_COINS_X, MENU_BUTTONS_Y);
        assertEquals("20000", shopCoins());
        // Label alpha 0.5 marks a bonus as already taken, and that mark survives a restart.
        assertEquals(0.5f, button("LIKE US").label.getAlpha(), 0.001f);
        assertEquals(0.5f, button("RATE THIS GAME").label.getAlpha(), 0.001f);
    }

    @Test
    public void aBonusButtonTappedASecondTimeCreditsNothing() {
        tap(GET_MORE_COINS_X, MENU_BUTTONS_Y);
        tap(BONUS_X, LIKE_Y);
        shadowOf(activity).getNextStartedActivity();
        backFromThePage();
        assertEquals("10000", shopCoins());

        tap(BONUS_X, LIKE_Y);
        // A second tap on a taken bonus starts no activity, and coming back credits nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        backFromThePage();
        assertEquals("10000", shopCoins());
    }

    /**
     * Asserts that the shop opened, by scene type and its GET COINS text, taps BACK, then asserts
     * the screen is of the class it came from.
     */
    private void openShopAndGoBack(float x, float y, Class<?> from) {
        tap(x, y);
        assertTrue(screen() instanceof ShopScene);
        assertTrue(texts().contains("GET COINS"));
        tap(BACK_X, BACK_Y);
        assertTrue(from.isInstance(screen()));
    }

    /** The player leaves for the opened page and comes back to the game. */
    private void backFromThePage() {
        // Pause and stop, then restart and resume, take the activity through the lifecycle of a
        // user who leaves and returns; the final three seconds let the credit show.
        controller.pause().stop();
        play(1);
        controller.restart().resume();
        play(3);
    }

    private String shopCoins() {
        return activity.gameFlow.moneyMenu.coinsText.getText().toString();
    }

    /**
     * Finds the first MessagePanel child of the shop whose label starts with the given text, and
     * fails the test if none matches.
     */
    private MessagePanel button(String labelStart) {
        ShopScene shop = activity.gameFlow.moneyMenu;
        for (int i = 0; i < shop.getChildCount(); i++) {
            if (shop.getChild(i) instanceof MessagePanel) {
                MessagePanel panel = (MessagePanel) shop.getChild(i);
                if (panel.label.getText().toString().startsWith(labelStart)) {
                    return panel;
                }
            }
        }
        throw new AssertionError("no button " + labelStart);
    }
}
