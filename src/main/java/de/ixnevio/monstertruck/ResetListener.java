package de.ixnevio.monstertruck;

import org.andengine.c.c_2;

/**
 * When the fire's fade finishes, it unregisters itself and hides the fire again.
 */
class ResetListener implements org.andengine.f.h.h<c_2> {
    final Truck truck;

    ResetListener(de.ixnevio.monstertruck.Truck pTruck) {
        this.truck = pTruck;
    }

    @Override
    public void b(org.andengine.f.h.f<c_2> pF, c_2 pC) {
    }

    @Override
    public void a(org.andengine.f.h.f<c_2> pF, c_2 pC) {
        truck.fadeModifier.b(this);
        truck.fireSprite.f(false);
        truck.fireSprite.i(true);
    }
}
