/*
 * Runs the game on AndEngine's activity start-up callbacks. onCreateEngineOptions publishes the
 * instance, opens preferences and the database, loads the level list and saved settings and makes
 * the camera. onCreateEngine wraps those options, onCreateResources loads what the splash needs
 * and registers the Facebook, Swarm and billing listeners, and onCreateScene hands the camera to a
 * ScreenManager that shows the splash. loadGameAssets fills the fonts, regions, atlases, sounds
 * and HUD scene, which stay null until it runs. The public fields are the player state, reachable
 * from elsewhere through getInstance, while the database is private and used only through the
 * wrappers at the end.
 */
package de.ixnevio.monstertruck;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.facebook.Session;
import com.facebook.widget.WebDialog;
import com.swarmconnect.delegates.SwarmLoginListener;

import java.io.IOException;

import de.ixnevio.database.GameDatabase;
import de.ixnevio.screens.ScreenManager;

import net.robotmedia.billing.BillingController;

/**
 * The game's activity: builds the camera, the engine, the HUD and the screens, keeps the player's
 * state and is the one place that talks to the database, Facebook, billing and Swarm.
 */
public class MonsterTruckActivity extends org.andengine.e.a.BaseGameActivity {

    /**
     * Set at the start of onCreateEngineOptions, so getInstance returns null before that; a newer
     * activity overwrites it.
     */
    private static MonsterTruckActivity instance;

    // The size every scene lays out for.
    public static final int screenWidth = 800;
    public static final int screenHeight = 470;

    public static View adView;

    /**
     * The private "settings" preferences file, opened in onCreateEngineOptions and null before it.
     */
    public SharedPreferences prefs;
    public final String remindKey = "remind";
    public final String updatesKey = "updates";
    public final String likeKey = "like";
    public final String rateKey = "rate";
    public final String adFreeKey = "adfree";
    public final String musicKey = "music";
    public final String soundKey = "sound";
    public final String worldKey = "world";
    public final String levelKey = "level";
    public final String carKey = "car";
    public final String globalScoreKey = "coins";
    public final String marketUrl = "market://details?id=de.ixnevio.crazywheels";

    /**
     * Holds the GameCamera made in onCreateEngineOptions; the same object goes into the engine
     * options and the ScreenManager, and receives the HUD in loadGameAssets.
     */
    public de.ixnevio.game.GameEngine camera;
    /**
     * Built in loadGameAssets and set as the camera's HUD, so it is null until then.
     */
    public RaceScene gameScene;
    /**
     * Created in onCreateScene; onResume and logoutFromFacebook reach menus through it when they
     * run, so they rely on it being set.
     */
    public ScreenManager gameFlow;
    public LevelDatabase worldList;
    public SettingsMenu settings;
    public SwarmLoginListener swarmLoginListener;
    private GameDatabase database;
    private BillingObserver billingObserver;

    // 1-based world, level and car
    public int worldIndex = 1;
    public int levelIndex = 1;
    public int carIndex = 1;
    // The four upgrade indices VehicleConfig reads; the menus set them
    public int suspensionIndex = 10;
    public int bodyWidthIndex = 10;
    public int frictionIndex = 10;
    public int accelerationIndex = 10;
    public int currentTrack;
    public int pendingLevel;
    /**
     * Loaded from the settings at start; the like or rate bonus in onResume is handed to the money
     * menu as coinCount + 10000 rather than added here.
     */
    public int coinCount;

    public boolean musicOn;
    public boolean soundOn;
    // The like and rate bonuses taken
    public boolean liked;
    public boolean rated;
    public boolean bonusPending;
    public boolean submitScoresOnLogin;
    public boolean amazonBuild = false;
    public boolean debugMode;
    public boolean facebookLoggedIn;
    public String playerName;
    public boolean allLevelsOpen = false;
    public boolean invitesAvailable = true;
    public boolean loaded = false;
    public boolean remindOnQuit;
    public boolean levelsDownloaded = false;
    public boolean pendingSync;
    public boolean purchasing = false;
    public boolean shareEnabled = true;
    public float lookAheadX;
    public float lookAheadY;

