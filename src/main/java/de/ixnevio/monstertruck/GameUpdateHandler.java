/*
 * Per-frame update that GameScene.createScene registers. It acts only while the mode is GAME, DEAD
 * or FINISHED. Each tick it advances the lap time, drives the throttle and scrolls the background.
 * It also eases the camera look-ahead toward the truck's velocity, sets zoom and engine pitch from
 * speed and torque, places smoke and dust emitters, awards flip and airtime coins, and advances
 * the track manager. All state it touches lives in the scene, its truck, or the activity
 * singleton.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.math.Vector2;

import de.ixnevio.game.ScrollingLayer;
import de.ixnevio.screens.GameMode;

class GameUpdateHandler implements org.andengine.b.b.d {
    /**
     * Recomputed every tick, so only the current frame's value matters.
     */
    private float enginePitch;
    final GameScene game;
    private final ScrollingLayer background;

    GameUpdateHandler(final GameScene game, final ScrollingLayer background) {
        this.game = game;
        this.background = background;
    }

    @Override
    public void a_(final float pSecondsElapsed) {

        if (game.activity.gameFlow.mode == GameMode.GAME || game.activity.gameFlow.mode == GameMode.DEAD || game.activity.gameFlow.mode == GameMode.FINISHED) {

            // The lap clock runs only after goShown, stops once the track is finished, and pauses
            // while dead.
            if (game.truckController.goShown && !game.truckController.finished && game.activity.gameFlow.mode != GameMode.DEAD) {
                game.activity.gameScene.lapTime += pSecondsElapsed;
                game.activity.gameScene.updateLapTime();
            }

            // The crash destroys the motor joints, so a dead truck is no longer driven.
            if (game.activity.gameFlow.mode != GameMode.DEAD) {
                game.truck.updateThrottle(pSecondsElapsed);
            }

            // The offset is the camera's m() and n() values divided by 10 and negated, so the
            // background moves a tenth as far as the camera.
            background.setOffset( - game.activity.camera.m()/10, - game.activity.camera.n()/10);

            // vect comes from a.a() and goes back through a.a(vect) once speed is computed, so it
            // must not be read after that point.
            final Vector2 vect = org.andengine.d.a.a.a.a.a();

            vect.set(game.truck.chassisBody.getLinearVelocity());
            // The targets are the velocity scaled by 20. Each axis eases toward its target at a rate
            // that grows with the gap: a gap of 50 moves lookAheadY by 40 units per second.
            final float tY = vect.y * 20;
            final float tX = vect.x * 20;
            final float dY = Math.abs(game.activity.lookAheadY - tY)/ 50;
            final float dX = Math.abs(game.activity.lookAheadX - tX)/ 50;
            if (tY > game.activity.lookAheadY) {
                game.activity.lookAheadY += 40 * pSecondsElapsed * dY;
            }
            if (tY < game.activity.lookAheadY) {
                game.activity.lookAheadY -= 40 * pSecondsElapsed * dY;
            }
            // The x axis uses rate 20 instead of 40, so a gap of 50 moves lookAheadX by only 20
            // units per second.
            if (tX > game.activity.lookAheadX) {
                game.activity.lookAheadX += 20 * pSecondsElapsed * dX;
            }
            if (tX < game.activity.lookAheadX) {
                game.activity.lookAheadX -= 20 * pSecondsElapsed * dX;
            }

            // Speed is the length of the chassis velocity. For example, velocity (3, 4) gives
            // speed 5.
            final float speed = (float) Math.sqrt(vect.x * vect.x + vect.y * vect.y);
            org.andengine.d.a.a.a.a.a(vect);

            // Faster driving zooms out. Speed 12 gives 0.8. Speed 0 gives 1, which is clamped to
            // 0.9. Speed 36 gives 0.4, which is clamped to 0.5. A finished track forces 0.9.
            game.zoomLevel = 1 - speed / 60;

            //Sound Update
            if (game.activity.soundOn) {
                // Pitch is 0.2 plus torque/100, clamped to 0.2..2, plus a random jitter in [0,
                // 0.05). For example, torque 50 gives 0.7 before the jitter.
                enginePitch = 0.2f + game.truck.motorTorque / 100;

                if (enginePitch < 0.2f) {
                    enginePitch = 0.2f;
                } else if (enginePitch > 2) {
                    enginePitch = 2;
                }

                game.activity.engineSound.b((float) (enginePitch + Math.random() / 20));
            }

            if (game.zoomLevel < 0.5f) {
                game.zoomLevel = 0.5f;
            }
            if (game.zoomLevel > 0.9f) {
                game.zoomLevel = 0.9f;
            }
            if (game.truckController.finished){
                game.zoomLevel = 0.9f;
            }
            game.activity.camera.b(game.zoomLevel);
            // Each wheel gets two smoke points 50 below its sprite, the second shifted 25 to the
            // right. Dust is centred on carX/carY by subtracting half of smokeRegion's d() and
            // e().
            game.truck.smokePos1.a(game.truck.frontWheelSprite.h(), game.truck.frontWheelSprite.i() + 50);
            game.truck.smokePos2.a(game.truck.frontWheelSprite.h() + 25, game.truck.frontWheelSprite.i() + 50);
            game.truck.smokePos3.a(game.truck.rearWheelSprite.h(), game.truck.rearWheelSprite.i() + 50);
            game.truck.smokePos4.a(game.truck.rearWheelSprite.h() + 25, game.truck.rearWheelSprite.i() + 50);
            game.truck.dustPos.a(game.truck.carX - game.smokeRegion.d() / 2, game.truck.carY - game.smokeRegion.e() / 2);


            // The value is the chassis angle in degrees and is not rounded; carZ holds the last
            // counted multiple of 360.
            final float roundedAngle = (float) Math.toDegrees(game.truck.chassisBody.getAngle());

            // Turning more than 300 degrees below carZ counts as a backflip, and carZ snaps to the
            // nearest multiple of 360. From carZ 0, an angle of -310 gives round(-0.861)*360 =
            // -360. The count rises only in GAME mode, but the popup and coins happen in DEAD and
            // FINISHED too.
            if (roundedAngle - game.truck.carZ < -300) {
                game.truck.carZ = Math.round(roundedAngle/360) * 360;

                if (game.activity.gameFlow.mode == GameMode.GAME) {
                    game.truck.backflipCount++;
                }
                game.activity.gameScene.flipText.showPopup("Backflip +" + game.backflipPoints, 1);
                game.activity.gameScene.addCoins(game.backflipPoints);
            }

            // Mirror of the backflip check. From carZ 0, an angle of 320 counts a frontflip and
            // carZ becomes 360.
            if (roundedAngle - game.truck.carZ > 300) {
                game.truck.carZ = Math.round(roundedAngle/360) * 360;

                if (game.activity.gameFlow.mode == GameMode.GAME) {
                    game.truck.frontflipCount++;
                }
                game.activity.gameScene.flipText.showPopup("Frontflip +" + game.frontflipPoints, 1);
                game.activity.gameScene.addCoins(game.frontflipPoints);
            }

            // Reads as (neither reversing nor accelerating) or crashed; either case turns the dust
            // off.
            if (!game.truck.reversing && !game.truck.accelerating || game.truck.crashed) {
                game.truck.setDustActive(false);
            } else {
                game.truck.setDustActive(true);

            }

            game.truckController.updateFrame(game.truck.truckSprite.h(), pSecondsElapsed);
            game.truckController.updateSegmentActivity();

            // Each smoke emitter stays on only while the scene's tilt passes the matching limit in
            // the truck config; otherwise it is switched off.
            if (game.tiltX < game.truck.config.leftLimit) {
                game.truck.setSmokeLeftActive(true);
            } else {
                game.truck.setSmokeLeftActive(false);
            }
            if (game.tiltX > game.truck.config.rightLimit) {
                game.truck.setSmokeRightActive(true);
            } else {
                game.truck.setSmokeRightActive(false);
            }
            if (game.tiltY < game.truck.config.backLimit) {
                game.truck.setSmokeBackActive(true);
            } else {
                game.truck.setSmokeBackActive(false);
            }
            if (game.tiltY > game.truck.config.frontLimit) {
                game.truck.setSmokeFrontActive(true);
            } else {
                game.truck.setSmokeFrontActive(false);
            }

            // With the reset below, the first award comes after 1.5 s in the air. Because the
            // threshold then rises by 1, further awards come at 2.5 s, 3.5 s and so on of the same
            // jump.
            game.truck.airtimeTimer += pSecondsElapsed;

            // Ground contact or a speed below 3 resets the timer and the threshold.
            if (game.truck.frontTouching || game.truck.rearTouching || speed < 3) {
                game.truck.airtimeTimer = 0;
                game.truck.airtimeThreshold = 1.5f;
            }

            if (game.truck.airtimeTimer > game.truck.airtimeThreshold) {
                game.activity.gameScene.airtimeText.showPopup("Airtime +" + String.valueOf(game.airtimePoints), 0.5f);
                game.activity.gameScene.addCoins(game.airtimePoints);
                game.truck.airtimeThreshold += 1;

                if (game.activity.gameFlow.mode == GameMode.GAME) {
                    game.truck.airtimeCount++;
                }
            }

            // wheelImpulse is reset even when sound is off, so bumps do not pile up while muted.
            if (game.wheelImpulse > 14) {
                if (game.activity.soundOn) {
                    game.activity.bumpSound.d();
                }
                game.wheelImpulse = 0;
            }

        }
    }



    /**
     * Does nothing.
     */
    @Override
    public void d() {

    }

}
