/*
 * End-to-end race tests on the Player harness: each test first calls startRace, which taps through
 * the menus, stores the new GameScene in game and resumes from the pause menu. The helpers read
 * that field, so it must be refreshed whenever a new level scene is built. playUntil steps the
 * game one frame at a time while checking a condition, and throwTruck produces a jump by giving
 * the chassis and every body jointed to it the velocities of one spinning rigid body.
 */
package de.ixnevio.monstertruck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import de.ixnevio.Player;
import de.ixnevio.screens.GameMode;

/** The race on level 1_1 (and 1_2 for the nitro) with car 1, driven by the HUD pedals. */
public class RaceTest extends Player {

    private static final float GAS_X = 715, GAS_Y = 365;     // right pedal, 640..790 x 290..440
    private static final float BRAKE_X = 85, BRAKE_Y = 365;  // left pedal, 10..160 x 290..440

    /**
     * Set by startRace and replaced after NEXT, since a new level builds a new GameScene and an
     * old reference would still point at the previous level.
     */
    private GameScene game;

    /** World menu -> first world -> first level -> first car; the race opens paused, so RESUME. */
    private void startRace() {
        startLevel();
        game = activity.gameFlow.mainGame;
        assertTrue(screen() instanceof GameScene);
        assertTrue(texts().contains("PAUSE"));
        // RESUME on the pause menu; tap already plays 1.6 s, including 1.5 s after the release.
        tap(425, 200);
        assertEquals(GameMode.GAME, activity.gameFlow.mode);
    }

    private float truckX() {
        return game.truck.truckSprite.h();
    }

    /** Plays frame by frame until the condition holds; fails after the given seconds. */
    private void playUntil(BooleanSupplier condition, double seconds) {
        // seconds * 60 frames, each a play(1 / 60.0) that Player rounds down to 16 ms, so 4 s
        // allows 240 steps, about 3.84 s of game time.
        for (int frame = 0; frame < seconds * 60; frame++) {
            if (condition.getAsBoolean()) {
                return;
            }
            play(1 / 60.0);
        }
        assertTrue("not reached in " + seconds + " s", condition.getAsBoolean());
    }

    /** Throws the whole truck (chassis and every body jointed to it) as one rigid body. */
    private void throwTruck(float vx, float vy, float spin) {
        // Copied, since getPosition returns a vector that the body reuses for later positions.
        Vector2 centre = game.truck.chassisBody.getPosition().cpy();
        List<Body> parts = new ArrayList<Body>(Arrays.asList(game.truck.chassisBody));
        // Breadth-first walk over the joint graph: parts grows while the index loop runs, so
        // bodies jointed to other parts rather than the chassis are reached too, and the contains
        // check stops joint cycles from adding a body twice.
        for (int i = 0; i < parts.size(); i++) {
            for (JointEdge edge : parts.get(i).getJointList()) {
                if (!parts.contains(edge.other)) {
                    parts.add(edge.other);
                }
            }
        }
        for (Body part : parts) {
            Vector2 r = part.getPosition().cpy().sub(centre);
            // Velocity of a point on a rotating rigid body, v + spin x r: with spin 8, a part 1
            // unit to the right of the centre gets (vx, vy + 8) and one 1 unit along +y (r.y = 1)
            // gets (vx - 8, vy).
            part.setLinearVelocity(vx - spin * r.y, vy + spin * r.x);
            part.setAngularVelocity(spin);
        }
    }

    @Test
    public void rightPedalDrivesPastTheStartWithGoTheLapTimeAndTheCameraFollowing() {
        startRace();
        assertTrue(texts().containsAll(Arrays.asList("LEVEL 1/3", "0", "--:--:--")));
        float startX = truckX();
        float cameraX = activity.camera.m();

        press(GAS_X, GAS_Y);
        playUntil(() -> texts().contains("GO!"), 4);
        assertTrue(truckX() > 300);
        play(1.5);
        float lapTime = activity.gameScene.lapTime;
        assertTrue(lapTime > 1);
        assertTrue(texts().contains(activity.gameScene.formatTime(lapTime)));
        assertTrue(truckX() > startX + 500);
        // The camera has moved along and still has the truck in view.
        assertTrue(activity.camera.m() > cameraX + 300);
        assertTrue(truckX() > activity.camera.e() && truckX() < activity.camera.f());
        release(GAS_X, GAS_Y);
    }