    public org.andengine.opengl.a.i font;
    public org.andengine.opengl.a.i largeFont;
    public org.andengine.opengl.a.i bigFont;
    public org.andengine.opengl.a.i hudFont;
    public org.andengine.opengl.a.i smallFont;
    public org.andengine.opengl.a.i unlockFont;

    /**
     * menuRegion is loaded in onCreateResources for the splash, the other regions in
     * loadGameAssets.
     */
    public org.andengine.opengl.c.d.b buttonRegion;
    public org.andengine.opengl.c.d.b popupRegion;
    public org.andengine.opengl.c.d.b menuRegion;
    public org.andengine.opengl.c.d.b barRegion;
    public org.andengine.opengl.c.d.b fireRegion;
    public org.andengine.opengl.c.d.c pedalRegion;
    public org.andengine.opengl.c.d.c explosionRegion;
    public org.andengine.opengl.c.d.c worldTiles;
    public org.andengine.opengl.c.d.b[] carRegions;
    /**
     * Filled from stuff.xml and hud.xml in loadGameAssets; either stays null if its load throws,
     * since the exception is only logged.
     */
    public org.andengine.d.b.a.a.a.a.j stuffAtlas;
    public org.andengine.d.b.a.a.a.a.j hudTextures;

    public org.andengine.a.c.a_2 engineSound;
    public org.andengine.a.c.a_2 bumpSound;
    public org.andengine.a.c.a_2 dingSound;
    public org.andengine.a.c.a_2 explosionSound;
    public org.andengine.a.c.a_2 nitroSound;
    public org.andengine.a.c.a_2 slamSound;

    public static MonsterTruckActivity getInstance() {
        return instance;
    }

    @Override
    protected org.andengine.b.c.b onCreateEngineOptions() {
        // Published before the settings, database and level list are created, so their code can
        // already reach the activity through getInstance.
        instance = this;
        prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        settings = new SettingsMenu();
        database = new GameDatabase(this);
        // World 1 and car 1 are free
        database.unlockTrack(1, 1);
        database.unlockCar(1);
        worldList = new LevelDatabase();
        // Needed before loadGameAssets, which sizes carRegions from its carCount.
        worldList.load("levels.xml");

        musicOn = settings.isMusicEnabled();
        soundOn = settings.isSoundEnabled();
        worldIndex = settings.loadWorldIndex();
        carIndex = settings.loadCarIndex();
        coinCount = settings.loadCoins();
        liked = settings.isLiked();
        rated = settings.isRated();
        remindOnQuit = settings.isReminderEnabled();

        // Placed at the origin with the same size as the scene layout.
        camera = new GameCamera(this, 0, 0, screenWidth, screenHeight, 0.5f, 1f, 1f, org.andengine.f.h.a.e.a());
        return new org.andengine.b.c.b(camera);
    }

    @Override
    protected org.andengine.b.a_2 onCreateEngine(org.andengine.b.c.b options) {
        return new de.ixnevio.game.GameBackground(options, 60);
    }

    /**
     * Loads what the splash needs; everything else comes with loadGameAssets once the splash shows.
     */
    @Override
    protected void onCreateResources() {
        adView = new View(this);
        org.andengine.opengl.c.a.a.b.a("gfx/");
        menuRegion = loadRegion("menu_background.png", screenWidth, screenHeight);
        engineSound = loadSound("engine.ogg");

        // false keeps the Facebook login UI closed, so only a session already cached opens here;
        // loginToFacebook passes true to let the player log in.
        Session.openActiveSession(this, false, new FacebookSilentLoginCallback(this));
        swarmLoginListener = new SwarmLoginHandler(this);
        billingObserver = new BillingObserver(this, this);
        // Registered here and unregistered in onDestroy, so each create is paired with one
        // removal.
        BillingController.registerObserver(billingObserver);
        BillingController.checkBillingSupported(this);
    }

