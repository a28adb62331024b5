/*
 * Button in a PurchaseDialog that unlocks the dialog's Lockable on the first qualifying touch.
 */
package de.ixnevio.monstertruck;

import org.andengine.input.a.a_2;

class UnlockButton extends MessagePanel {

    final PurchaseDialog dialog;

    UnlockButton(PurchaseDialog purchaseDialog, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String title, int iconId) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width, title, iconId);
        dialog = purchaseDialog;
    }

    /**
     * After the parent handler updates the backdrop, it acts only when g() holds and actionTaken
     * is false. The flag is set first, then callback.unlock runs before the onUnlocked hook.
     * Always returns true.
     */
    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.g() && !dialog.actionTaken) {
            dialog.actionTaken = true;
            dialog.callback.unlock();
            dialog.onUnlocked();
        }
        return true;
    }
}
