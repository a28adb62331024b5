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


        // Pooled vectors are handed back at the end. The three extra pool calls below are not
        // paired with a release here.
        Vector2 wheelForce = org.andengine.d.a.a.a.a.a(0, -80);
        Vector2 bodyForce = org.andengine.d.a.a.a.a.a(0, -80);

        org.andengine.d.a.a.a.a.a();
        org.andengine.d.a.a.a.a.a();
        org.andengine.d.a.a.a.a.a();

        Vector2 v = truck.frontWheel.getPosition();
        truck.frontWheel.applyLinearImpulse(wheelForce, v, true);
        Vector2 w = truck.rearWheel.getPosition();
        truck.rearWheel.applyLinearImpulse(wheelForce, w, true);
        Vector2 t = truck.chassisBody.getPosition();
        truck.chassisBody.applyLinearImpulse(bodyForce, t, true);

        org.andengine.d.a.a.a.a.a(v);
        org.andengine.d.a.a.a.a.a(w);
        org.andengine.d.a.a.a.a.a(wheelForce);
        org.andengine.d.a.a.a.a.a(bodyForce);
        truck.truckSprite.a(0.5f, 0.5f, 0.5f);
    }
}
