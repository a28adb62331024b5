/*
 * Button shown by PurchaseDialog when coins are short; on the first qualifying touch for its
 * dialog it calls onGetCoins.
 */
package de.ixnevio.monstertruck;

import org.andengine.input.a.a_2;

class GetCoinsButton extends MessagePanel {

    final PurchaseDialog dialog;

    GetCoinsButton(PurchaseDialog purchaseDialog, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String title, int iconId) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width, title, iconId);
        dialog = purchaseDialog;
    }

    /**
     * Calls the parent handler first for backdrop feedback, then acts only when g() holds and
     * actionTaken is still false. The flag is set before onGetCoins so the dialog's other buttons
     * stay inert. Always returns true.
     */
    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.g() && !dialog.actionTaken) {
            dialog.actionTaken = true;
            dialog.onGetCoins();
        }
        return true;
    }
}
