/*
 * Builds one selectable car card for the main menu carousel from the car at index in
 * worldList.cars. The card holds three stat rows with that car's airtime, frontflip and backflip
 * coin values, a locked layer showing its cost, a highlight sprite and a dim rectangle. setLocked
 * decides which of the two containers, unlockedPanel or lockOverlay, receives true. On every
 * update, a card other than index 0 repositions itself from cars[0] and derives a dim factor from
 * its distance to 400. A down touch on the selected card either starts the game or asks the owner
 * for a purchase popup with this card as its Lockable.
 */
package de.ixnevio.screens;

import de.ixnevio.game.CarPurchaseRequest;
import de.ixnevio.game.Lockable;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

class CarShopItem extends org.andengine.c.f.e implements Lockable
{

	final MainMenuScene owner;
	final int rowHeight;
	final int padding;
	final int width;
	/**
	 * Starts at 0; startGame sets it to 1 and copies that 1 into the activity's four tuning
	 * indexes, which the level select constructor had set to 10.
	 */
	public int started;
	/**
	 * Zero-based slot in worldList.cars and owner.cars; the activity receives index + 1 as the car
	 * number.
	 */
	private int index;
	public boolean locked;
	a_2 lockOverlay;
	a_2 unlockedPanel;

	org.andengine.c.c.b airtimeRow;
	org.andengine.c.c.b frontflipRow;
	org.andengine.c.c.b backflipRow;

	b_2 airtimeLabel;
	b_2 frontflipLabel;
	b_2 backflipLabel;

	public b_2 airtimeValue;
	public b_2 frontflipValue;
	public b_2 backflipValue;

	private org.andengine.c.f.e highlight;
	public org.andengine.c.c.b dimOverlay;

