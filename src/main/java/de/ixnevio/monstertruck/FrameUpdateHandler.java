/*
 * Registered on the explosion sprite by Truck.crash; each a_ call passes the truck sprite's
 * h()/i() to its b, and calls its f(false) once its V() returns 31.
 */
package de.ixnevio.monstertruck;

class FrameUpdateHandler implements org.andengine.b.b.d {
    final Truck truck;

    FrameUpdateHandler(de.ixnevio.monstertruck.Truck pTruck) {
        this.truck = pTruck;
    }

    @Override
    public void d() {
    }

    @Override
    public void a_(float pSecondsElapsed) {
        if(truck.explosionSprite.V() == 31)
            truck.explosionSprite.f(false);
        truck.explosionSprite.b(truck.truckSprite.h(), truck.truckSprite.i());
    }
}