    @Test
    public void leftPedalBrakesThenReverses() {
        startRace();
        press(GAS_X, GAS_Y);
        play(2);
        release(GAS_X, GAS_Y);
        float speed = game.truck.chassisBody.getLinearVelocity().x;
        assertTrue(speed > 5);

        press(BRAKE_X, BRAKE_Y);
        play(0.5);
        assertTrue(game.truck.chassisBody.getLinearVelocity().x < speed - 2);
        // Held brake turns into reverse: the x velocity must drop below -1 within 3 s.
        playUntil(() -> game.truck.chassisBody.getLinearVelocity().x < -1, 3);
        float x = truckX();
        play(0.5);
        assertTrue(truckX() < x - 20);
        release(BRAKE_X, BRAKE_Y);
    }

    @Test
    public void aBodyLandingBesideTheTruckLeavesItsWheelsOnTheGround() {
        startRace();
        playUntil(() -> game.truck.frontTouching && game.truck.rearTouching, 3);
        play(1);

        // A loose body, such as a level's rock, drops onto the ground ahead of the resting truck.
        BodyDef def = new BodyDef();
        def.type = BodyDef.BodyType.DynamicBody;
        // 5 units ahead of the chassis along x and 1 along -y; setAsBox takes half extents, so the
        // rock is a 0.8 x 0.8 box of density 1.
        def.position.set(game.truck.chassisBody.getPosition()).add(5, -1);
        Body rock = game.physicsWorld.a(def);
        PolygonShape box = new PolygonShape();
        box.setAsBox(0.4f, 0.4f);
        rock.createFixture(box, 1);
        box.dispose();
        rock.setUserData("17_rock");
        play(1.5);
        // A y velocity within 0.5 of zero after 1.5 s means the rock has come to rest, and both
        // truck wheels must still report contact.
        assertEquals(0, rock.getLinearVelocity().y, 0.5);
        assertTrue(game.truck.frontTouching && game.truck.rearTouching);
    }

    @Test
    public void frontFlipBackFlipAndAirtimeScoreCoinsWithTheirText() {
        startRace();
        press(GAS_X, GAS_Y);
        playUntil(() -> texts().contains("GO!"), 4);
        release(GAS_X, GAS_Y);

        // A jump turning nose down: a front flip, then airtime while still in the air.
        int coins = activity.coinCount;
        // Forward 5, vertical -12 and spin 8; a positive spin is the turn this test expects to
        // score a front flip, a negative one a back flip.
        throwTruck(5, -12, 8);
        playUntil(() -> texts().contains("Frontflip +" + game.frontflipPoints), 2);
        assertEquals(coins + game.frontflipPoints, activity.coinCount);
        assertTrue(texts().contains(String.valueOf(activity.coinCount)));
        coins = activity.coinCount;
        playUntil(() -> texts().contains("Airtime +" + game.airtimePoints), 2);
        assertEquals(coins + game.airtimePoints, activity.coinCount);

        // Back on its wheels, then a jump turning nose up: a back flip.
        playUntil(() -> game.truck.frontTouching && game.truck.rearTouching, 3);
        play(1);
        assertEquals(GameMode.GAME, activity.gameFlow.mode);
        coins = activity.coinCount;
        throwTruck(5, -12, -8);
        playUntil(() -> texts().contains("Backflip +" + game.backflipPoints), 2);
        assertEquals(coins + game.backflipPoints, activity.coinCount);
        assertEquals(1, game.truck.frontflipCount);
        assertEquals(1, game.truck.backflipCount);
    }