    @Override
    protected org.andengine.c.d.e onCreateScene() {
        gameFlow = new ScreenManager(this, getEngine(), camera);
        return gameFlow.showSplash();
    }

    /**
     * Back in the game from the like or rate page: the bonus that bonusPending marks is credited
     * once, in the shop the player left from.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before crediting so a second resume cannot pay it again; with 500 coins the
        // money menu is given 10500.
        if (bonusPending) {
            bonusPending = false;
            gameFlow.moneyMenu.setCoinCount(coinCount + 10000, true);
        }
    }

    @Override
    protected void onDestroy() {
        BillingController.unregisterObserver(billingObserver);
        super.onDestroy();
    }

    /**
     * Loads the fonts, regions, atlases and sounds, then builds the HUD from them; the menus are
     * built next.
     */
    public void loadGameAssets() {
        font = new org.andengine.opengl.a.i(Typeface.DEFAULT_BOLD, 16);
        largeFont = new org.andengine.opengl.a.i(Typeface.DEFAULT_BOLD, 22);
        bigFont = new org.andengine.opengl.a.i(Typeface.DEFAULT_BOLD, 40);
        hudFont = new org.andengine.opengl.a.i(Typeface.DEFAULT_BOLD, 26);
        smallFont = new org.andengine.opengl.a.i(Typeface.DEFAULT, 14);
        unlockFont = new org.andengine.opengl.a.i(Typeface.DEFAULT_BOLD, 18);

        org.andengine.opengl.c.a.a.b.a("gfx/");
        buttonRegion = loadRegion("button.png", 250, 50);
        popupRegion = loadRegion("popup.png", 390, 350);
        barRegion = loadRegion("bar.png", 800, 300);
        fireRegion = loadRegion("fire.png", 32, 32);
        pedalRegion = loadTiledRegion("pedals.png", 900, 150, 6, 1);
        explosionRegion = loadTiledRegion("explosion.png", 512, 256, 8, 4);
        worldTiles = loadTiledRegion("worlds.png", 1000, 250, 5, 1);
        // Regions are 1-based by file name: i = 0 loads cars/truck_body1.png, so car n sits at
        // index n - 1.
        carRegions = new org.andengine.opengl.c.d.b[worldList.carCount];
        for (int i = 0; i < carRegions.length; i++) {
            carRegions[i] = loadRegion("cars/truck_body" + (i + 1) + ".png", 160, 80);
        }
        // A pack loading failure is logged and skipped, leaving that atlas null while the sounds
        // and HUD still load.
        try {
            org.andengine.d.b.a.a.a.a.c packLoader = new org.andengine.d.b.a.a.a.a.c(t(), "gfx/");
            stuffAtlas = packLoader.a(getAssets(), "stuff.xml").b();
            hudTextures = packLoader.a(getAssets(), "hud.xml").b();
        } catch (final org.andengine.d.b.a.a.a.a.a.a e) {
            org.andengine.f.e.a.a(e);
        }

        bumpSound = loadSound("bump.ogg");
        dingSound = loadSound("ding.ogg");
        explosionSound = loadSound("explosion.ogg");
        nitroSound = loadSound("nitro.ogg");
        slamSound = loadSound("slam.ogg");

        // Built only after the fonts, regions and sounds are set, and made the camera's HUD so it
        // is shown with every scene.
        gameScene = new RaceScene(getEngine());
        gameScene.initPedalControls();
        camera.setHUD(gameScene);
    }

