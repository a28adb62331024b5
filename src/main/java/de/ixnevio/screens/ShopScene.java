/*
 * Coin shop scene. createScene builds a back button, four paid coin-pack buttons unless
 * amazonBuild is set, four reward buttons, and a top bar with title, coin count and two audio
 * toggles. enterFrom must then run on each entry: it records which menu BackButton returns to and
 * re-syncs the label, invite button and toggle tints. setCoinCount stores the count and shows it
 * either at once or through an animation whose CoinTextUpdater writes the text, then saves it.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;
import de.ixnevio.monstertruck.MonsterTruckActivity;

import org.andengine.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

/**
 * The Class ShopScene.
 */
public class ShopScene extends org.andengine.c.d.e
		implements org.andengine.c.d.c {
	
	/**
	 * Kept as a field so enterFrom can call f() on it according to invitesAvailable.
	 */
	private MessagePanel inviteButton;

	/**
	 * Package-visible because CoinTextUpdater writes to it.
	 */
	b_2 coinsText;
	public boolean built = false;

	private org.andengine.c.f.e sfxToggle;

	private org.andengine.c.f.e musicToggle;

	/**
	 * Set by enterFrom and read by BackButton, where only WORLDMENU, CARMENU and LEVELMENU lead
	 * anywhere.
	 */
	public SceneId returnScene;

	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();

	a_2 engine;

	/**
	 * Instantiates the coin shop scene.
	 */
	public ShopScene(a_2 engine) {
		this.engine = engine;
		activity.settings.saveCoinsValue();

	}

	/**
	 * Builds the shop entities.
	 */
	public void createScene() {
		// Places the camera at 400, 235 with speed 1 before any entity is built.
		activity.camera.setPosition(400, 235);
		activity.camera.setSpeed(1.0f);
		// Registers this scene as its own c.d.c handler, whose a(scene, event) returns false and
		// does nothing else.
		a((org.andengine.c.d.c) this);
		activity.gameFlow.mode = GameMode.MENU;
		// draw background
		org.andengine.c.f.e background = new org.andengine.c.f.e(0, 0,
				activity.menuRegion, activity.s());
		a(new org.andengine.c.d.a.d(background));
		float paddingX = 35;

		MessagePanel backButton = new BackButton(this, paddingX, 340,
				activity.buttonRegion, activity.s(), 150, "BACK", 5);
		a((c_2) backButton);
		a((org.andengine.c.d.d) backButton);
		
		// The paid packs stack at y 80, 145, 210 and 275 in the x paddingX column. In the amazon
		// build they are skipped, and the four reward buttons move into that column with
		// d(paddingX).
		if (!activity.amazonBuild) {

		// Variable numbers run opposite to pack numbers: coinPackButton4 is CoinPackOneButton,
		// which buys pack 1.
		MessagePanel coinPackButton4 = new CoinPackOneButton(this, paddingX,
				80, activity.buttonRegion,
				activity.s(), 350, "100.000 + AD FREE" + "       $0.99", 1);
		a((c_2) coinPackButton4);
		a((org.andengine.c.d.d) coinPackButton4);

		MessagePanel coinPackButton3 = new CoinPackTwoButton(this, paddingX,
				145, activity.buttonRegion,
				activity.s(), 350, "250.000 + AD FREE"
						+ "       $1.99", 1);
		a((c_2) coinPackButton3);
		a((org.andengine.c.d.d) coinPackButton3);

		MessagePanel coinPackButton2 = new CoinPackThreeButton(this, paddingX,
				210, activity.buttonRegion,
				activity.s(), 350, "500.000 + AD FREE"
						+ "       $2.99", 1);
		a((c_2) coinPackButton2);
		a((org.andengine.c.d.d) coinPackButton2);

		MessagePanel coinPackButton = new CoinPackFourButton(this, paddingX,
				275, activity.buttonRegion,
				activity.s(), 350, "2.000.000 + AD FREE"
						+ "    $4.99", 1);
		a((c_2) coinPackButton);
		a((org.andengine.c.d.d) coinPackButton);
		}

		// The reward buttons use the paid packs' y values at x 410: free coins at 80, rate at 145,
		// like at 210 and invite at 275.
		MessagePanel coinsButton = new FreeCoinsButton(this, 410.f,
				80.f, activity.buttonRegion,
				activity.s(), 350, "GET COINS!        FOR FREE!", 25);
		a((c_2) coinsButton);
		a((org.andengine.c.d.d) coinsButton);

		if (activity.amazonBuild) {
			coinsButton.d(paddingX);
		}

		inviteButton = new StartButton(this, 410.f, 275.f, activity.buttonRegion, activity.s(), 350, "INVITE A FRIEND     +10000", 8);
		a((c_2) inviteButton);
		a((org.andengine.c.d.d) inviteButton);
		if (activity.amazonBuild) {
			inviteButton.d(paddingX);

		}
		
		MessagePanel facebookButton = new MenuButton(this, 410.f, 210.f, activity.buttonRegion,
				activity.s(), 350, "LIKE US                 +10000", 15);
		a((c_2) facebookButton);
		a((org.andengine.c.d.d) facebookButton);
		if (activity.amazonBuild) {
			facebookButton.d(paddingX);
		}

		MessagePanel rateReviewButton = new OptionButton(this, 410.f, 145.f, activity.buttonRegion, activity.s(), 350, "RATE THIS GAME    +10000", 23);
		a((c_2) rateReviewButton);
		a((org.andengine.c.d.d) rateReviewButton);
		if (activity.amazonBuild) {
			rateReviewButton.d(paddingX);
		}
		
		O();
		l(true);

		org.andengine.c.f.e bar = new org.andengine.c.f.e(0, 0,
				MonsterTruckActivity.screenWidth, 60, activity.buttonRegion,
				activity.s());
		a((c_2) bar);

		b_2 selectCarText = new b_2(0, 0, activity.largeFont,
				"GET COINS", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),
				activity.s());
		selectCarText.b(bar.j() / 2 - selectCarText.j() / 2,
				bar.k() / 2 - selectCarText.k() / 2);
		bar.a((c_2) selectCarText);

		org.andengine.c.f.e coinBackground = new org.andengine.c.f.e(0, 0, activity.stuffAtlas.a(0), activity.s());
		coinBackground.b(10, bar.k() / 2 - coinBackground.k() / 2);
		bar.a((c_2) coinBackground);

		// Starts as "0"; the setCoinCount call at the end of createScene writes the real count.
		coinsText = new b_2(0, 0, activity.largeFont, "0", 20,
				new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		coinsText.b(coinBackground.h() + coinBackground.j() + 10,
				bar.k() / 2 - selectCarText.k() / 2);
		bar.a((c_2) coinsText);

		musicToggle = new MusicToggle(this, 0, 0,
				activity.stuffAtlas.a(27), activity.s());
		a((org.andengine.c.d.d) musicToggle);
		musicToggle.b(bar.j() - 10 - musicToggle.j(), bar.k() / 2
				- musicToggle.k() / 2);
		bar.a((c_2) musicToggle);

		// Created after musicToggle is positioned, because its x is taken from musicToggle.h().
		sfxToggle = new SfxToggle(this, 0, 0,
				activity.stuffAtlas.a(18), activity.s());
		a((org.andengine.c.d.d) sfxToggle);
		sfxToggle.b(musicToggle.h() - sfxToggle.j() - 10, bar.k() / 2
				- sfxToggle.k() / 2);
		bar.a((c_2) sfxToggle);

		setCoinCount(activity.coinCount, false);

		built = true;
	}

	/**
	 * Needs createScene to have run, since it uses inviteButton and both toggles. The tints follow
	 * the toggle handlers: sfxToggle tracks musicOn and musicToggle tracks soundOn.
	 */
	public void enterFrom(SceneId sceneId) {
		activity.settings.saveCoinsValue();
		returnScene = sceneId;
		setCoinCount(activity.coinCount, false);
		activity.pendingSync = false;

		if (activity.invitesAvailable) {
			inviteButton.f(true);
		} else {
			inviteButton.f(false);
		}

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

	}
	
	/**
	 * activity.coinCount is written first, so CoinTextUpdater, which reads it when its callback
	 * fires, shows the new count. With animate false the label updates at once; saveCoinsValue
	 * runs last either way, and both calls in this class pass false.
	 */
	public void setCoinCount(final int count, boolean animate) {
		activity.coinCount = count;
		if (animate) {

			org.andengine.c.a.l compY1 = new org.andengine.c.a.l(
					0.2f, 1.0f, 1.5f);
			org.andengine.c.a.l compY2 = new org.andengine.c.a.l(
					0.2f, 1.5f, 1.0f);
			org.andengine.c.a.m compY = new org.andengine.c.a.m(compY1,
					compY2);
			org.andengine.c.a.g improvementModifier = new org.andengine.c.a.g(compY,
					5);
			improvementModifier.a(true);

			// the listener writes the new count into the text
			improvementModifier.a(new CoinTextUpdater(this));

			coinsText.a(improvementModifier);
		} else {
			coinsText.a(String.valueOf(activity.coinCount));
		}

		activity.settings.saveCoinsValue();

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
	 * Returns false for every scene touch without inspecting it.
	 */
	@Override
	public boolean a(org.andengine.c.d.e pScene,
			org.andengine.input.a.a_2 pEvent) {
		return false;
	}

}
