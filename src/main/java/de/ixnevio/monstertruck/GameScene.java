/*
 * Builds and runs one level of the truck game from the state held by the MonsterTruckActivity
 * singleton. The calls must come in this order: the constructor, then loadTextures (which calls
 * loadLevelData first), then createScene. createScene reads levelData, the texture regions,
 * levelMap and music, and loading fills all of these in. createScene stacks a two-tile scrolling
 * background, a physics world with a TruckContactListener, a track built by TrackManager, the
 * sprite batches and the Truck. It then registers a GameUpdateHandler, which does the per-frame
 * camera, sound and scoring work through this scene's public fields. exitToMenu and returnToMenu
 * hand teardown to tasks run by the engine or the UI thread.
 */
package de.ixnevio.monstertruck;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;

import java.io.IOException;
import java.util.Iterator;

import de.ixnevio.bodies.BodyLoader;
import de.ixnevio.effects.SparkBatch;
import de.ixnevio.game.RepeatingTile;
import de.ixnevio.game.ScrollingLayer;
import de.ixnevio.physics.PhysicsWorldStepper;
import de.ixnevio.screens.GameMode;
import de.ixnevio.sprite.SpriteBatch;

import org.andengine.a.b.a_2;
import org.andengine.c.c_2;

public class GameScene extends org.andengine.c.d.e implements org.andengine.c.d.c {

    public SpriteBatch terrain;
    public org.andengine.c.f.a.c bridgeSprites;
    public Truck truck;
    public BodyLoader bodyLoader;
    public LevelLoader levelData;
    public TrackManager truckController;

    public a_2 music;

    public org.andengine.opengl.c.a.a.a_2 bodyTexture;
    public org.andengine.opengl.c.d.d bodyRegion;
    public org.andengine.opengl.c.a.a.a_2 backgroundTexture1;
    public org.andengine.opengl.c.d.d backgroundRegion1;
    public org.andengine.opengl.c.a.a.a_2 backgroundTexture2;
    public org.andengine.opengl.c.d.d backgroundRegion2;
    public org.andengine.opengl.c.a.a.a_2 wheelTexture;
    public org.andengine.opengl.c.d.d wheelRegion;

    public org.andengine.opengl.c.a.a.a_2 floorTexture;
    public org.andengine.opengl.c.d.d floorRegion;
    public org.andengine.opengl.c.a.a.a_2 trailTexture;
    public org.andengine.opengl.c.d.d trailRegion;
    public org.andengine.opengl.c.a.a.a_2 smokeTexture;
    public org.andengine.opengl.c.d.d smokeRegion;
    public org.andengine.opengl.c.a.a.a_2 goalTexture;
    public org.andengine.opengl.c.d.d goalRegion;
    public org.andengine.d.b.a.a.a.a.j levelMapLayer;
    public org.andengine.d.b.a.a.a.a.b levelMap;
    Vector2 gravityVector = new Vector2(0, 9.081f);
    org.andengine.d.a.a.d physicsWorld;
    public org.andengine.c.a_2 rootLayer;
    public org.andengine.c.a_2 trailLayer;
    public org.andengine.c.a_2 uiLayer;
    public org.andengine.c.a_2 effectsLayer;
    public org.andengine.c.a_2 frontLayer;

    public SparkBatch sparkParticles;

    /**
     * Copied in the constructor from the world list entry for the current level.
     */
    public int roundCoins;
    public int recordCoins;

    /**
     * Coins paid per frontflip, backflip and airtime award. They come from the selected car's
     * entry, and GameUpdateHandler puts them in its popups and passes them to addCoins.
     */
    public int frontflipPoints;
    public int backflipPoints;
    public int airtimePoints;

    org.andengine.b.a_2 engine;
    MonsterTruckActivity activity;

    public boolean wasReset = false;
    boolean paused = false;
    /**
     * speedLimit is only assigned here.
     */
    int speedLimit = 1000;
    /**
     * GameUpdateHandler rewrites this every frame from the truck's speed and clamps it to 0.5..0.9
     * before handing it to the camera.
     */
    float zoomLevel = 0;
    private final float gravityStrength = 9.8f;

