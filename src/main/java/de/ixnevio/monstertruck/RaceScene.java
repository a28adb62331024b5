/*
 * Runs the race screen: a HUD layer with coin, lap, best-lap and level text plus three
 * FloatingText items, two pedal sprites and two bars, and pause and level-end overlays that are
 * built anew on each show. The pedal sprites and the overlay panels call back into this class
 * through delayThenHide, hidePauseMenu and hideLevelEnd, and all of them reach shared state
 * through the activity field. setGameState ties the mode on gameFlow to music, engine sound and
 * mainGame.i. initPedalControls must run before showPedalControls, slideInBars and slideOutBars,
 * and each hide method needs its show method first.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.GameMode;
import org.andengine.b.b.c.b;
import org.andengine.c.a.i;
import org.andengine.c.c_2;
import org.andengine.c.f.a_2;
import org.andengine.c.f.e;
import org.andengine.c.g.b_2;

public class RaceScene extends org.andengine.b.a.a.a {
	private org.andengine.c.c.b pauseBackground;
	private PauseScene pauseMenu;
	private ResultScene levelEndMenu;
	private org.andengine.c.c.b dimOverlay;
	private e levelEndFeedback;
	private e shareSprite;

	a_2 leftPedal;
	a_2 rightPedal;
	boolean active = true;
	
	private int lapCounter = 0;
	
	private float elapsedTime = 0F;
	/**
	 * Seconds as formatTime reads it; updateLapTime, showLevelEnd and ShareRunnable all read this
	 * value.
	 */
	public float lapTime = 0F;
	
	/**
	 * Set by showTutorial; delayThenHide acts only while it is true and clears it, so after
	 * showTutorial(true) only the first pedal touch registers a delayed hide.
	 */
	public boolean transitioning = false;
	
	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	
	org.andengine.b.a_2 engine;
	org.andengine.c.a_2 hudLayer;
	public FloatingText flipText;
	public FloatingText airtimeText;
	public FloatingText messageText;
	
	e bottomBar;
	e topBar;
	
	b_2 coinText;
	b_2 lapTimeText;
	b_2 bestLapText;
	b_2 levelText;
	
	i bottomSlide;
	i topSlide;
	i bottomSlideTarget;
	i topSlideTarget;
	e menuItemLeft;
	e menuItemRight;

	public RaceScene(org.andengine.b.a_2 engine) {
		this.engine = engine;
		O();
		l(true);
		hudLayer = new org.andengine.c.a_2();
		a(hudLayer);
		// Runs after hudLayer is attached; calling setHudVisible any earlier would dereference a
		// null hudLayer.
		setHudVisible(false);
		
		// The x values sit around the screen center: with a screenWidth of 800, flipText,
		// airtimeText and messageText start from 150, 450 and 350, and showPopup then shifts each
		// left by half its text's l().
		flipText = new FloatingText(activity.bigFont, 30, hudLayer,MonsterTruckActivity.screenWidth/2 - 250,MonsterTruckActivity.screenHeight/2, 0.6F);
		airtimeText = new FloatingText(activity.bigFont, 30, hudLayer,MonsterTruckActivity.screenWidth/2 + 50,MonsterTruckActivity.screenHeight/2, 0.6F);
		messageText = new FloatingText(activity.bigFont, 30, hudLayer,MonsterTruckActivity.screenWidth/2 - 50,MonsterTruckActivity.screenHeight/2, 0.8F);

		// Starts at "0"; setCoinCount rewrites it from activity.coinCount whenever addCoins runs.
		coinText = new b_2(55,5, activity.hudFont, "0", 30, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		hudLayer.a(coinText);
		e coin = new e(10,8,
				activity.hudTextures.a(1), activity.s());
		coin.g(0.9F);
		hudLayer.a(coin);
		
		// lap time
		
		e lapTime = new e(10,43,
				activity.hudTextures.a(11), activity.s());
		lapTime.g(0.7F);
		
		hudLayer.a(lapTime);
		
		lapTimeText = new b_2(55,40, activity.hudFont, "Lap time: 00:00:00", 30, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),activity.s());
		hudLayer.a(lapTimeText);
		
		e bestLap = new e(10,78,
				activity.hudTextures.a(6), activity.s());
		bestLap.g(0.7F);
		hudLayer.a(bestLap);
		bestLapText = new b_2(55,75, activity.hudFont, "Best lap: -", 30, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),activity.s());
		hudLayer.a(bestLapText);
		
		// The x of 700 is only a start; refreshLevelLabel moves the label once its text is set.
		levelText = new b_2(700,8, activity.hudFont, "Level 1", 15, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),activity.s());
		hudLayer.a(levelText);
		
		// slideInBars and slideOutBars call a(0.3F, ...) on bottomSlide and topSlide before each
		// attach, so both slides are built once here and reused.
		bottomSlide = new i(0.5F, -activity.barRegion.e(), -33, org.andengine.f.h.a.e.a());
		topSlide = new i(0.5F, MonsterTruckActivity.screenHeight, activity.barRegion.e() - 95, org.andengine.f.h.a.e.a());
		bottomSlideTarget = new i(0.5F,-33, activity.barRegion.e(), org.andengine.f.h.a.e.a());
		topSlideTarget = new i(0.5F,activity.barRegion.e() - 95, MonsterTruckActivity.screenHeight, org.andengine.f.h.a.e.a());
		
		this.menuItemLeft = new e(70, 180, activity.hudTextures.a(7), activity.s());
		hudLayer.a(this.menuItemLeft);
		
		this.menuItemRight = new e(450, 175, activity.hudTextures.a(3), activity.s());
		hudLayer.a(this.menuItemRight);
		
		// Called last so both tutorial items exist; it also sets transitioning to false.
		showTutorial(false);
	}
	
	/**
	 * Sets transitioning to b and gives both tutorial items f(b) and i(!b), the same pairing
	 * setHudVisible uses on hudLayer.
	 */
	public void showTutorial(boolean b){
		transitioning = b;
		this.menuItemLeft.f(b);
		this.menuItemRight.f(b);
		this.menuItemLeft.i(!b);
		this.menuItemRight.i(!b);
	}

	/**
	 * Once per showTutorial(true): the first call clears transitioning and registers, on the
	 * scene, a 2.0 timer whose DelayedHideCallback calls showTutorial(false); later calls while
	 * transitioning is false do nothing, so repeated pedal touches register one timer only.
	 */
	public void delayThenHide() {
		if(transitioning){
			transitioning = false;
			a(new b(2.0f, new DelayedHideCallback(this)));	
		}
	}

	public void refreshLevelLabel() {

		// worldIndex is 1-based, so world 1 reads levelsPerWorld[0].
		levelText.a("LEVEL " + activity.levelIndex + "/" + activity.worldList.levelsPerWorld[activity.worldIndex - 1]);
		// Runs after the text is set so j() is read from the new label; x becomes screenWidth
		// minus j() minus 10.
		levelText.d(MonsterTruckActivity.screenWidth - levelText.j() - 10);
	}

	/**
	 * True if some world with a positive unlock price costs less than the coins held and its first
	 * level is still locked; the comparison is strict, so an exact balance does not count.
	 */
	public boolean hasWorldUnlockAvailable() {
		// w counts from 1, matching the world argument of isLevelUnlocked.
		int w = 0;
		boolean c = false;
		for (WorldData ii : activity.worldList.worlds) {
			w++;
			// Example: with 500 coins, a locked world costing 300 sets c, while worlds costing 0
			// or exactly 500 never count.
			if (ii.unlock < activity.coinCount) {
				// Once c is set the later checks are skipped, but the loop still visits every
				// world.
				if (!c && ii.unlock > 0) {
					if (!activity.isLevelUnlocked(1, w)) {
						c = true;
					}
				}
			}
		}
		return c;
	}
	/**
	 * Same rule for cars: positive cost below the coin count, and the car at the 1-based position
	 * still locked.
	 */
	public boolean hasCarUnlockAvailable() {
		int w = 0;
		boolean c = false;
		for (CarData ii : activity.worldList.cars) {
			w++;
			if (ii.cost < activity.coinCount) {
				if (!c && ii.cost > 0) {
					// The flags are loaded again for each candidate car and indexed at w - 1, so
					// the array must hold an entry for every car in the list.
					if (!activity.loadCarFlags(activity.worldList.carCount)[w - 1]) {
						c = true;
					}
				}
			}
		}
		return c;
	}
	
	/**
	 * Worlds win over cars when both are available; only 0, 1 and 3 come back here, though
	 * showLevelEnd also handles 2 and 4.
	 */
	public int getUnlockType() {
		// 1 = worlds
		// 2 = levels
		// 3 = vehicles
		// 4 = tuning
		if (hasWorldUnlockAvailable())
			return 1; // world unlock
		if(hasCarUnlockAvailable())
			return 3; // car unlock
		return 0;
	}
	
	/**
	 * Pairs f(b) with i(!b) on hudLayer; the constructor calls this with false before adding any
	 * HUD item.
	 */
	public void setHudVisible(boolean b){
		hudLayer.f(b);
		hudLayer.i(!b);
	}

	public void setBestLapTime(float elapsedTime) {
		bestLapText.a(formatTime(elapsedTime));
	}

	/**
	 * Treats f as seconds; e.g. 125.437 gives m 2, s 5, decs about 0.437 and mse 44, so
	 * "02:05:44". Minutes are padded only below 10, so 100 minutes or more give three digits.
	 */
	public String formatTime(float f) {
		int m = (int) Math.floor(f / 60);
		int s =(int) (f - (60 * m));
		float decs = (f % 60) - s;
		// Rounding can reach 100 hundredths, such as 59.996, which carries into the seconds (and
		// minutes): "01:00:00".
		int mse = Math.round((decs * 100));
		if (mse == 100) {
			mse = 0;
			s++;
		}
		if (s == 60) {
			s = 0;
			m++;
		}
		String ms = String.valueOf(m);
		if (m < 10) {
			ms = "0" + ms;
		}
		String ss = String.valueOf(s);
		if (s < 10) {
			ss = "0" + ss;
		}
		String mss = String.valueOf(mse);
		if (mse < 10) {
			mss = "0" + mss;
		}
		// Zero is tested after formatting, so only exactly 0 shows the placeholder; a tiny value
		// such as 0.004 rounds to "00:00:00".
		if (f == 0F) {
			return "--:--:--";
		}
		return ms + ":" + ss + ":" + mss;
	}

	public void updateLapTime() {
		lapTimeText.a(formatTime(lapTime));
	}
	
	/**
	 * Same gate as FloatingText.showPopup: coins count only in GAME mode once goShown is set, so
	 * pickups before that, while paused or after finishing are dropped. The total lives on
	 * activity.coinCount, which showLevelEnd also adds to.
	 */
	public void addCoins(int amount) {
		if (activity.gameFlow.mode == GameMode.GAME) {
			if(!activity.gameFlow.mainGame.truckController.goShown){
				return;
			}
		} else {
			return;
		}
		activity.coinCount += amount;
		setCoinCount(activity.coinCount);
		if(activity.soundOn)
			activity.dingSound.d();
	}

	public void setCoinCount(int c) {
		coinText.a(String.valueOf(c));
	}

	/**
	 * The active parameter shadows the field of that name, which this method leaves alone. true
	 * stores gm as the mode and calls mainGame.i(true), music.e() and engineSound.e(); false
	 * always restores GAME, ignoring gm, and calls the f() counterparts. Each sound call is
	 * skipped when musicOn or soundOn is off.
	 */
	public void setGameState(boolean active, GameMode gm) {
		if (active) {
			activity.gameFlow.mode = gm;
			activity.gameFlow.mainGame.i(true);
			if (activity.musicOn) {
				activity.gameFlow.mainGame.music.e();
			}
			if(activity.soundOn)
				activity.engineSound.e();
		} else {
			activity.gameFlow.mainGame.i(false);
			activity.gameFlow.mode = GameMode.GAME;
			if (activity.musicOn) {
				activity.gameFlow.mainGame.music.f();
			}
			if(activity.soundOn)
				activity.engineSound.f();
		}
	}

	/**
	 * Creates the pedals at x 10 and 640 with y 290, and the bars at y -33 and barRegion.e() - 95,
	 * the last values slideOutBars passes to its slides; every method that uses these objects must
	 * run after this one.
	 */
	public void initPedalControls() {
		leftPedal = new LeftPedalSprite(this,10, 290, activity.pedalRegion, activity.s(), org.andengine.opengl.b.d.a());
		leftPedal.f(false);
		a((c_2) leftPedal);
		
		rightPedal = new RightPedalSprite(this,640, 290, activity.pedalRegion, activity.s(), org.andengine.opengl.b.d.a());
		rightPedal.f(false);
		a((c_2) rightPedal);
		
		topBar = new e(0, activity.barRegion.e() - 95, activity.barRegion, activity.s());
		bottomBar = new e(0, -33, activity.barRegion, activity.s());
		bottomBar.f(180);
		bottomBar.f(false);
		bottomBar.i(true);
		topBar.f(false);
		topBar.i(true);
		a((c_2) bottomBar);
		a((c_2) topBar);
		
	}

	public void showPedalControls(boolean b){
    	if(b){
    		// The casts select the org.andengine.c.d.d overloads of a and b, separate from the c_2
    		// overload that attached the pedals in initPedalControls.
    		a((org.andengine.c.d.d) leftPedal);
    		a((org.andengine.c.d.d) rightPedal);
    		leftPedal.f(true);
    		rightPedal.f(true);
			leftPedal.a(0);
			rightPedal.a(0);
    		
    	} else {
    		P();
    		leftPedal.f(false);
    		rightPedal.f(false);
    	}
    }
	
	public void showLevelEnd(final boolean vanquished) {
		// Example: roundCoins 50 and recordCoins 20 add 70 on a win with lapTime strictly below
		// bestTime; a loss adds nothing, even on a faster lap.
		if(vanquished){
			activity.coinCount += activity.gameFlow.mainGame.roundCoins;
		}
		
		if(lapTime < activity.gameFlow.mainGame.truckController.bestTime && vanquished) {
			activity.coinCount += activity.gameFlow.mainGame.recordCoins;
		}

		// Computed after the credit, so coins from this round can make an unlock available;
		// rewardType maps 4 to 3 and otherwise equals UT.
		int UT = getUnlockType();
		int rewardType = UT == 4 ? 3 : UT;
		// Mode becomes FINISHED, so both pedal sprites, addCoins and FloatingText.showPopup stop
		// acting while it holds.
		setGameState(true, GameMode.FINISHED);
		dimOverlay = new org.andengine.c.c.b(0, 0, activity.screenWidth,activity.screenHeight, activity.s());
		dimOverlay.a(0F, 0F, 0F);
		dimOverlay.h(0.5F);
		a((c_2) dimOverlay);

		shareSprite = new ShareSprite(this,0F,0F,activity.hudTextures.a(9), activity.s());
		
		// bestTime fills targetTime, recordCoins fills timeBonus and roundCoins fills finishBonus;
		// coinCount already includes this round's credit.
		levelEndMenu = new LevelEndMenu(this,205,60, activity.popupRegion, activity.s(), 390F, 350F,lapTime,activity.coinCount,activity.gameFlow.mainGame.truck.backflipCount,activity.gameFlow.mainGame.truck.frontflipCount,activity.gameFlow.mainGame.truck.airtimeCount,activity.gameFlow.mainGame.truckController.bestTime,activity.gameFlow.mainGame.recordCoins,vanquished, activity.gameFlow.mainGame.roundCoins,rewardType);
		e unlockbg = new e(- 140,195,activity.hudTextures.a(4), activity.s());
		b_2 unlockText = new b_2(10,4, activity.unlockFont, "available", 30, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		unlockText.a(1F, 1F, 1F);
		
		// Only case 0 calls f(false) on unlockbg; in that case unlockText keeps "available".
		switch (UT) {
		case 0:
			unlockbg.f(false);
			break;
		case 1:
			unlockText.a("WORLD UNLOCK\nAVAILABLE!!");
			break;
		case 2:
			unlockText.a("LEVEL UNLOCK\nAVAILABLE!!");
			break;
		case 3:
			unlockText.a("CAR UNLOCK\nAVAILABLE!!");
			break;
		case 4:
			unlockText.a("CAR TUNING\nAVAILABLE!!");
			break;
		}
		
		unlockbg.h(0.7F);
		unlockbg.a((c_2) unlockText);
		
		org.andengine.c.a.a pulseDown = new org.andengine.c.a.a(0.5F, 1F, 0.5F);
		org.andengine.c.a.a pulseUp = new org.andengine.c.a.a(0.5F, 0.5F, 1F);
		org.andengine.c.a.m pulse = new org.andengine.c.a.m(pulseDown, pulseUp);
		unlockText.a(new org.andengine.c.a.g(pulse));
		
		levelEndMenu.a((c_2) unlockbg);
		a((c_2) levelEndMenu);
		

		// nextButton is registered only on a win, while hideLevelEnd passes it to b in either
		// case.
		if(vanquished){
			a((org.andengine.c.d.d) levelEndMenu.nextButton);	
		}
		a((org.andengine.c.d.d) levelEndMenu.retryButton);
		a((org.andengine.c.d.d) levelEndMenu.menuButton);
		shareSprite.g(0.7F);
		shareSprite.b(110, 45);
		shareSprite.f(-20);
		a((c_2) shareSprite);
		// The share sprite is attached either way but registered, with f(true), only when
		// facebookLoggedIn is set and the level was won.
		if (activity.facebookLoggedIn && vanquished) {
			a((org.andengine.c.d.d) shareSprite);
			shareSprite.f(true);
		} else {
			b((org.andengine.c.d.d) shareSprite);
			shareSprite.f(false);
		}
	}

	/**
	 * Needs a prior showLevelEnd: it dereferences levelEndMenu and sets it to null at the end.
	 * toMenu is true only from LevelEndMenu.onMenu; the next and retry paths leave the scene
	 * change to their runnables.
	 */
	public void hideLevelEnd(boolean toMenu, int UT) {
		b((org.andengine.c.d.d) shareSprite);
		c(shareSprite);
		levelEndMenu.c(levelEndFeedback);
		levelEndFeedback = null;
		levelEndMenu.D();
		b((org.andengine.c.d.d) levelEndMenu.nextButton);
		b((org.andengine.c.d.d) levelEndMenu.retryButton);
		b((org.andengine.c.d.d) levelEndMenu.menuButton);
		c(dimOverlay);
		c(levelEndMenu);
		levelEndMenu = null;
		if (toMenu) {
			activity.gameFlow.mainGame.returnToMenu(UT);
		}
	}

	/**
	 * setGameState(true, PAUSE) comes first, so the pedals and addCoins stop acting before the
	 * overlay is built; pauseBackground is registered with the three buttons, and its handler
	 * returns true for any touch.
	 */
	public void showPauseMenu() {
		setGameState(true, GameMode.PAUSE);
		pauseBackground = new PauseBackground(this,0, 0, activity.screenWidth, activity.screenHeight,activity.s());
		pauseBackground.a(0F, 0F, 0F);
		pauseBackground.h(0.5F);
		a((c_2) pauseBackground);
		
		pauseMenu = new PauseMenu(this,275, 85, activity.popupRegion, activity.s(), 250F, 300F);
		a((c_2) pauseMenu);
		a((org.andengine.c.d.d) pauseBackground);
		a((org.andengine.c.d.d) pauseMenu.resumeButton);
		a((org.andengine.c.d.d) pauseMenu.restartButton);
		a((org.andengine.c.d.d) pauseMenu.menuButton);

	}

	/**
	 * Undoes showPauseMenu: the four registrations first, then the two attached items. It keeps
	 * its references, unlike hideLevelEnd, and only PauseMenu.onResume follows it with
	 * setGameState(false, ...).
	 */
	public void hidePauseMenu(boolean closeScene) {
		b((org.andengine.c.d.d) pauseBackground);
		b((org.andengine.c.d.d) pauseMenu.resumeButton);
		b((org.andengine.c.d.d) pauseMenu.restartButton);
		b((org.andengine.c.d.d) pauseMenu.menuButton);
		c(pauseBackground);
		c(pauseMenu);
		if (closeScene) {
			activity.gameFlow.mainGame.returnToMenu(0);
		}
	}

	/**
	 * Passes the same values as slideOutBars in reverse order, with 0.3 first in each call. The
	 * timer goes on engine rather than on the scene as in delayThenHide.
	 */
	public void slideInBars() {
		bottomBar.i(false);
		bottomBar.f(true);
		bottomBar.F();
		bottomSlide.a(0.3F, -33, -activity.barRegion.e());
		bottomBar.a(bottomSlide);
		topBar.i(false);
		topBar.f(true);
		topBar.F();
		topSlide.a(0.3F, activity.barRegion.e() - 95, activity.screenHeight);
		topBar.a(topSlide);
		
		// The timer on the engine fires as the 0.3 s slide ends.
		engine.a(new b(0.3F, new ResetCallback(this)));
	}
	
	/**
	 * Ends both slides on the values initPedalControls gave the bars, and each call adds a new
	 * BottomSlideListener to bottomSlide, which calls slamSound.d() when soundOn is set.
	 */
	public void slideOutBars() {
		bottomBar.i(false);
		bottomBar.f(true);
		bottomBar.F();
		bottomSlide.a(0.3F, -activity.barRegion.e(), -33);
		bottomBar.a(bottomSlide);
		topBar.i(false);
		topBar.f(true);
		topBar.F();
		topSlide.a(0.3F, activity.screenHeight, activity.barRegion.e() - 95);
		topBar.a(topSlide);
		bottomSlide.a(new BottomSlideListener(this));
	}

}
