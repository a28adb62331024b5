/*
 * Per-frame handler that swings a Truck's three antenna joints back toward zero. Each joint's
 * motor speed is its normalized angle negated and divided by 10, 15 or 20, so a larger angle gives
 * a faster return. For example, 350° becomes -10° and gives speed +1.
 */
package de.ixnevio.monstertruck;

class MotorSpeedUpdater implements org.andengine.b.b.d {
    final Truck game;

    MotorSpeedUpdater(final Truck game){
        this.game = game;
    }

    @Override
    public void d() {    }

    @Override
    public void a_(final float pSecondsElapsed) {
        // drive each antenna joint back towards its rest angle, angles normalized to -180..180
        float jointAngleInDegrees =   (float) Math.toDegrees(game.antennaJoint1.getJointAngle());
        float jointAngleInDegrees1 = jointAngleInDegrees > 180 ? jointAngleInDegrees - 360 : jointAngleInDegrees;
        game.antennaJoint1.setMotorSpeed(-jointAngleInDegrees1 /  10);

        float jointAngleInDegrees2 =   (float) Math.toDegrees(game.antennaJoint2.getJointAngle());
        float jointAngleInDegrees3 = jointAngleInDegrees2 > 180 ? jointAngleInDegrees2 - 360 : jointAngleInDegrees2;

        game.antennaJoint2.setMotorSpeed(-jointAngleInDegrees3 /  15);

        float jointAngleInDegrees4 =   (float) Math.toDegrees(game.antennaJoint3.getJointAngle());
        float jointAngleInDegrees5 = jointAngleInDegrees4 > 180 ? jointAngleInDegrees4 - 360 : jointAngleInDegrees4;

        game.antennaJoint3.setMotorSpeed(-jointAngleInDegrees5 /  20);
    }
}