    final int frameRate = 60;
    final int maxJumpDistance = 25;
    final float initialZoom = 0.5f;
    /**
     * GameUpdateHandler compares these against the truck config's left, right, back and front
     * limits to switch the four smoke emitters on or off.
     */
    float tiltX = 0;
    float tiltY = 0;

    private String statusText = "";
    final String bodyLabel;

    public float statusTimer = 0;
    /**
     * Once GameUpdateHandler sees this above 14, it plays the bump sound (if sound is on) and
     * resets it to 0.
     */
    float wheelImpulse = 0;

    /**
     * Everything is read from the activity singleton, so the world list, the world, level and car
     * indices, and activity.gameScene must already be set. levelIndex and carIndex are 1-based, so
     * the lists are read at index minus one.
     */
    public GameScene(org.andengine.b.a_2 engine) {

        activity = MonsterTruckActivity.getInstance();
        this.engine = engine;

        bodyLabel = "Body";

        // Passes itself as the c interface it implements; its a(scene, event) below always returns
        // false.
        a((org.andengine.c.d.c) this);

        // Zeroing lapTime here means the timer in GameUpdateHandler starts from 0 for every newly
        // built scene.
        activity.gameScene.lapTime = 0;
        activity.pendingSync = true;
        // Level 1 of the current world reads list entry 0; a levelIndex of 0 would ask for entry
        // -1.
        roundCoins = activity.worldList.getLevel(activity.worldIndex, activity.levelIndex - 1).roundCoins;
        recordCoins = activity.worldList.getLevel(activity.worldIndex, activity.levelIndex - 1).recordCoins;

        frontflipPoints = activity.worldList.cars.get(activity.carIndex -1).frontFlipCoins;
        backflipPoints = activity.worldList.cars.get(activity.carIndex -1).backFlipCoins;
        airtimePoints = activity.worldList.cars.get(activity.carIndex -1).airtimeCoins;

        // The layers start empty and are attached in createScene, so they exist before the track
        // and truck code refers to them.
        rootLayer = new org.andengine.c.a_2();
        trailLayer = new org.andengine.c.a_2();
        effectsLayer = new org.andengine.c.a_2();
        frontLayer = new org.andengine.c.a_2();
        uiLayer = new org.andengine.c.a_2();
    }

