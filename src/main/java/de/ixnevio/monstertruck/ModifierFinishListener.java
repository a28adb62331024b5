/*
 * Truck.crash passes this, with 3.0f, to the object it registers on the game scene; on callback it
 * passes that object to gameScene.b and calls showLevelEnd(false).
 */
package de.ixnevio.monstertruck;

class ModifierFinishListener implements org.andengine.b.b.c.a {
    final Truck truck;

    ModifierFinishListener(de.ixnevio.monstertruck.Truck pTruck) {
        this.truck = pTruck;
    }

    @Override
    public void a(org.andengine.b.b.c.b pC) {
        truck.explosionSprite.f(false);
        truck.activity.gameScene.b(pC);

        truck.activity.gameScene.showLevelEnd(false);
    }
}