    /**
     * Each image gets its own atlas of exactly width x height with the image at its top-left
     * corner.
     */
    private org.andengine.opengl.c.d.d loadRegion(String path, int width, int height) {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(t(), width, height, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.d.d region = org.andengine.opengl.c.a.a.b.a(atlas, this, path, 0, 0);
        atlas.g();
        return region;
    }

    /**
     * The atlas is cut into columns x rows equal tiles: explosion.png at 512 x 256 with 8 x 4
     * gives 32 tiles of 64 x 64, and pedals.png at 900 x 150 with 6 x 1 gives 150 x 150 tiles.
     */
    private org.andengine.opengl.c.d.c loadTiledRegion(String path, int width, int height, int columns, int rows) {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(t(), width, height, org.andengine.opengl.c.f.b);
        org.andengine.opengl.c.d.c region = org.andengine.opengl.c.a.a.b.a(atlas, this, path, 0, 0, columns, rows);
        atlas.g();
        return region;
    }

    /**
     * The sfx/ base path is set on every call; a file that cannot be read is logged and null is
     * returned, so the sound fields can be null.
     */
    private org.andengine.a.c.a_2 loadSound(String path) {
        org.andengine.a.c.b.setAssetBasePath("sfx/");
        try {
            return org.andengine.a.c.b.createSoundFromAsset(getEngine().getSoundManager(), this, path);
        } catch (IOException e) {
            org.andengine.f.e.a.a(e);
            return null;
        }
    }

    public void refreshAdView() {
        // Posted with runOnUiThread so the Android view work happens on the UI thread, whichever
        // thread calls.
        runOnUiThread(new RefreshAdRunnable(this));
    }

    public void showToast(String message) {
        runOnUiThread(new ShowToastRunnable(this, message));
    }

    public void loginToFacebook() {
        Session.openActiveSession(this, true, new FacebookLoginCallback(this));
    }

    public void logoutFromFacebook() {
        Session session = Session.getActiveSession();
        // With no active session the flag and the button label are still reset, which needs
        // gameFlow's world menu to exist.
        if (session != null) {
            session.closeAndClearTokenInformation();
        }
        facebookLoggedIn = false;
        gameFlow.worldMenu.facebookButton.setLabelText("FACEBOOK LOGIN");
    }

    public void shareWithFriends() {
        Bundle params = new Bundle();
        params.putString("message", "Come and race me!");
        new WebDialog.RequestsDialogBuilder(this, Session.getActiveSession(), params)
                .setOnCompleteListener(new RequestsDialogListener(this)).build().show();
    }

    /**
     * Arguments are level then world: postRecordToFacebook(time, 2, 1) gives the caption "World 1,
     * level 2".
     */
    public void postRecordToFacebook(String time, int level, int world) {
        Bundle params = new Bundle();
        params.putString("name", "New record: " + time);
        params.putString("caption", "World " + world + ", level " + level);
        params.putString("link", marketUrl);
        new WebDialog.FeedDialogBuilder(this, Session.getActiveSession(), params)
                .setOnCompleteListener(new FeedDialogListener(this)).build().show();
    }

    public void purchaseCoinPack(int pack) {
        // The product id is "coins_0" followed by the pack number, so pack 3 asks for "coins_03".
        BillingController.requestPurchase(this, "coins_0" + pack);
    }

    public void unlockCar(int car) {
        database.unlockCar(car);
    }

    /**
     * Same call as unlockLevel; unlockTrack takes the level first, then the world, so the start-up
     * unlockTrack(1, 1) opens level 1 of world 1.
     */
    public void setLevelState(int level, int world) {
        database.unlockTrack(level, world);
    }

    public void unlockLevel(int level, int world) {
        database.unlockTrack(level, world);
    }

    public void saveLevelScore(int level, int world, float time) {
        database.saveTrackRecord(level, world, time);
    }

    public float[] loadLevelScores(int count, int world) {
        return database.getTrackRecords(count, world);
    }

    public boolean[] loadWorldFlags(int count) {
        return database.getUnlockedWorlds(count);
    }

    public boolean[] loadCarFlags(int count) {
        return database.getUnlockedCars(count);
    }

    public boolean isLevelUnlocked(int level, int world) {
        return !database.isTrackLocked(level, world);
    }
}