    /**
     * Expects loadTextures to have run, because every region, levelMap and music used here come
     * from it.
     */
    public void createScene() {

        activity.settings.saveLevelIndex();
        activity.settings.saveCarIndex();
        // Setting mode to GAME is what lets GameUpdateHandler do its per-frame work once it is
        // registered below.
        activity.gameFlow.mode = GameMode.GAME;


////////SOUND///////
        if (activity.musicOn) {
            // With music off, the music is neither started nor resumed.
            music.d();
        }

        // The second call runs only when music is on and music.j() returns true.
        if (activity.musicOn && music.j()) {
            music.f();
        }

        // This layer is also handed to GameUpdateHandler, which each frame sets its offset to the
        // negated camera position divided by 10.
        ScrollingLayer b = new ScrollingLayer(0.5f, 0.5f, 0.5f);

        // The far tile uses backgroundRegion1 (800x470 atlas) and the near tile uses
        // backgroundRegion2 (800x200 atlas). The tiles take different first two factors (0.5, 0.0
        // and 1.0, 1.0) and the same flags (true, false).
        b.addChild(new RepeatingTile(0.5f, 0.0f, new FarBackgroundSprite(this, 0, 0, backgroundRegion1, activity.s(), org.andengine.opengl.b.d.a()), true, false));
        b.addChild(new RepeatingTile(1.0f, 1.0f, new NearBackgroundSprite(this, 0, 0, backgroundRegion2, activity.s(), org.andengine.opengl.b.d.a()), true, false));
        b.setOffset(0,0);
        a(b);

        // The world's gravity comes from gravityStrength, 9.8 on the y axis; gravityVector is not
        // used here.
        physicsWorld = new PhysicsWorldStepper(100, 20, new Vector2(0, gravityStrength), false, 8, 4);
        m(true);

        m(true);


        // TruckContactListener gets this scene, so contacts can reach the truck and scene state.
        physicsWorld.a(createContactListener());
        physicsWorld.a(true);

        bodyLoader = new BodyLoader();
        a(physicsWorld);

        // These steps use the loaded level in order: bezier segments for the track, double bezier
        // segments for spans, then entities for physics objects and the start point. The Truck
        // below is placed at truckController.startX and startY, read after all of these calls.
        truckController = new TrackManager(physicsWorld, this);
        truckController.createTrack(levelData.getBezierSegments());
        truckController.createSpans(levelData.getDoubleBezierSegments());
        truckController.createPhysicsObjects(levelData.getEntities());
        truckController.applyStartPoint(levelData.getEntities());

        // The terrain batch is sized from levelData.countRemaining(), so the level must be loaded
        // before this line.
        terrain = new SpriteBatch(floorTexture, levelData.countRemaining(), activity.s());

        // Both batches draw from levelMap.a(), which exists only if the pack load in loadTextures
        // succeeded. Their capacities are 100 bridge sprites and 50 sparks.
        this.bridgeSprites = new org.andengine.c.f.a.c(levelMap.a(), 100, activity.s());
        this.sparkParticles = new SparkBatch(levelMap.a(), 50, activity.s());

        // The order of these attaches decides the draw order: effects and sparks first, then the
        // front layer, terrain, track objects, bridge planks and the root layer.
        a(effectsLayer);
        a((c_2) sparkParticles);

        // The Truck is built only after the effects layer and spark batch are attached and before
        // the front layer, so anything it attaches during construction lands in between.
        truck = new Truck(truckController.startX, truckController.startY, this, activity.carIndex);
        // The truck starts with motor state 0 until input changes it.
        truck.applyMotorState(0);

        a(frontLayer);
        a((c_2) terrain);

        // Sprites are refreshed before bridgeSprites is attached, so the batch has its content
        // before the scene first draws it.
        truckController.refreshSprites();
        a((c_2) bridgeSprites);
        a(rootLayer);

        terrain.requestFlush();

        activity.camera.a(true);
        activity.camera.a(0,-10000,levelData.width,470);

        // The HUD and pedal controls are shown only after the scene is fully built; exitToMenu
        // hides them again.
        activity.gameScene.setHudVisible(true);
        activity.gameScene.showPedalControls(true);

        // levelScores is 0-based and levelIndex is 1-based.
        truckController.bestTime = activity.gameFlow.levelMenu.levelScores[activity.levelIndex - 1];
        activity.gameScene.setBestLapTime(truckController.bestTime);

        activity.gameScene.updateLapTime();
        activity.gameScene.refreshLevelLabel();
        activity.gameScene.setCoinCount(activity.coinCount);

        // The tutorial appears only for the first level of the first world.
        if (activity.levelIndex == 1 && activity.worldIndex == 1) {
            activity.gameScene.showTutorial(true);
        }

        // The engine sound loop is started only when soundOn is set; GameUpdateHandler keys
        // its pitch changes to the same flag.
        if (activity.soundOn){
            activity.engineSound.a(0.4f);
            activity.engineSound.b(0.2f);
            activity.engineSound.f();
        }

        // Primes the track manager with the truck sprite's h() value and 0 elapsed seconds. This
        // is the same call GameUpdateHandler makes every frame with real elapsed time, so the
        // track state matches the start position before the first tick.
        truckController.updateFrame(truck.truckSprite.h(), 0);
        // From here on GameUpdateHandler runs each engine update while the mode is GAME, DEAD or
        // FINISHED.
        a(new GameUpdateHandler(this, b));
        truck.showExplosion();

    }

    /**
     * exitToMenu calls this; it does nothing.
     */
    public void unload() {

    }

    private ContactListener createContactListener() {
        return new TruckContactListener(this);
    }

