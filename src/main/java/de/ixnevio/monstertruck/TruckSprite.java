/*
 * Truck body sprite that, after each base update, calls f with config.reverseSign and
 * config.handbrakeAngle, the same offsets used to place the fire sprite, and stores the two
 * returned values in truck.carX and truck.carY.
 */
package de.ixnevio.monstertruck;

class TruckSprite extends org.andengine.c.f.e {
    final Truck truck;

    TruckSprite(Truck pTruck, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.truck = pTruck;
    }

    @Override
    protected void a(final float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        float[] objectPos = f(truck.config.reverseSign, truck.config.handbrakeAngle);
        truck.carX = objectPos[0];
        truck.carY = objectPos[1];
    }
}
