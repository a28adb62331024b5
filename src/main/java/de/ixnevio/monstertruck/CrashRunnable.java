package de.ixnevio.monstertruck;

import com.badlogic.gdx.math.Vector2;

/**
 * Runs through activity.a from checkCrash. It removes the motors and suspension so the truck falls
 * apart, then kicks the wheels and chassis with an impulse of -80 in y.
 */
class CrashRunnable implements Runnable {
    final Truck truck;

    CrashRunnable(de.ixnevio.monstertruck.Truck pTruck) {
        this.truck = pTruck;
    }

    @Override
    public void run() {
        truck.scene.physicsWorld.a(truck.frontAxleMotor);
        truck.scene.physicsWorld.a(truck.rearAxleMotor);
        truck.scene.physicsWorld.a(truck.frontSuspension);
        truck.scene.physicsWorld.a(truck.rearSuspension);


        // Pooled vectors are handed back at the end. The wheel and chassis positions are copied
        // into pooled vectors, so no body's own position vector goes back to the pool.
        Vector2 wheelForce = org.andengine.d.a.a.a.a.a(0, -80);
        Vector2 bodyForce = org.andengine.d.a.a.a.a.a(0, -80);

        Vector2 v = org.andengine.d.a.a.a.a.a();
        Vector2 w = org.andengine.d.a.a.a.a.a();
        Vector2 t = org.andengine.d.a.a.a.a.a();

        v.set(truck.frontWheel.getPosition());
        truck.frontWheel.applyLinearImpulse(wheelForce, v, true);
        w.set(truck.rearWheel.getPosition());
        truck.rearWheel.applyLinearImpulse(wheelForce, w, true);
        t.set(truck.chassisBody.getPosition());
        truck.chassisBody.applyLinearImpulse(bodyForce, t, true);

        org.andengine.d.a.a.a.a.a(v);
        org.andengine.d.a.a.a.a.a(w);
        org.andengine.d.a.a.a.a.a(t);
        org.andengine.d.a.a.a.a.a(wheelForce);
        org.andengine.d.a.a.a.a.a(bodyForce);
        truck.truckSprite.a(0.5f, 0.5f, 0.5f);
    }
}
