/*
 * World-select menu: a horizontal row of WorldCard instances, a top bar with coins, a title and
 * two toggles, plus Exit, Facebook and coins buttons. The constructor loads the lock flags,
 * buildScene must then run once to create every child, and refreshState syncs coins, the selected
 * world and the toggle tints with the activity. Scene touches go to a click detector and a scroll
 * detector; dragging shifts tracks[0], and the other cards follow it in WorldCard.a(float). The
 * unlock dialog and a dim overlay are added and removed as a pair.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;
import de.ixnevio.monstertruck.MonsterTruckActivity;
import de.ixnevio.monstertruck.PurchaseDialog;

import de.ixnevio.game.Lockable;

import org.andengine.b.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class WorldSelectScene extends org.andengine.c.d.e implements org.andengine.c.d.c,
	org.andengine.input.a.b.c, org.andengine.input.a.b.e
{
	/**
	 * Horizontal spacing between cards; WorldCard follows the first card with this and trackY.
	 */
	static final int trackWidth = 280;
	/**
	 * Top y of every card; WorldCard reapplies it, and dragging keeps tracks[0] on it.
	 */
	static final int trackY = 75;

	MonsterTruckActivity activity;
	a_2 engine;
	WorldCard[] tracks;
	boolean[] trackUnlocked;
	/**
	 * Zero-based index of the selected card; WorldCard accepts touches only on this card.
	 */
	int currentWorld = 0;
	// Set once the scene has been built
	boolean ready = false;
	public MessagePanel facebookButton;
	private org.andengine.input.a.b.f scrollDetector;
	private org.andengine.input.a.b.b clickDetector;
	private b_2 coinsText;
	private org.andengine.c.c.b dimOverlay;
	private PurchaseDialog unlockDialog;
	b_2 selectWorldText;
	b_2 unlockAvailableText;
	private org.andengine.c.f.e musicToggle;
	private org.andengine.c.f.e soundToggle;

	/**
	 * Resets the activity's current track and three upgrade indices to 10, then loads one lock
	 * flag per world.
	 */
	public WorldSelectScene(a_2 engineParam)
	{
		activity = MonsterTruckActivity.getInstance();
		engine = engineParam;
		tracks = new WorldCard[activity.worldList.worldCount];
		activity.suspensionIndex = 10;
		activity.currentTrack = 10;
		activity.frictionIndex = 10;
		activity.accelerationIndex = 10;

		// One flag per world, indexed like tracks; createTracks inverts each flag into the card's
		// locked argument.
		trackUnlocked = activity.loadWorldFlags(activity.worldList.worldCount);
	}

	public void buildScene()
	{
		// Both detectors must exist before scene touches arrive, because a(scene, event) forwards
		// every event to them.
		scrollDetector = new org.andengine.input.a.b.f(this);
		clickDetector = new org.andengine.input.a.b.b(this);

		a((org.andengine.c.d.c) this);
		activity.gameFlow.mode = GameMode.MENU;
		org.andengine.c.f.e background = new org.andengine.c.f.e(0, 0, activity.menuRegion, activity.s());
		a(new org.andengine.c.d.a.d(background));

		ExitButton exitButton = new ExitButton(this, 10f, 310f, activity.buttonRegion, activity.s(), 250, "EXIT GAME",
			19);
		a((c_2) exitButton);
		a((org.andengine.c.d.d) exitButton);

		FacebookButton facebookButton = new FacebookButton(this, 270f, 310f, activity.buttonRegion, activity.s(), 250,
			"FACEBOOK LOGIN", 8);
		this.facebookButton = facebookButton;
		a((c_2) facebookButton);
		a((org.andengine.c.d.d) facebookButton);

		CoinsButton coinsButton = new CoinsButton(this, 530f, 310f, activity.buttonRegion, activity.s(), 250,
			"GET MORE COINS", 1);
		a((c_2) coinsButton);
		a((org.andengine.c.d.d) coinsButton);

		O();
		l(true);

		// TOP BAR
		org.andengine.c.f.e top = new org.andengine.c.f.e(0, 0, MonsterTruckActivity.screenWidth, 60,
			activity.buttonRegion, activity.s());
		a((c_2) top);

		// Title text
		selectWorldText = new b_2(0, 0, activity.largeFont, "SELECT WORLD", 30,
			new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		selectWorldText.b(top.j() / 2 - selectWorldText.j() / 2, top.k() / 2 - selectWorldText.k() / 2);
		top.a((c_2) selectWorldText);

		unlockAvailableText = new b_2(0, 0, activity.largeFont, "WORLD UNLOCK AVAILABLE!",
			new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		unlockAvailableText.b(top.j() / 2 - unlockAvailableText.j() / 2, top.k() / 2
			- unlockAvailableText.k() / 2);
		unlockAvailableText.a(1f, 0f, 0f);
		unlockAvailableText.f(false);
		top.a((c_2) unlockAvailableText);

		// Coin logo
		org.andengine.c.f.e coinLogo = new org.andengine.c.f.e(0f, 0f, activity.stuffAtlas.a(0),
			activity.s());
		coinLogo.b(10f, top.k() / 2 - coinLogo.k() / 2);
		top.a((c_2) coinLogo);

		coinsText = new b_2(0, 0, activity.largeFont, "0", 20,
			new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), activity.s());
		coinsText.b(coinLogo.h() + coinLogo.j() + 10, top.k() / 2 - selectWorldText.k() / 2);
		top.a((c_2) coinsText);
		
		musicToggle = new MusicToggle2(this, 0, 0, activity.stuffAtlas.a(27),
			activity.s());
		a((org.andengine.c.d.d) musicToggle);
		musicToggle.b(top.j() - 10 - musicToggle.j(), top.k() / 2 - musicToggle.k() / 2);
		top.a((c_2) musicToggle);

		// SOUND TOGGLE
		soundToggle = new SoundToggle(this, 0, 0, activity.stuffAtlas.a(18),
			activity.s());
		a((org.andengine.c.d.d) soundToggle);
		// soundToggle is placed 10 units left of musicToggle's h(), so musicToggle has to be
		// positioned first.
		soundToggle.b(musicToggle.h() - soundToggle.j() - 10, top.k() / 2 - soundToggle.k() / 2);
		top.a((c_2) soundToggle);

		// Cards start at 0, one per world, 280 apart.
		createTracks(0, trackY);

		ready = true;
	}

	public void refreshState()
	{
		activity.settings.saveCoinsValue();
		activity.settings.saveCoinsValue();

		setCoinCount(activity.coinCount);
		// worldIndex is one-based, so world 3 selects card 2.
		selectWorld(activity.worldIndex - 1);

		activity.pendingSync = false;

		// The pulse swaps the two title texts, and ModifierListener swaps them back when its a
		// callback runs.
		if (activity.gameScene.hasWorldUnlockAvailable())
			pulseUnlockText();

		// soundToggle's tint follows musicOn and musicToggle's follows soundOn, the same flags
		// each toggle flips.
		if (activity.musicOn)
			soundToggle.a(1f, 1f, 1f);
		else
			soundToggle.a(0.5f, 0.5f, 0.5f);

		if (activity.soundOn)
			musicToggle.a(1f, 1f, 1f);
		else
			musicToggle.a(0.5f, 0.5f, 0.5f);
		
		facebookButton.setLabelText("FACEBOOK LOGIN");
	}

	private void pulseUnlockText()
	{
		org.andengine.c.a.a colorA = new org.andengine.c.a.a(0.2f, 0f, 1f);
		org.andengine.c.a.a colorB = new org.andengine.c.a.a(0.8f, 1f, 1f);
		org.andengine.c.a.a colorC = new org.andengine.c.a.a(0.2f, 1f, 0f);
		org.andengine.c.a.m colorSequence = new org.andengine.c.a.m(colorA, colorB, colorC);

		// The listener is given the modifier so it can remove itself from it.
		final org.andengine.c.a.g modifier = new org.andengine.c.a.g(colorSequence, 3);
		modifier.a(new ModifierListener(this, modifier));

		selectWorldText.f(false);
		unlockAvailableText.f(true);
		unlockAvailableText.a(modifier);
	}

	private void updateWorldLabel()
	{
		// Shows a one-based position; for example, currentWorld 1 with worldCount 5 gives SELECT
		// WORLD 2/5.
		selectWorldText.a("SELECT WORLD " + (currentWorld + 1) + "/" + activity.worldList.worldCount);
	}

	public void setCoinCount(int coins)
	{
		// Stores the count on the activity and redraws the text but does not save it; callers such
		// as UnlockDialog call saveCoinsValue themselves.
		activity.coinCount = coins;
		coinsText.a(String.valueOf(activity.coinCount));
	}

	public void onBackPressed()
	{

	}

	@Override
	public void a(org.andengine.input.a.b.b arg0, int arg1, float arg2, float arg3)
	{

	}

	@Override
	public boolean a(org.andengine.c.d.e arg0, org.andengine.input.a.a_2 arg1)
	{
		// Every event goes to both detectors, and false is always returned.
		clickDetector.b(arg1);
		scrollDetector.b(arg1);
		return false;
	}

	@Override
	public void a(org.andengine.input.a.b.d arg0, int arg1, float arg2, float arg3)
	{

	}

	@Override
	public void b(org.andengine.input.a.b.d arg0, int arg1, float arg2, float arg3)
	{
		// Adds arg2 to tracks[0].h() only; the other cards re-derive their position from it in
		// WorldCard.a(float).
		tracks[0].b(tracks[0].h() + arg2, trackY);
	}

	// Find index of track closest to the screen center

	private int closestTrackIndex()
	{
		// The loop is seeded by i == 0, so the first card starts as the best; a later card wins
		// only with a strictly smaller distance, so ties keep the lower index. With j() = 240 and
		// cards at h() 20 and 300, the distances are 260 and 20, so 1 is returned.
		int newIndex = 0;
		float closestDistance = 0;

		for (int i = 0; i < activity.worldList.worldCount; i++)
		{
			float dist = Math.abs(400f - tracks[i].h() - tracks[i].j() / 2);

			if (dist < closestDistance || i == 0)
			{
				newIndex = i;
				closestDistance = dist;
			}
		}

		return newIndex;
	}

	@Override
	public void c(org.andengine.input.a.b.d arg0, int arg1, float arg2, float arg3)
	{
		// Selects the card whose h() + j() / 2 is nearest 400.
		selectWorld(closestTrackIndex());
	}

	/**
	 * Cards start trackWidth apart. Card i shows as unlocked when trackUnlocked[i] is true.
	 */
	private void createTracks(float xParam, float y)
	{
		for (int i = 0; i < activity.worldList.worldCount; i++)
		{
			// Card i starts at xParam + i * 280; after that, cards past the first are repositioned
			// from tracks[0].
			tracks[i] = new WorldCard(this, xParam + i * trackWidth, y, activity.worldTiles, activity.s(),
				i, !trackUnlocked[i]);

			tracks[i].e(tracks[i].j() / 2, tracks[i].k() / 2);
			tracks[i].a(i);
			a((org.andengine.c.d.d) tracks[i]);
			a((c_2) tracks[i]);
		}
	}

	public void selectWorld(int newWorld)
	{
		tracks[0].F();
		org.andengine.c.a.h pathModifier;
		// The third argument is 400 - (n + 1) * 280 + 140 + (280 - j()) / 2. If tracks[0].h()
		// takes that value, card n sits 280 * n further on, so its h() + j() / 2 equals 400. With
		// j() = 240 and n = 2, the value is -280 and card 2 lands at 280.
		pathModifier = new org.andengine.c.a.h(0.5f, tracks[0].h(), 400 - (newWorld + 1)
			* trackWidth + trackWidth / 2 + (trackWidth - tracks[0].j()) / 2, org.andengine.f.h.a.f.a());

		tracks[0].a(pathModifier);

		// currentWorld and the one-based worldIndex are updated immediately, without waiting for
		// the path modifier.
		currentWorld = newWorld;
		updateWorldLabel();

		activity.worldIndex = newWorld + 1;
	}

	public void showUnlockDialog(String description, int unlockPrice, Lockable trackReference)
	{
		// The overlay covers the whole screen, and its a override returns true for every event.
		dimOverlay = new DimOverlay(this, 0f, 0f, MonsterTruckActivity.screenWidth,
			MonsterTruckActivity.screenHeight, activity.s());
		dimOverlay.a(0f, 0f, 0f);
		dimOverlay.h(0.5f);
		a((c_2) dimOverlay);

		int width = 475;
		int height = 150;
		unlockDialog = new UnlockDialog(this, 163f, 160f, activity.popupRegion,
			activity.s(), width, height, description, unlockPrice, trackReference);
		a((c_2) unlockDialog);

		// Touch registration follows both attachments; hideUnlockDialog undoes these three a calls
		// and the two attachments.
		a((org.andengine.c.d.d) dimOverlay);
		a((org.andengine.c.d.d) unlockDialog.unlockButton);
		a((org.andengine.c.d.d) unlockDialog.cancelButton);

	}

	public void hideUnlockDialog()
	{
		// Requires a prior showUnlockDialog; before that, dimOverlay and unlockDialog are null.
		b((org.andengine.c.d.d) dimOverlay);
		b((org.andengine.c.d.d) unlockDialog.unlockButton);
		b((org.andengine.c.d.d) unlockDialog.cancelButton);
		c(dimOverlay);
		c(unlockDialog);
	}

	public void slideInBars()
	{
		// Both bar methods only forward to the activity's gameScene.
		activity.gameScene.slideInBars();
	}

	public void slideOutBars()
	{
		activity.gameScene.slideOutBars();
	}
}
