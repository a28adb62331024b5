/*
 * Runnable that rebuilds the static ground body for one terrain segment, keeping it in a shared
 * BodyState so the next run can replace it.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

class GroundBuilder implements Runnable {

    final TrackManager scene;
    private final TerrainSegment groundSpec;
    private final BodyState holder;

    GroundBuilder(TrackManager scene, BodyState holder, TerrainSegment groundSpec) {
        this.scene = scene;
        this.holder = holder;
        this.groundSpec = groundSpec;
    }

    @Override
    public void run() {
        // When isLocked is set, the body from an earlier run is passed to context.physicsWorld.a
        // before holder.body is overwritten; the flag is then set so every later run does the
        // same.
        if (holder.isLocked) {
            scene.context.physicsWorld.a(holder.body);
        }
        holder.isLocked = true;
        // Elasticity and friction come from the current world, read one-based: worldIndex 1 uses
        // worlds.get(0), so worldIndex must be at least 1.
        final FixtureDef FIXTURE_DEF = org.andengine.d.a.a.c.a(1.0f, scene.activity.worldList.worlds.get(scene.activity.worldIndex - 1).elasticity, scene.activity.worldList.worlds.get(scene.activity.worldIndex - 1).friction);
        // In Box2D, fixtures that share a negative group index never collide, so this ground never
        // collides with other fixtures in group -2.
        FIXTURE_DEF.filter.groupIndex = -2;
        holder.body = org.andengine.d.a.a.c.a(scene.physicsWorld, groundSpec.vertices, BodyType.StaticBody, FIXTURE_DEF, 40.0f);
        holder.body.setUserData("ground");
    }
}