	public CarShopItem(MainMenuScene mainMenuScene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int index, boolean locked)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager);
		owner = mainMenuScene;
		rowHeight = 30;
		padding = 2;
		width = 176;
		this.started = 0;
		this.index = index;
		this.locked = locked;
		lockOverlay = new a_2();
		unlockedPanel = new a_2();
		setLocked(locked);
		a(lockOverlay);
		a(unlockedPanel);

		airtimeRow = new org.andengine.c.c.b(0f, 0f, width, rowHeight, owner.activity.s());
		// With rowHeight 30 and padding 2, airtimeRow sits at e() - 64 and frontflipRow at e() -
		// 32, so the two rows stack at x 2 with a 2-unit gap.
		airtimeRow.b(padding, pTextureRegion.e() - rowHeight * 2 - padding * 2);
		airtimeRow.a(0f, 0f, 0f);
		airtimeRow.h(0.8f);
		unlockedPanel.a(airtimeRow);

		frontflipRow = new org.andengine.c.c.b(0f, 0f, width, rowHeight, owner.activity.s());
		frontflipRow.b(padding, pTextureRegion.e() - rowHeight - padding);
		frontflipRow.a(0f, 0f, 0f);
		frontflipRow.h(0.8f);
		unlockedPanel.a(frontflipRow);

		backflipRow = new org.andengine.c.c.b(0f, 0f, width - 2, rowHeight, owner.activity.s());
		// backflipRow shares frontflipRow's y but starts at d() - 176 and is 174 wide, 2 less than
		// the other rows.
		backflipRow.b(pTextureRegion.d() - width, pTextureRegion.e() - rowHeight - padding);
		backflipRow.a(0f, 0f, 0f);
		backflipRow.h(0.8f);
		unlockedPanel.a(backflipRow);

		airtimeLabel = new b_2(0f, 0f, owner.activity.smallFont, "AIRTIME", new org.andengine.c.g.c(
				org.andengine.f.b_2.LEFT), owner.activity.s());
		// Computed once from airtimeLabel's k() and reused for every label and value, giving 15 -
		// k()/2 for a 30-high row.
		float labelY = rowHeight / 2f - airtimeLabel.k() / 2f;
		airtimeLabel.b(5f, labelY);
		airtimeRow.a((c_2) airtimeLabel);

		frontflipLabel = new b_2(0f, 0f, owner.activity.smallFont, "FRONTFLIP", new org.andengine.c.g.c(
				org.andengine.f.b_2.LEFT), owner.activity.s());
		frontflipLabel.b(5f, labelY);
		frontflipRow.a((c_2) frontflipLabel);

		backflipLabel = new b_2(0f, 0f, owner.activity.smallFont, "BACKFLIP", new org.andengine.c.g.c(
				org.andengine.f.b_2.LEFT), owner.activity.s());
		backflipLabel.b(5f, labelY);
		backflipRow.a((c_2) backflipLabel);

		airtimeValue = new b_2(0f, 0f, owner.activity.smallFont, "+"
				+ owner.activity.worldList.cars.get(this.index).airtimeCoins, 10, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),
				owner.activity.s());
		// The value's x is the row's j() minus its own j() minus 25, using the width of the
		// initial "+" text.
		airtimeValue.b(airtimeRow.j() - airtimeValue.j() - 25f, labelY);
		airtimeRow.a((c_2) airtimeValue);

		frontflipValue = new b_2(0f, 0f, owner.activity.smallFont, "+"
				+ owner.activity.worldList.cars.get(this.index).frontFlipCoins, 10, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),
				owner.activity.s());
		frontflipValue.b(frontflipRow.j() - frontflipValue.j() - 25f, labelY);
		frontflipRow.a((c_2) frontflipValue);

		backflipValue = new b_2(0f, 0f, owner.activity.smallFont, "+"
				+ owner.activity.worldList.cars.get(this.index).backFlipCoins, 10, new org.andengine.c.g.c(org.andengine.f.b_2.LEFT),
				owner.activity.s());
		backflipValue.b(backflipRow.j() - backflipValue.j() - 25f, labelY);
		backflipRow.a((c_2) backflipValue);

		org.andengine.c.f.e divider1 = new org.andengine.c.f.e(0f, 0f, owner.activity.stuffAtlas
				.a(2), owner.activity.s());
		float dividerY = rowHeight / 2f - divider1.k() / 2f;
		divider1.b(153f, dividerY);
		airtimeRow.a((c_2) divider1);

		org.andengine.c.f.e divider2 = new org.andengine.c.f.e(0f, 0f, owner.activity.stuffAtlas
				.a(2), owner.activity.s());
		divider2.b(153f, dividerY);
		frontflipRow.a((c_2) divider2);

		org.andengine.c.f.e divider3 = new org.andengine.c.f.e(0f, 0f, owner.activity.stuffAtlas
				.a(2), owner.activity.s());
		divider3.b(153f, dividerY);
		backflipRow.a((c_2) divider3);

		org.andengine.c.c.b overlay = new org.andengine.c.c.b(0, 0, pTextureRegion.d(), pTextureRegion.e(),
				owner.activity.s());
		overlay.h(0.5f);
		overlay.a(0f, 0f, 0f);
		lockOverlay.a(overlay);

		org.andengine.c.c.b unlockBar = new org.andengine.c.c.b(2, pTextureRegion.e() - 30 - 2, pTextureRegion.d() - 4, 30,
				owner.activity.s());
		unlockBar.h(0.5f);
		unlockBar.a(0f, 0f, 0f);
		lockOverlay.a(unlockBar);

		b_2 unlockText = new b_2(0f, 0f, owner.activity.smallFont, "LOCKED - COST: "
				+ owner.activity.worldList.cars.get(this.index).cost, new org.andengine.c.g.c(
				org.andengine.f.b_2.LEFT), owner.activity.s());
		unlockText.b(unlockBar.j() / 2 - unlockText.j() / 2, unlockBar.k() / 2 - unlockText.k() / 2);
		unlockBar.a((c_2) unlockText);

		org.andengine.c.f.e coinSprite = new org.andengine.c.f.e(0f, 0f, owner.activity.stuffAtlas.a(2),
				owner.activity.s());
		// The coin sprite goes 5 units past the end of the cost text, at its h() + j(), so a
		// longer cost pushes it further along.
		coinSprite.b(unlockText.h() + unlockText.j() + 5.0f,
				unlockBar.k() / 2 - coinSprite.k() / 2);
		unlockBar.a((c_2) coinSprite);

		org.andengine.c.f.e lockSprite = new org.andengine.c.f.e(0f, 0f, owner.activity.stuffAtlas
				.a(17), owner.activity.s());
		lockSprite.g(0.75f);
		lockSprite.b(j() / 2 - lockSprite.l() / 2, k() / 2 - lockSprite.m() / 2
				- 25);
		lockOverlay.a(lockSprite);

		highlight = new org.andengine.c.f.e(0f, 0f, owner.activity.stuffAtlas
				.a(13), owner.activity.s());
		highlight
				.b(j() / 2 - highlight.j() / 2, k() / 2 - highlight.k() / 2);
		a((c_2) highlight);

		dimOverlay = new org.andengine.c.c.b(0, 0, pTextureRegion.d(), pTextureRegion.e(), owner.activity.s());
		dimOverlay.a(0f, 0f, 0f);
		a((c_2) dimOverlay);
	}

	/**
	 * Passes opposite flags to the two containers: locked gives unlockedPanel false and
	 * lockOverlay true, and unlocked gives the reverse; the locked field is kept in step for the
	 * touch handler.
	 */
	public void setLocked(boolean locked)
	{
		this.locked = locked;
		if (locked)
		{
			unlockedPanel.f(false);
			lockOverlay.f(true);
		} else
		{
			unlockedPanel.f(true);
			lockOverlay.f(false);
		}
	}

	@Override
	protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera)
	{
		super.a_(pGLState, pCamera);
		pGLState.d();
	}

	@Override
	protected void a(final float pSecondsElapsed)
	{
		super.a(pSecondsElapsed);

		// every item follows the first one, which is the one being scrolled
		if (index != 0)
			b(owner.cars[0].h() + index * owner.carSpacing, owner.carY);

		// With d = |400 - h() - j()/2|, dimAmount is (400 - d) / 400: d 0 gives 1, d 100 gives
		// 0.75, and d 200 or more is held at 0.5.
		float dimAmount = (400 - Math.abs((400f - h()) - j() / 2)) / 400f;
		if (dimAmount < 0.5f)
			dimAmount = 0.5f;
		if (dimAmount > 1f)
			dimAmount = 1f;

		// At dimAmount 0.75, dimOverlay gets 0.25 and highlight gets 0.5; over the clamped range
		// they run from 0.5 to 0 and from 0 to 1.
		dimOverlay.h(1f - dimAmount);
		highlight.h((dimAmount - 0.5f) * 2f);

		g(dimAmount);
	}

	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY)
	{
		boolean eventHandled = false;
		if (pSceneTouchEvent.g())
		{
			// Acts only when this card is owner.selectedCar, no scene transition is running and
			// v() exceeds 0.97; otherwise the touch returns false.
			if (owner.selectedCar == this.index && owner.activity.gameFlow.state != SceneId.TRANSITION
					&& v() > 0.97f)
			{
				if (!locked)
					startGame();
				else
					owner.showPopup("BUY CAR?",
							owner.activity.worldList.cars.get(this.index).cost,
							this);
				eventHandled = true;
			}
		}
		return eventHandled;
	}

	@Override
	public void unlock()
	{
		// The purchase request, numbered index + 1, is built and handed to the activity only when
		// facebookLoggedIn; unlockCar and setLocked(false) run either way.
		if (owner.activity.facebookLoggedIn)
		{
			CarPurchaseRequest p = new CarPurchaseRequest(
					CarShopItem.this.index + 1);
			owner.activity.a(new PurchaseTask(CarShopItem.this, p));
		}

		owner.activity.unlockCar(CarShopItem.this.index + 1);
		CarShopItem.this.setLocked(false);
	}

	public void startGame()
	{
		// Sets all four tuning indexes to 1 and carIndex to index + 1, then creates the main game
		// before leaving LEVELMENU for MAINGAME.
		this.started = 1;
		owner.activity.suspensionIndex = this.started;
		owner.activity.bodyWidthIndex = this.started;
		owner.activity.frictionIndex = this.started;
		owner.activity.accelerationIndex = this.started;
		owner.activity.carIndex = CarShopItem.this.index + 1;
		
		owner.activity.gameFlow.createMainGame();
		owner.activity.gameFlow.leaveScene(SceneId.LEVELMENU, SceneId.MAINGAME);
	}
}
