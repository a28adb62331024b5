/*
 * Purchase dialog shown by WorldSelectScene.showUnlockDialog. Each of its three outcomes runs the
 * PurchaseDialog behavior first and then removes the dialog through scene.hideUnlockDialog.
 */
package de.ixnevio.screens;

import de.ixnevio.game.Lockable;

import de.ixnevio.monstertruck.PurchaseDialog;

class UnlockDialog extends PurchaseDialog
{

	final WorldSelectScene scene;

	UnlockDialog(WorldSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager, float width, float height, String description,
		int unlockPrice, Lockable trackReference)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width, height, description,
			unlockPrice, trackReference);
		this.scene = scene;
	}

	@Override
	public void onUnlocked()
	{
		super.onUnlocked();
		// cost comes from PurchaseDialog. For example, 500 coins and a cost of 200 leaves 300,
		// which is shown and then saved.
		scene.setCoinCount(scene.activity.coinCount - cost);
		scene.activity.settings.saveCoinsValue();
		scene.hideUnlockDialog();
	}

	@Override
	public void onCancel()
	{
		super.onCancel();
		scene.hideUnlockDialog();
	}

	@Override
	public void onGetCoins()
	{
		super.onGetCoins();
		scene.hideUnlockDialog();
		// The dialog is removed before the money menu is built and the scene is left.
		scene.activity.gameFlow.createMoneyMenu();
		scene.activity.gameFlow.leaveScene(scene.activity.gameFlow.state,
			SceneId.MONEY);
	}

}
