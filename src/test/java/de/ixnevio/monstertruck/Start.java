/*
 * Boots MonsterTruckActivity under Robolectric and lets five seconds of main-looper time pass. It
 * then prints the class of the engine's current scene, followed by the getText of every b_2
 * reachable from it, depth first.
 */
package de.ixnevio.monstertruck;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's runner: Robolectric hosts MonsterTruckActivity, plays its looper through
 * the splash and prints what the screen then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        MonsterTruckActivity activity = Robolectric.buildActivity(MonsterTruckActivity.class).setup().get();
        // idleFor runs the main-looper tasks due within the next five seconds of virtual time;
        // without it, delayed work would not yet have run when the scene is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        org.andengine.c.d.e scene = activity.getEngine().getScene();
        System.out.println("Scene: " + scene.getClass().getSimpleName());
        print(scene);
    }

    /**
     * Recursive depth-first walk. An entity whose q() is false ends the walk for itself and its
     * whole subtree; a b_2's text is printed indented before its children, and an a_2's children
     * are visited in index order.
     */
    private static void print(org.andengine.c.c_2 entity) {
        if (!entity.q()) {
            return;
        }
        if (entity instanceof org.andengine.c.g.b_2) {
            System.out.println("  " + ((org.andengine.c.g.b_2) entity).getText());
        }
        if (entity instanceof org.andengine.c.a_2) {
            org.andengine.c.a_2 parent = (org.andengine.c.a_2) entity;
            for (int i = 0; i < parent.getChildCount(); i++) {
                print(parent.getChild(i));
            }
        }
    }
}
