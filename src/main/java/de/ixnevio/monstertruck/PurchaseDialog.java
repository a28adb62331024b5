/*
 * Dialog that offers to unlock a Lockable for a coin cost. The constructor chooses an UnlockButton
 * or a GetCoinsButton depending on activity.coinCount and always adds a CancelButton. The buttons
 * share actionTaken, so only the first qualifying touch acts. That touch calls callback.unlock or
 * one of the three hooks below, which are empty here and filled in by overriding.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.c_2;
import org.andengine.c.g.b_2;
import org.andengine.input.a.a_2;

import de.ixnevio.game.Lockable;

public class PurchaseDialog extends org.andengine.c.f.e {

    private MonsterTruckActivity activity = MonsterTruckActivity.getInstance();

    /**
     * Set by whichever button acts first and never cleared here, so one dialog instance allows a
     * single action.
     */
    boolean actionTaken = false;

    Lockable callback;

    org.andengine.c.c.b topEdge;
    org.andengine.c.c.b bottomEdge;
    org.andengine.c.c.b leftEdge;
    org.andengine.c.c.b rightEdge;

    b_2 messageLabel;
    /**
     * Holds either an UnlockButton or a GetCoinsButton, so code must not assume which subclass it
     * is.
     */
    public MessagePanel unlockButton;
    public MessagePanel cancelButton;

    public int cost;

    public PurchaseDialog(float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float backpanelWidth, float backpanelHeight, String targetName, int cost, Lockable callback) {
        super(pX, pY, backpanelWidth, backpanelHeight, pTextureRegion, pVertexBufferObjectManager);
        pTextureRegion.a(backpanelWidth);
        this.cost = cost;

        this.callback = callback;

        // The comparison is strict: a cost of 500 with 500 coins takes the NOT ENOUGH COINS
        // branch.
        if (cost < activity.coinCount) {
            messageLabel = new b_2(0, 0, activity.largeFont, targetName + " COST: " + String.valueOf(cost), new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
            messageLabel.e(10);
            messageLabel.d(pTextureRegion.d() / 2 - messageLabel.j() / 2);
            a((c_2) messageLabel);
            unlockButton = new UnlockButton(this, 25, 75, activity.buttonRegion, activity.s(), 200, "UNLOCK", 29);
            a((c_2) unlockButton);
        } else {
            messageLabel = new b_2(0, 0, activity.largeFont, "NOT ENOUGH COINS...", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
            messageLabel.e(10);
            messageLabel.d(pTextureRegion.d() / 2 - messageLabel.j() / 2);
            a((c_2) messageLabel);
            unlockButton = new GetCoinsButton(this, 25, 75, activity.buttonRegion, activity.s(), 200, "GET COINS", 1);
            a((c_2) unlockButton);
        }

        cancelButton = new CancelButton(this, 250, 75, activity.buttonRegion, activity.s(), 200, "CANCEL", 19);
        a((c_2) cancelButton);

        // The four strips are 3 units thick along the inner edges; for example, a backpanelHeight
        // of 300 puts bottomEdge at y 297.
        topEdge = new org.andengine.c.c.b(0, 0, backpanelWidth, 3, activity.s());
        bottomEdge = new org.andengine.c.c.b(0, backpanelHeight - 3, backpanelWidth, 3, activity.s());
        leftEdge = new org.andengine.c.c.b(0, 0, 3, backpanelHeight, activity.s());
        rightEdge = new org.andengine.c.c.b(backpanelWidth - 3, 0, 3, backpanelHeight, activity.s());
        topEdge.h(0.5f);
        bottomEdge.h(0.5f);
        leftEdge.h(0.5f);
        rightEdge.h(0.5f);
        bottomEdge.a(0, 0, 0);
        rightEdge.a(0, 0, 0);
        a((c_2) topEdge);
        a((c_2) bottomEdge);
        a((c_2) leftEdge);
        a((c_2) rightEdge);
    }

    /**
     * Reports every event as handled; the branch on g() does nothing.
     */
    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.g()) {
        }
        return true;
    }

    /**
     * UnlockButton calls this right after callback.unlock(); it does nothing here.
     */
    public void onUnlocked() {
    }

    public void onCancel() {
    }

    public void onGetCoins() {
    }
}