    /**
     * Always returns false for every scene and touch event.
     */
    @Override
    public boolean a(org.andengine.c.d.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
        return false;
    }

    /**
     * Only asks activity.gameScene to show the pause menu; it does not change mode or the paused
     * field.
     */
    public void pause() {
        this.activity.gameScene.showPauseMenu();
    }

    /**
     * Walks every joint from physicsWorld.b() and then every body from physicsWorld.a(), passing
     * each non-null entry to physicsWorld.a. Joints are handled before bodies.
     */
    public void destroyBodies() {

        Iterator<Joint> joints = this.physicsWorld.b();

        while (joints.hasNext()) {
            Joint body = joints.next();

            if (body != null) this.physicsWorld.a(body);
        }

        Iterator<Body> bodies = this.physicsWorld.a();

        while (bodies.hasNext()) {
            Body body = bodies.next();

            if (body != null) this.physicsWorld.a(body);
        }
    }

    /**
     * Mode is set to MENU first, so GameUpdateHandler stops its per-frame work from its next tick.
     * Scene clearing is then posted to the UI thread and the reset task to the engine, so both run
     * later rather than inside this call.
     */
    public void exitToMenu() {

        this.activity.gameFlow.mode = GameMode.MENU;
        this.activity.runOnUiThread(new SceneClearTask(this));
        this.engine.a(new ResetGameTask(this));

        // music must already be assigned by loadTextures.
        this.music.g();
        this.music.h();

        this.unload();

        activity.gameScene.setHudVisible(false);
        activity.gameScene.showPedalControls(false);
        activity.gameScene.showTutorial(false);

        // Only a hint to the runtime after teardown has been queued.
        System.gc();
    }

    /**
     * Builds the file name from the 1-based indices. World 2, level 3 gives "level_2_3.xml".
     * levelsDownloaded is passed along with it.
     */
    public void loadLevelData() {

        this.levelData = new LevelLoader();
        this.levelData.load("level_" + activity.worldIndex + "_" + activity.levelIndex + ".xml", activity.levelsDownloaded);

        // Logs the same file name under the "FILE" tag.
        Log.e("FILE", "level_" + activity.worldIndex + "_" + activity.levelIndex + ".xml");
    }

    /**
     * Calls loadLevelData first, because the floor, trail, background and pack file names all come
     * from levelData.spritesheet.
     */
    public void loadTextures() {

        this.loadLevelData();

        org.andengine.opengl.c.a.a.b.a("gfx/");

        // Each car from 1 to 10 has its own atlas sizes for body and wheel. For example, car 3
        // loads cars/truck_body3.png into a 145x52 atlas and cars/truck_wheel3.png into a 45x45
        // atlas. Any other carIndex leaves bodyTexture and wheelTexture unchanged.
        switch (activity.carIndex){

            case 1:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 142, 59, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 54, 54, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 2:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 125, 47, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 42, 42, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 3:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 145, 52, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 45, 45, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 4:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 136, 39, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 41, 41, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 5:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 133, 37, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 36, 36, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 6:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 139, 56, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 45, 45, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 7:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 145, 63, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 50, 50, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 8:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 160, 78, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 50, 50, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 9:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 151, 60, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 42, 42, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;

            case 10:
                this.bodyTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 149, 72, org.andengine.opengl.c.f.b);
                this.bodyRegion = org.andengine.opengl.c.a.a.b.a(this.bodyTexture, this.activity, "cars/truck_body" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.bodyTexture.g();

                this.wheelTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 45, 45, org.andengine.opengl.c.f.b);
                this.wheelRegion = org.andengine.opengl.c.a.a.b.a(this.wheelTexture, this.activity, "cars/truck_wheel" + String.valueOf(activity.carIndex) + ".png", 0, 0);
                this.wheelTexture.g();
                break;
        }

