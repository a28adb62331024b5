/*
 * Purchase popup button for the main menu that closes the owner's popup after its superclass
 * handling. onUnlocked also charges cost and saves the coins, and onGetCoins opens the money menu.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.PurchaseDialog;
import de.ixnevio.game.Lockable;

class CoinPackButton extends PurchaseDialog
{

	final MainMenuScene owner;

	CoinPackButton(MainMenuScene mainMenuScene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, float width, float height, String text, int pCost, Lockable l)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width, height, text, pCost, l);
		owner = mainMenuScene;
	}

	@Override
	public void onUnlocked()
	{
		super.onUnlocked();

		// The new total is activity.coinCount minus cost, written through setCoinCount, and only
		// then saved.
		owner.setCoinCount(owner.activity.coinCount - cost);
		owner.activity.settings.saveCoinsValue();
		owner.hidePopup();
	}
	
	@Override
	public void onCancel()
	{
		super.onCancel();
		owner.hidePopup();
	}
	
	@Override
	public void onGetCoins()
	{
		super.onGetCoins();

		owner.hidePopup();
		owner.activity.gameFlow.createMoneyMenu();
		owner.activity.gameFlow.leaveScene(owner.activity.gameFlow.state, SceneId.MONEY);
	}
}
