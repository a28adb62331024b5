/*
 * Car selection menu. createScene builds a button row, a top bar with coin count, banner text and
 * two audio toggles, and a horizontal row of car icons, and refresh later re-syncs them with the
 * activity's state. Every scene touch goes to a click detector and a scroll detector. The drag
 * callback moves cars[0], and the next callback picks the car closest to the fixed target 400 and
 * slides cars[0] toward it. The chosen index is stored 1-based in activity.carIndex. showPopup and
 * hidePopup add and remove a modal purchase dialog.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;

import de.ixnevio.game.Lockable;
import de.ixnevio.monstertruck.MessagePanel;
import de.ixnevio.monstertruck.MonsterTruckActivity;
import de.ixnevio.monstertruck.PurchaseDialog;

import org.andengine.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class MainMenuScene extends org.andengine.c.d.e implements org.andengine.c.d.c,
		org.andengine.input.a.b.c, org.andengine.input.a.b.e {

	/**
	 * Shared y of the level, leaderboard and shop buttons, which sit at x 10, 270 and 530.
	 */
	private static final int BUTTONSTART = 310;

	// car sprites
	CarShopItem[] cars;
	/**
	 * Both detectors are created in createScene with this scene as their listener, and a(scene,
	 * event) passes every scene touch to each.
	 */
	private org.andengine.input.a.b.f scrollDetector;
	private org.andengine.input.a.b.b clickDetector;

	/**
	 * layoutCars puts car i at startingX + i * 280, so car 2 starts at 560. selectCar uses the
	 * same step for its slide target.
	 */
	final int carSpacing = 280;
	/**
	 * Fixed y of the car row; the drag callback pins cars[0] back to it on every step.
	 */
	final int carY = 75;

	// HUD texts
	private b_2 coinsText;

	public boolean enabled;
	/**
	 * activity.carIndex holds selectedCar + 1, and refresh converts it back by subtracting 1.
	 */
	int selectedCar = 0; // selected car 0-based

	// popups
	private PurchaseDialog popup;
	private org.andengine.c.c.b overlay;

	/**
	 * An entry of false makes layoutCars create that car as locked.
	 */
	boolean[] carUnlocked;
	/**
	 * Set to true only at the end of createScene.
	 */
	public boolean loaded = false;

	b_2 selectCarText;
	b_2 unlockText;

	/**
	 * Shares its position with leaderboardLoginButton. Swarm.isEnabled() decides which of the two
	 * is shown and registered for touches.
	 */
	private MessagePanel leaderboardsButton;

	private org.andengine.c.f.e musicToggle;

	private org.andengine.c.f.e sfxToggle;

	private MessagePanel leaderboardLoginButton;

	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	a_2 engine;

	/**
	 * Instantiates the car selection menu.
	 */
	public MainMenuScene(a_2 engine) {
		enabled = true;
		this.engine = engine;
		// cars and carUnlocked are both sized to worldList.carCount, and layoutCars indexes carRegions
		// with the same range.
		cars = new CarShopItem[activity.worldList.carCount];
		activity.settings.saveCoinsValue();
		carUnlocked = activity.loadCarFlags(activity.worldList.carCount);

	}

	/**
	 * Builds the menu entities.
	 */
	public void createScene() {
		// The detectors must exist before this scene becomes its own c.d.c handler a few lines
		// below, because that handler forwards every touch to both.
		scrollDetector = new org.andengine.input.a.b.f(this);
		clickDetector = new org.andengine.input.a.b.b(this);

		a((org.andengine.c.d.c) this);
		activity.gameFlow.mode = GameMode.MENU;
		// draw background
		org.andengine.c.f.e background = new org.andengine.c.f.e(0, 0,
				activity.menuRegion, activity.s());
		a(new org.andengine.c.d.a.d(background));

		// Each button is added both as a c_2 child and as a c.d.d touch area. The leaderboard pair
		// below is added as children, but only one of them is registered as a touch area.
		LevelSelectButton levelMenuButton = new LevelSelectButton(this, 10,
				BUTTONSTART, activity.buttonRegion, activity.s(), 250,
				"LEVEL SELECTION", 5);
		a((c_2) levelMenuButton);
		a((org.andengine.c.d.d) levelMenuButton);

		// leaderboard buttons, only one of them takes touches
		leaderboardsButton = new PlayButton(this, 270,
				BUTTONSTART, activity.buttonRegion, activity.s(), 250,
				"LEADERBOARDS", 24);
		leaderboardLoginButton = new SwarmInitButton(this, 270,
				BUTTONSTART, activity.buttonRegion, activity.s(), 250,
				"LEADERBOARD LOGIN", 24);
		a((c_2) leaderboardsButton);
		a((c_2) leaderboardLoginButton);

		// The hidden leaderboard button gets f(false) and no touch area; refresh makes the same
		// choice again later.
		if (Swarm.isEnabled()) {
			leaderboardLoginButton.f(false);
			a((org.andengine.c.d.d) leaderboardsButton);
		} else {
			leaderboardsButton.f(false);
			a((org.andengine.c.d.d) leaderboardLoginButton);
		}

		// shop button
		StoreButton shopButton = new StoreButton(this, 530, BUTTONSTART,
				activity.buttonRegion, activity.s(), 250, "GET MORE COINS", 1);
		a((c_2) shopButton);
		a((org.andengine.c.d.d) shopButton);

		O();
		l(true);

		float paddingX = 10;
		// Bar sized screenWidth by 60 at the origin. The title, banner, coin icon, count and
		// toggles are its children and are positioned relative to it.
		org.andengine.c.f.e bar = new org.andengine.c.f.e(0, 0,
				MonsterTruckActivity.screenWidth, 60, activity.buttonRegion,
				activity.s());
		a((c_2) bar);

		selectCarText = new b_2(0, 0, activity.largeFont,
				"SELECT CAR", 20, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),
				activity.s());
		selectCarText.b(bar.j() / 2 - selectCarText.j() / 2,
				bar.k() / 2 - selectCarText.k() / 2);
		bar.a((c_2) selectCarText);

		// Starts with f(false); showUnlockBanner swaps it in for selectCarText.
		unlockText = new b_2(0, 0, activity.largeFont,
				"CAR UNLOCK AVAILABLE!",
				new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		unlockText.b(bar.j() / 2 - unlockText.j() / 2,
				bar.k() / 2 - unlockText.k() / 2);
		unlockText.a(1.0f, 0f, 0f);
		unlockText.f(false);
		bar.a((c_2) unlockText);

		org.andengine.c.f.e coinBackground = new org.andengine.c.f.e(0, 0, activity.stuffAtlas.a(0), activity.s());
		coinBackground.b(paddingX, bar.k() / 2 - coinBackground.k() / 2);
		bar.a((c_2) coinBackground);

		coinsText = new b_2(0, 0, activity.largeFont, "0", 20,
				new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		coinsText.b(coinBackground.h() + coinBackground.j() + paddingX,
				bar.k() / 2 - selectCarText.k() / 2);
		bar.a((c_2) coinsText);

		musicToggle = new MusicSwitch(this, 0, 0,
				activity.stuffAtlas.a(27), activity.s());
		a((org.andengine.c.d.d) musicToggle);
		// musicToggle is positioned first because sfxToggle's x is computed from musicToggle.h().
		musicToggle.b(bar.j() - paddingX - musicToggle.j(), bar.k() / 2
				- musicToggle.k() / 2);
		bar.a((c_2) musicToggle);

		sfxToggle = new SoundSwitch(this, 0, 0,
				activity.stuffAtlas.a(18), activity.s());
		a((org.andengine.c.d.d) sfxToggle);
		sfxToggle.b(musicToggle.h() - sfxToggle.j() - paddingX, bar.k() / 2
				- sfxToggle.k() / 2);
		bar.a((c_2) sfxToggle);

		// lay out car icons
		layoutCars(0, carY);

		loaded = true;
	}

	/**
	 * Re-syncs the built menu with activity state, so createScene must have run first. For
	 * example, carIndex 3 becomes selectCar(2), which slides toward cars[2] and shows "SELECT CAR
	 * 3/n".
	 */
	public void refresh() {
		activity.settings.saveCoinsValue();
		setCoinCount(activity.coinCount);
		selectCar(activity.carIndex - 1);

		// Banner type 1 is the only type used in this file.
		if (activity.gameScene.hasCarUnlockAvailable()) {
			showUnlockBanner(1);
		}
		
		activity.pendingSync = false;
		// A toggle is dimmed to 0.5 when its flag is off: sfxToggle follows musicOn and
		// musicToggle follows soundOn.
		if (activity.musicOn) {
			sfxToggle.a(1f, 1f, 1f);
		} else {
			sfxToggle.a(0.5f, 0.5f, 0.5f);
		}

		if (activity.soundOn) {
			musicToggle.a(1f, 1f, 1f);
		} else {
			musicToggle.a(0.5f, 0.5f, 0.5f);
		}
		
		// Touch areas are swapped here as well as visibility, because Swarm may have been enabled
		// or disabled since createScene. The shown button is unregistered before it is registered,
		// so it stays registered once.
		if (Swarm.isEnabled()) {
			leaderboardLoginButton.f(false);
			leaderboardsButton.f(true);
			b((org.andengine.c.d.d) leaderboardsButton);
			a((org.andengine.c.d.d) leaderboardsButton);
			b((org.andengine.c.d.d) leaderboardLoginButton);
		} else {
			leaderboardsButton.f(false);
			leaderboardLoginButton.f(true);
			b((org.andengine.c.d.d) leaderboardLoginButton);
			a((org.andengine.c.d.d) leaderboardLoginButton);
			b((org.andengine.c.d.d) leaderboardsButton);
		}

	}

	/**
	 * 
	 * @param bannerType
	 *            1 = Car unlocked, 2 = Tuning available
	 */
	private void showUnlockBanner(int bannerType) {
		org.andengine.c.a.a colorFrom = new org.andengine.c.a.a(0.2f, 0.0f, 1.0f);
		org.andengine.c.a.a colorTo = new org.andengine.c.a.a(0.8f, 1.0f, 1.0f);
		org.andengine.c.a.a colorTo2 = new org.andengine.c.a.a(0.2f, 1.0f, 0.0f);

		org.andengine.c.a.m colorModifier = new org.andengine.c.a.m(
				colorFrom, colorTo, colorTo2);

		org.andengine.c.a.g loopColorModifier = new org.andengine.c.a.g(
				colorModifier,
				3);
		loopColorModifier.a(new MenuRevealListener(this, loopColorModifier));

		switch (bannerType) {
		case 1:
			unlockText.a("CAR UNLOCK AVAILABLE!");
			break;
		case 2:
			unlockText.a("TUNING AVAILABLE!");
			break;
		default:
			break;
		}

		selectCarText.f(false);
		unlockText.f(true);
		unlockText.a(loopColorModifier);
	}

	/**
	 * With selectedCar 0 and carCount 5 this gives "SELECT CAR 1/5", so callers set selectedCar
	 * first.
	 */
	private void updateSelectCarText() {
		selectCarText.a("SELECT CAR " + (selectedCar + 1) + "/"
				+ activity.worldList.carCount);
	}

	/**
	 * Adds a full-screen ModalBlocker and a CoinPackButton dialog as children, then registers the
	 * blocker and the dialog's unlock and cancel buttons as touch areas. The fields hold only the
	 * latest pair, which is what hidePopup acts on.
	 */
	public void showPopup(String carName, int coinCost, Lockable lockedThing) {
		overlay = new ModalBlocker(this, 0,
				0, MonsterTruckActivity.screenWidth,
				MonsterTruckActivity.screenHeight, activity.s());
		overlay.a(0f, 0f, 0f);
		overlay.h(0.5f);
		a((c_2) overlay);

		popup = new CoinPackButton(this, 163, 160,
				activity.popupRegion, activity.s(), 475, 150, carName,
				coinCost, lockedThing);
		a((c_2) popup);

		a((org.andengine.c.d.d) overlay);
		a((org.andengine.c.d.d) popup.unlockButton);
		a((org.andengine.c.d.d) popup.cancelButton);
	}

	/**
	 * Undoes showPopup: first the three touch areas through b(), then overlay and popup through
	 * c().
	 */
	public void hidePopup() {
		b((org.andengine.c.d.d) overlay);
		b((org.andengine.c.d.d) popup.unlockButton);
		b((org.andengine.c.d.d) popup.cancelButton);

		c(overlay);
		c(popup);
	}

	/**
	 * Writes activity.coinCount and the label directly; unlike ShopScene.setCoinCount it neither
	 * animates nor calls saveCoinsValue.
	 */
	public void setCoinCount(final int count) {
		activity.coinCount = count;
		coinsText.a(String.valueOf(activity.coinCount));
	}

	/**
	 * Figure out which car is in the center of the screen and return its index
	 */
	private int findCenteredCar() {
		int closestCarid = 0;
		float minDistance = 0;
		for (int i = 0; i < activity.worldList.carCount; i++) {
			float targetRange = 400 - cars[i].h()
					- (cars[i].j() / 2);
			// The first car sets minDistance; a later car wins only when it is strictly closer.
			if (Math.abs(targetRange) < minDistance || i == 0) {
				minDistance = Math.abs(targetRange);
				closestCarid = i;
			}
		}
		return closestCarid;
	}

	/**
	 * Car i uses carRegions[i] and is locked when carUnlocked[i] is false. Each car is registered
	 * as a touch area first and then added as a child.
	 */
	private void layoutCars(float startingX, float startingY) {
		for (int i = 0; i < activity.worldList.carCount; i++) {
			cars[i] = new CarShopItem(this, startingX + (i * carSpacing),
					startingY, activity.carRegions[i], activity.s(), i,
					!carUnlocked[i]);
			cars[i].e(cars[i].j() / 2, cars[i].k() / 2);
			a((org.andengine.c.d.d) cars[i]);
			a((c_2) cars[i]);
		}
	}

	/**
	 * Both slide methods only delegate to activity.gameScene.
	 */
	public void slideInBars() {
		activity.gameScene.slideInBars();
	}

	public void slideOutBars() {
		activity.gameScene.slideOutBars();
	}

	public void onFinish() {
	}

	/**
	 * Callback with the click detector's type; its empty body means clicks have no scene-level
	 * effect.
	 */
	@Override
	public void a(org.andengine.input.a.b.b pScrollDetector,
			int pPointerID, float pScrollX, float pScrollY) {

	}

	@Override
	public boolean a(org.andengine.c.d.e pScene,
			org.andengine.input.a.a_2 pSceneTouchEvent) {
		clickDetector.b(pSceneTouchEvent);
		scrollDetector.b(pSceneTouchEvent);

		return false;
	}

	/**
	 * Of the three c.b.d callbacks, a is empty, b drags the row and c snaps it.
	 */
	@Override
	public void a(org.andengine.input.a.b.d pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {

	}

	/**
	 * Adds pDistanceX to cars[0].h() and resets y to carY, so h() 100 with pDistanceX -30 moves it
	 * to 70.
	 */
	@Override
	public void b(org.andengine.input.a.b.d pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
		cars[0].b(cars[0].h() + pDistanceX, carY);
	}

	/**
	 * Snaps to whichever car findCenteredCar reports, using the same 400 target.
	 */
	@Override
	public void c(org.andengine.input.a.b.d pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
		int closestCarid = findCenteredCar();

		selectCar(closestCarid);
	}

	/**
	 * cars[0].F() runs before the new h modifier is attached. The target is 400 - (id + 1) * 280 +
	 * 140 + (280 - j()) / 2, which for id 0 with j() 200 is 400 - 280 + 140 + 40 = 300. Each
	 * higher id lies one carSpacing further left, so id 1 gives 20.
	 */
	public void selectCar(int closestCarid) {
		cars[0].F();
		// slide the car row so the chosen car ends up in the screen center
		org.andengine.c.a.h moveModifier = new org.andengine.c.a.h(0.5f, cars[0].h(),
				(400 - (closestCarid + 1) * carSpacing) + (carSpacing / 2)
						+ ((carSpacing - cars[0].j()) / 2),
				org.andengine.f.h.a.f.a());

		cars[0].a(moveModifier);
		selectedCar = closestCarid;
		updateSelectCarText();
		// Stored 1-based; refresh subtracts 1 before calling back in.
		activity.carIndex = closestCarid + 1;
	}

}
