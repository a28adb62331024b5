/*
 * Cancel button for a PurchaseDialog: it keeps the panel's touch feedback and calls the dialog's
 * onCancel hook at most once per dialog.
 */
package de.ixnevio.monstertruck;

import org.andengine.input.a.a_2;

class CancelButton extends MessagePanel {

    final PurchaseDialog dialog;

    CancelButton(PurchaseDialog purchaseDialog, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String title, int iconId) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width, title, iconId);
        dialog = purchaseDialog;
    }

    /**
     * Runs the parent handler first so the backdrop state updates. It then acts only when the
     * event's g() check holds and no button of the same dialog has acted yet. Setting actionTaken
     * first blocks the other buttons. Returns true for every event.
     */
    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.g() && !dialog.actionTaken) {
            dialog.actionTaken = true;
            dialog.onCancel();
        }
        return true;
    }
}
