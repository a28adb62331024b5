/*
 * Level select screen for the current world. It lays out one LevelScoreScene per level of
 * activity.worldIndex, lets the user drag the row, snaps the chosen card to be centred at 400, and
 * keeps activity.levelIndex in step with the selection. buildScene must run before refreshScene,
 * which reloads scores, the coin count, the toggle tints and the leaderboard button, then jumps to
 * the first level without a best score. The screen also hosts the world, leaderboard and coin
 * buttons and can submit every stored score across all worlds.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;

import de.ixnevio.monstertruck.MessagePanel;
import de.ixnevio.monstertruck.MonsterTruckActivity;

import org.andengine.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class LevelSelectScene extends org.andengine.c.d.e implements org.andengine.c.d.c,
        org.andengine.input.a.b.c, org.andengine.input.a.b.e
{

    private org.andengine.input.a.b.f mScrollDetector;
    private org.andengine.input.a.b.b tapDetector;

    private b_2 coinCountText;
    private b_2 titleText;
    private b_2 unlockText;
    private MessagePanel leaderboardLoginButton;
    private MessagePanel leaderboardButton;

    /**
     * Horizontal distance between level cards and their shared y; scrollToLevel and the scroll
     * handler depend on both values.
     */
    final int levelSpacing = 280;
    final int levelY = 75;

    /**
     * Zero-based; activity.levelIndex holds the same selection as selectedIndex + 1.
     */
    int selectedIndex = 0;

    public boolean initialized;

    public float[] levelScores;
    
    private org.andengine.c.f.e musicToggle, soundToggle;
    
    MonsterTruckActivity activity;
    a_2 engine;

    LevelScoreScene[] levelSprites;

    public LevelSelectScene(a_2 pEngine)
    {
        initialized = false;
        activity = MonsterTruckActivity.getInstance();
        this.engine = pEngine;
        // worldIndex is 1-based, hence the - 1 wherever levelsPerWorld is indexed; the array
        // length fixes how many levels this scene handles.
        levelSprites = new LevelScoreScene[activity.worldList.levelsPerWorld[activity.worldIndex - 1]];

        // Resets the four tuning indexes to 10 whenever this scene is constructed; a car card's
        // startGame sets them to 1.
        activity.suspensionIndex = 10;
        activity.bodyWidthIndex = 10;
        activity.frictionIndex = 10;
        activity.accelerationIndex = 10;

        levelScores = activity.loadLevelScores(activity.worldList.levelsPerWorld[activity.worldIndex - 1], activity.worldIndex);

    }


    public void buildScene()
    {
        // Both detectors call back into this scene's scroll and tap methods.
        mScrollDetector = new org.andengine.input.a.b.f(this);
        tapDetector = new org.andengine.input.a.b.b(this);

        a((org.andengine.c.d.c) this);

        activity.gameFlow.mode = GameMode.MENU;

        org.andengine.c.f.e background = new org.andengine.c.f.e(0, 0, activity.menuRegion, activity.s());
        a(new org.andengine.c.d.a.d(background));

        WorldSelectButton worldSelectButton = new WorldSelectButton(this, 10, 310, activity.buttonRegion,
                activity.s(), 250, "WORLD SELECTION", 5);
        a((c_2) worldSelectButton);
        a((org.andengine.c.d.d) worldSelectButton);

        leaderboardButton = new LeaderboardButton(this, 270, 310, activity.buttonRegion,
                activity.s(), 250, "LEADERBOARDS", 24);
        a((c_2) leaderboardButton);

        // Both leaderboard buttons share position 270, 310 and both are attached, but only the one
        // chosen by Swarm.isEnabled is registered through the d overload; the other gets f(false).
        leaderboardLoginButton = new LeaderboardLoginButton(this, 270, 310, activity.buttonRegion,
                activity.s(), 250, "LEADERBOARD LOGIN", 24);
        a((c_2) leaderboardLoginButton);

        if(Swarm.isEnabled())
        {
            leaderboardLoginButton.f(false);
            a((org.andengine.c.d.d) leaderboardButton);
        }
        else
        {
            leaderboardButton.f(false);
            a((org.andengine.c.d.d) leaderboardLoginButton);
        }

        GetCoinsButton getCoinsButton = new GetCoinsButton(this, 530, 310, activity.buttonRegion,
                activity.s(), 250, "GET MORE COINS", 1);
        a((c_2) getCoinsButton);
        a((org.andengine.c.d.d) getCoinsButton);
        
		O();
		l(true);

        org.andengine.c.f.e titleBackX = new org.andengine.c.f.e(0, 0, MonsterTruckActivity.screenWidth, 60, activity.buttonRegion,
                activity.s());
        a((c_2) titleBackX);

        titleText = new b_2(0, 0, activity.largeFont, "SELECT LEVEL", 30, new org.andengine.c.g.c(
                org
                .andengine
                .f.b_2.LEFT),
                activity.s());
        titleText.b(titleBackX.j() / 2 - titleText.j() / 2, titleBackX.k() / 2 - titleText.k() / 2);
        titleBackX.a((c_2) titleText);

        unlockText = new b_2(0, 0, activity.largeFont, "LEVEL UNLOCK AVAILABLE!", new org.andengine
                .c.g.c(org
                .andengine
                .f.b_2.LEFT),
                activity.s());
        unlockText.b(titleBackX.j() / 2 - unlockText.j() / 2, titleBackX.k() / 2 - unlockText.k() / 2);
        unlockText.a(1.0f, 0.0f, 0.0f);
        unlockText.f(false);
        titleBackX.a((c_2) unlockText);

        org.andengine.c.f.e coinSprite = new org.andengine.c.f.e(0, 0, activity.stuffAtlas.a(0),
                activity.s());
        coinSprite.b(10.0f, titleBackX.k() / 2 - coinSprite.k() / 2);
        titleBackX.a((c_2) coinSprite);

        coinCountText = new b_2(0, 0, activity.largeFont, "0", 20, new org.andengine.c.g.c(org
                .andengine
                .f.b_2.LEFT),
                activity.s());
        coinCountText.b(coinSprite.h() + coinSprite.j() + 10.0f, titleBackX.k() / 2 - titleText.k() / 2);
        titleBackX.a((c_2) coinCountText);

        musicToggle = new MusicToggle3(this, 0, 0, activity.stuffAtlas.a(27),
                activity.s());
        a((org.andengine.c.d.d) musicToggle);
        // musicToggle is placed 10 from the title bar's right end and soundToggle 10 before it, so
        // musicToggle must be positioned first.
        musicToggle.b(titleBackX.j() - 10 - musicToggle.j(), titleBackX.k() / 2 - musicToggle.k() / 2);
        titleBackX.a((c_2) musicToggle);

        soundToggle = new SoundToggle2(this, 0, 0, activity.stuffAtlas.a(18),
                activity.s());
        a((org.andengine.c.d.d) soundToggle);
        soundToggle.b(musicToggle.h() - soundToggle.j() - 10, titleBackX.k() / 2 - soundToggle.k() / 2);
        titleBackX.a((c_2) soundToggle);

        createLevelSprites(0, levelY);

		initialized = true;
    }

    public void refreshScene()
    {
        // Coins are saved before the label is refreshed from the same activity.coinCount.
        activity.settings.saveCoinsValue();
        setCoinCount(activity.coinCount);

        levelScores = activity.loadLevelScores(activity.worldList.levelsPerWorld[activity.worldIndex - 1], activity.worldIndex);
        // Scores are reloaded before each card's reload, and a receives the 0-based world index,
        // as in createLevelSprites.
        for (int i = 0; i < activity.worldList.levelsPerWorld[activity.worldIndex - 1]; i++)
        {
            levelSprites[i].reload();
            levelSprites[i].a(activity.worldIndex - 1);
        }

        activity.pendingSync = false;

        // soundToggle's tint follows musicOn and musicToggle's follows soundOn, the same flags
        // their own touch handlers flip, so the tints stay in step.
        if (activity.musicOn)
            soundToggle.a(1.0f, 1.0f, 1.0f);
        else
            soundToggle.a(0.5f, 0.5f, 0.5f);

        if (activity.soundOn)
            musicToggle.a(1.0f, 1.0f, 1.0f);
        else
            musicToggle.a(0.5f, 0.5f, 0.5f);

        // Re-evaluated on every refresh because login may have happened since the scene was built;
        // the stale button's touch area is removed, and the shown one is registered once.
        if(Swarm.isEnabled())
        {
            leaderboardLoginButton.f(false);
            leaderboardButton.f(true);
            b((org.andengine.c.d.d) leaderboardButton);
            a((org.andengine.c.d.d) leaderboardButton);
            b((org.andengine.c.d.d) leaderboardLoginButton);
        }
        else
        {
            leaderboardButton.f(false);
            leaderboardLoginButton.f(true);
            b((org.andengine.c.d.d) leaderboardLoginButton);
            a((org.andengine.c.d.d) leaderboardLoginButton);
            b((org.andengine.c.d.d) leaderboardButton);
        }

        // Jumps to the first level without a best score, or to level 0 when every level has one.
        scrollToLevel(firstAvailableIndex());
    }

    /**
     * Walks every world and level, temporarily writing each 1-based pair into activity.worldIndex
     * and levelIndex before submitScore, then restores the saved pair so the screen's current
     * world and level are unchanged.
     */
    public void submitAllScores()
    {
        // save old index
        int savedLevelIndex = activity.levelIndex;
        int savedWorldIndex = activity.worldIndex;
        for (int i = 0; i < activity.worldList.worldCount; i++)
        {
            activity.worldIndex = i + 1;
            float[] scores = activity.loadLevelScores(activity.worldList.levelsPerWorld[activity.worldIndex - 1], activity.worldIndex);
            for (int j = 0; j < activity.worldList.levelsPerWorld[activity.worldIndex - 1]; j++)
            {
                activity.levelIndex = j + 1;
                // Scores of zero or below are skipped.
                if (scores[j] > 0)
                    activity.settings.submitScore(scores[j], null);
            }
        }
        activity.levelIndex = savedLevelIndex;
        activity.worldIndex = savedWorldIndex;
    }

    private int firstAvailableIndex()
    {
        for (int i = 0; i < activity.worldList.levelsPerWorld[activity.worldIndex - 1]; i++)
        {
            // Returns the first zero-based index whose card has bestScore 0; if there is none, it
            // falls back to 0.
            if (levelSprites[i].bestScore == 0)
                return i;
        }
        return 0;
    }

    private void updateTitle()
    {
        // For selectedIndex 2 in a world of 10 levels, the title reads SELECT LEVEL 3/10.
        titleText.a("SELECT LEVEL " + (selectedIndex + 1) + "/" + activity.worldList.levelsPerWorld[activity.worldIndex - 1]);
    }

    /**
     * Writes the value to activity.coinCount as well as to the label.
     */
    public void setCoinCount(int pValue)
    {
        activity.coinCount = pValue;
        coinCountText.a(String.valueOf(activity.coinCount));
    }
    
    private int findCenteredLevel()
    {
        int closest = 0;
        float minDiff = 0;
        for(int i=0;i<activity.worldList.levelsPerWorld[activity.worldIndex - 1];i++)
        {
            // Distance of the sprite centre from x 400; the first sprite sets minDiff, and a later
            // one replaces it only when strictly closer.
            float diff = Math.abs(400-levelSprites[i].h()-levelSprites[i].j()/2);
            if(diff<minDiff || i==0)
            {
                minDiff=diff;
                closest=i;
            }
        }
        return closest;
    }
    
    private void createLevelSprites(float pX, float pY)
    {
        for (int i = 0; i < activity.worldList.levelsPerWorld[activity.worldIndex - 1]; i++)
        {
            // Card i starts at pX + i * 280, so with pX 0 the cards sit at 0, 280, 560 and so on.
            levelSprites[i] = new LevelScoreScene(this, pX + i * levelSpacing, pY, activity.worldTiles,
                    activity.s(), i, false);
            levelSprites[i].a(activity.worldIndex - 1);
            levelSprites[i].e(levelSprites[i].j() / 2, levelSprites[i].k() / 2);
            a((org.andengine.c.d.d) levelSprites[i]);
            a((c_2) levelSprites[i]);
        }
    }

    public void slideInBars()
    {
        activity.gameScene.slideInBars();
    }

    public void slideOutBars()
    {
        activity.gameScene.slideOutBars();
    }

    public void onPauseScene()
    {
    }

    @Override
    public void a(org.andengine.input.a.b.b pTapDetector, int pTapCount, float pTapX, float pTapY)
    {
    }

    @Override
    public boolean a(org.andengine.c.d.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent)
    {
        // Every scene touch goes to both detectors; the handler always returns false.
        tapDetector.b(pSceneTouchEvent);
        mScrollDetector.b(pSceneTouchEvent);
        return false;
    }

    @Override
    public void a(org.andengine.input.a.b.d pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
    {
    }

    // only the first sprite is moved, the others follow it
    @Override
    public void b(org.andengine.input.a.b.d pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
    {
        // Adds the drag's x distance to card 0 and pins its y to levelY.
        levelSprites[0].b(levelSprites[0].h() + pDistanceX, levelY);
    }

    @Override
    public void c(org.andengine.input.a.b.d pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY)
    {
        // When a scroll ends, the row snaps to the card currently nearest 400.
        scrollToLevel(findCenteredLevel());
    }

    public void scrollToLevel(int i)
    {
        levelSprites[0].F();

        // Simplified, card 0's target x is 400 - i*280 - j()/2, which centres card i, lying 280*i
        // further along, at 400. For example, i 2 with j() 200 gives -260, so card 2 spans 300 to
        // 500.
        org.andengine.c.a.h anim = new org.andengine.c.a.h(0.5f, levelSprites[0].h(),
                400 - (i + 1) * levelSpacing + levelSpacing / 2 + (levelSpacing - levelSprites[0].j()) / 2,
                org.andengine.f.h.a.f.a());
        levelSprites[0].a(anim);
        selectedIndex = i;

        updateTitle();

        // levelIndex becomes the 1-based target as soon as the scroll is requested.
        activity.levelIndex = selectedIndex + 1;
    }
}