        // The smoke, goal, floor, trail and background textures are the same for every car; floor,
        // trail and backgrounds follow the level's spritesheet name.
        this.smokeTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 62, 63, org.andengine.opengl.c.f.b);
        this.smokeRegion = org.andengine.opengl.c.a.a.b.a(this.smokeTexture, this.activity, "smoke.png", 0, 0);
        this.smokeTexture.g();

        // goal and floor use the 128x512 atlas size and option f.h, while the other atlases here
        // use f.b.
        this.goalTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 128, 512, org.andengine.opengl.c.f.h);
        this.goalRegion = org.andengine.opengl.c.a.a.b.a(this.goalTexture, this.activity, "goal.png", 0, 0);
        this.goalTexture.g();

        this.floorTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 128, 512, org.andengine.opengl.c.f.h);
        // For a spritesheet named s, the floor loads "level_assets/s_floor.png" and the trail
        // loads "level_assets/s_trail.png".
        this.floorRegion = org.andengine.opengl.c.a.a.b.a(this.floorTexture, this.activity, "level_assets/" + levelData.spritesheet + "_floor.png", 0, 0);
        this.floorTexture.g();

        this.trailTexture = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 20, 20, org.andengine.opengl.c.f.b);
        this.trailRegion = org.andengine.opengl.c.a.a.b.a(this.trailTexture, this.activity, "level_assets/" + levelData.spritesheet + "_trail.png", 0, 0);
        this.trailTexture.g();

        this.backgroundTexture1 = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 800, 470, org.andengine.opengl.c.f.b);
        this.backgroundRegion1 = org.andengine.opengl.c.a.a.b.a(this.backgroundTexture1, this.activity, "level_assets/" + levelData.spritesheet + "_background01.png", 0, 0);
        this.backgroundTexture1.g();

        this.backgroundTexture2 = new org.andengine.opengl.c.a.a.a_2(this.activity.t(), 800, 200, org.andengine.opengl.c.f.b);
        this.backgroundRegion2 = org.andengine.opengl.c.a.a.b.a(this.backgroundTexture2, this.activity, "level_assets/" + levelData.spritesheet + "_background02.png", 0, 0);
        this.backgroundTexture2.g();


        // The pack is read from "gfx/level_assets/" plus the spritesheet name and ".xml". If the
        // pack loader throws its exception, the rest of the try block is skipped and the exception
        // is passed to f.e.a.a.
        try {
            org.andengine.d.b.a.a.a.a.c packLoader = new org.andengine.d.b.a.a.a.a.c(this.activity.t(), "gfx/level_assets/");
            this.levelMap = packLoader.a(this.activity.getAssets(), levelData.spritesheet + ".xml");
            this.levelMap.c();
            this.levelMapLayer = this.levelMap.b();
        } catch (final org.andengine.d.b.a.a.a.a.a.a e) {
            org.andengine.f.e.a.a(e);
        }

        //Music
        org.andengine.a.b.b.a("mfx/");
        try {
            // Math.random() is in [0,1). A value up to 0.33 picks Funk_Game_Loop, a value strictly
            // between 0.33 and 0.66 picks Aces_High, and 0.66 or more picks Organic_Grunge. Each
            // track gets its own a() value: 0.5, 0.6 or 0.4. For example, 0.5 selects Aces_High.
            float music_rng = (float) Math.random();
            if (music_rng >= 0 && music_rng <= 0.33f) {
                this.music = org.andengine.a.b.b.a(engine.l(), this.activity, "Funk_Game_Loop.ogg");
                this.music.a(0.5f);
            } else if (music_rng > 0.33f && music_rng < 0.66f) {
                this.music = org.andengine.a.b.b.a(engine.l(), this.activity, "Aces_High.ogg");
                this.music.a(0.6f);
            } else {
                this.music = org.andengine.a.b.b.a(engine.l(), this.activity, "Organic_Grunge.ogg");
                this.music.a(0.4f);
            }
            // Applied to whichever track was chosen.
            this.music.a(true);
        } catch (IOException e) {
            org.andengine.f.e.a.a(e);
        }
    }


    /**
     * Queues a MenuNavigationTask carrying menuIndex on the engine instead of switching scenes
     * directly.
     */
    public void returnToMenu(int menuIndex) {
        this.engine.a(new MenuNavigationTask(this, menuIndex));
    }
}
