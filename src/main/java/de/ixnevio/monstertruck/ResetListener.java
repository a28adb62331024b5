package de.ixnevio.monstertruck;

import org.andengine.c.c_2;

/**
 * When crashTimer finishes, it unregisters itself and shows the indicator again.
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
        truck.crashTimer.b(this);
        truck.indicatorSprite.f(false);
        truck.indicatorSprite.i(true);
    }
}
