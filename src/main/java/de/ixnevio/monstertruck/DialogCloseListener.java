/*
 * Listener held by a FloatingText that forwards both callbacks to typed handlers; only onDismiss
 * does work, calling f(false) on the owner's text.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.c_2;

class DialogCloseListener implements org.andengine.f.h.h {

    final FloatingText owner;

    DialogCloseListener(FloatingText floatingText) {
        owner = floatingText;
    }

    /**
     * Casts pItem to c_2, so an item of another type throws ClassCastException.
     */
    @Override
    public void a(org.andengine.f.h.f pPauseModifier, Object pItem) {
        onDismiss(pPauseModifier, (c_2) pItem);
    }

    @Override
    public void b(org.andengine.f.h.f pPauseModifier, Object pItem) {
        onOpen(pPauseModifier, (c_2) pItem);
    }

    public void onOpen(org.andengine.f.h.f<c_2> pPauseModifier, c_2 pItem) {
    }

    public void onDismiss(org.andengine.f.h.f<c_2> pPauseModifier, c_2 pItem) {
        owner.text.f(false);
    }
}