    @Test
    public void coinPickupsAddTheirValue() {
        startRace();
        List<Integer> gains = new ArrayList<Integer>();
        int coins = activity.coinCount;
        press(GAS_X, GAS_Y);
        // Stops at 360 frames or when the truck controller reports the finish; a gain is recorded
        // on each frame the total changes, so two pickups in one frame would show as a single
        // summed gain.
        for (int frame = 0; frame < 6 * 60 && !game.truckController.finished; frame++) {
            play(1 / 60.0);
            if (activity.coinCount != coins) {
                gains.add(activity.coinCount - coins);
                coins = activity.coinCount;
                assertTrue(texts().contains(String.valueOf(coins)));
            }
        }
        release(GAS_X, GAS_Y);
        // Level 1_1 lays three 10s, a 50 on the hill and two more 10s before the finish.
        assertEquals(Arrays.asList(10, 10, 10, 50, 10, 10), gains);
    }

    @Test
    public void nitroPushesTheTruck() {
        // Level 1_2 has the first nitro: finish 1_1 and take NEXT.
        startRace();
        press(GAS_X, GAS_Y);
        playUntil(() -> texts().contains("NEXT"), 8);
        release(GAS_X, GAS_Y);
        // NEXT on the level-end panel, then RESUME on the new level's pause menu.
        tap(525, 365);
        play(1);
        tap(425, 200);
        game = activity.gameFlow.mainGame;
        assertTrue(texts().contains("LEVEL 2/3"));
        TruckEntity nitro = null;
        // Relies on level 1_2 holding a nitro entity; with several, the last one in the list is
        // taken.
        for (TruckEntity entity : game.levelData.entities) {
            if (entity.hasNitro) {
                nitro = entity;
            }
        }
        final TruckEntity pickup = nitro;

        press(GAS_X, GAS_Y);
        float speed = 0;
        // speed is read before each step, so when the loop ends it holds the x velocity of the
        // frame before the pickup was used.
        for (int frame = 0; frame < 8 * 60 && pickup.isActive; frame++) {
            speed = game.truck.chassisBody.getLinearVelocity().x;
            play(1 / 60.0);
        }
        assertFalse(pickup.isActive);
        assertTrue(game.truck.chassisBody.getLinearVelocity().x > speed + 2);
        assertFalse(pickup.sprite.q());
        assertTrue(game.truck.fireSprite.q());
        release(GAS_X, GAS_Y);
    }

    @Test
    public void landingOnTheRoofExplodesAndEndsTheLevelUnfinished() {
        startRace();
        press(GAS_X, GAS_Y);
        playUntil(() -> texts().contains("GO!"), 4);
        release(GAS_X, GAS_Y);

        throwTruck(3, -8, 5);
        playUntil(() -> activity.gameFlow.mode == GameMode.DEAD, 3);
        play(0.1);
        assertTrue(game.truck.explosionSprite.q());
        // The lap time must be frozen from the death on: 1 s later it is exactly the same.
        float lapTime = activity.gameScene.lapTime;
        play(1);
        assertEquals(lapTime, activity.gameScene.lapTime, 0);
        playUntil(() -> texts().contains("YOU'RE DEAD!"), 4);
        assertFalse(texts().contains("FINISH!"));
        assertFalse(texts().contains("NEXT"));
        assertFalse(game.truckController.finished);
    }

    @Test
    public void passingTheFinishSegmentShowsFinish() {
        startRace();
        press(GAS_X, GAS_Y);
        playUntil(() -> texts().contains("FINISH!"), 6);
        // The finish segment of level 1_1 starts at x 1820.
        assertTrue(truckX() > 1820);
        assertEquals(GameMode.FINISHED, activity.gameFlow.mode);
        assertFalse(activity.gameScene.rightPedal.q());
        float lapTime = activity.gameScene.lapTime;
        assertTrue(lapTime > 1);
        play(0.5);
        // The timer stops at the finish: half a second later the lap time is unchanged, with no
        // tolerance.
        assertEquals(lapTime, activity.gameScene.lapTime, 0);
        // The camera zooms out to the finish zoom and reaches it.
        assertEquals(0.9f, activity.camera.s(), 0);
        release(GAS_X, GAS_Y);
    }
}
