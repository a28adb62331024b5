package de.ixnevio;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.ixnevio.monstertruck.MonsterTruckActivity;

/**
 * Plays the game as a player does: starts MonsterTruckActivity in Robolectric, lets looper time
 * pass and taps the activity's content view at a control's place (camera coordinates, 800x470).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Player {

    protected ActivityController<MonsterTruckActivity> controller;
    protected MonsterTruckActivity activity;
    private Thread loading;

    /**
     * The SDK states are reset before start, so each test begins without a session or billing
     * state left by the one before.
     */
    @Before
    public void startGame() {
        // Loading tasks run at once on the calling thread, so looper time alone decides the game.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        com.facebook.Session.resetForTest();
        com.swarmconnect.Swarm.resetForTest();
        net.robotmedia.billing.BillingController.resetForTest();
        start();
    }

    @After
    public void stopGame() {
        // Lifecycle order: pause, stop, destroy.
        controller.pause().stop().destroy();
    }

    /** Starts the activity and plays through the splash to the world menu. */
    protected void start() {
        restartWithoutPlaying();
        // Five seconds of looper time carry the game from the splash to the world menu.
        play(5);
    }

    /** Starts the activity and stops on its first screen. */
    protected void restartWithoutPlaying() {
        // An activity that is already destroyed is not stopped a second time.
        if (controller != null && !activity.isDestroyed()) {
            stopGame();
        }
        controller = Robolectric.buildActivity(MonsterTruckActivity.class).setup();
        activity = controller.get();
    }

    /** Ends the running activity and starts it again, as a player reopening the game. */
    protected void restart() {
        // Preferences and the database outlast the activity within one test, which the tests check
        // after restarting.
        start();
    }

    /**
     * From now on loading tasks run on a thread of their own, as in the app, and the engine keeps
     * ticking the scene on screen until the load shows the next one.
     */
    protected void loadInBackground() {
        // Only the latest load thread is kept; play waits on that one.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(task -> {
            loading = new Thread(task);
            loading.start();
        });
    }

    protected void play(double seconds) {
        // Steps of 17 ms are about one frame at 60 per second, and the last step is cut short:
        // play(0.1) runs five steps of 17 ms and one of 15.
        for (long played = 0, total = (long) (seconds * 1000); played < total; played += 17) {
            if (loading != null && loading.isAlive()) {
                // While a load runs, the real 1 ms sleep lets its thread make progress between
                // looper steps.
                sleep(1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(17, total - played)));
        }
        if (loading != null) {
            // A load still running at the end of the time played shows its scene now.
            try {
                loading.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void press(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    protected void release(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** A tap, then the time the screens take to move on. */
    protected void tap(float x, float y) {
        press(x, y);
        // The finger stays down for 0.1 s, so the press is seen before the release.
        play(0.1);
        release(x, y);
        play(1.5);
    }

    /** A finger put down at one place, moved to another and lifted, then time for the screen to settle. */
    protected void drag(float fromX, float fromY, float toX, float toY) {
        press(fromX, fromY);
        // Ten even steps: a drag from x 0 to 100 moves through 10, 20, ... 100.
        for (int step = 1; step <= 10; step++) {
            play(0.02);
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
        }
        release(toX, toY);
        play(1.5);
    }

    private void touch(int action, float x, float y) {
        View view = activity.findViewById(android.R.id.content);
        View content = ((android.view.ViewGroup) view).getChildAt(0);
        // Camera coordinates are scaled to the view: in a 1600x940 view, (400, 200) lands at (800,
        // 400).
        float scaleX = content.getWidth() / 800f;
        float scaleY = content.getHeight() / 470f;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x * scaleX, y * scaleY, 0);
        content.dispatchTouchEvent(event);
        event.recycle();
    }

    /** World menu -> centred world -> centred level -> first car; the level starts paused. */
    protected void startLevel() {
        tap(400, 200);
        tap(400, 200);
        tap(400, 100);
        play(1);
    }

    /** Holds the gas pedal until the level-end panel shows, then lets its rows appear. */
    protected void driveToTheEnd() {
        press(715, 365);
        // Gives up after 40 half-second waits, 20 seconds of play.
        for (int i = 0; i < 40 && !texts().contains("AGAIN"); i++) {
            play(0.5);
        }
        release(715, 365);
        play(1.5);
    }

    /** The current screen. */
    protected Object screen() {
        return activity.getEngine().getScene();
    }

    /** The texts shown on the current screen and the HUD. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<String>();
        collect(activity.getEngine().getScene(), texts);
        collect(activity.gameScene, texts);
        return texts;
    }

    private static void collect(org.andengine.c.c_2 entity, List<String> texts) {
        if (entity == null || !entity.q()) {
            return;
        }
        // Texts are collected depth first, each parent before its children.
        if (entity instanceof org.andengine.c.g.b_2) {
            texts.add(((org.andengine.c.g.b_2) entity).getText().toString());
        }
        if (entity instanceof org.andengine.c.a_2) {
            org.andengine.c.a_2 parent = (org.andengine.c.a_2) entity;
            for (int i = 0; i < parent.getChildCount(); i++) {
                collect(parent.getChild(i), texts);
            }
        }
    }
}
