/*
 * Shop button for the pack that ShopScene labels 500.000 coins plus ad-free at $2.99, created only
 * when amazonBuild is false. After the base handler runs, a click outside a transition calls
 * purchaseCoinPack(3), and every event returns false.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

import de.ixnevio.monstertruck.MessagePanel;

class CoinPackThreeButton extends MessagePanel {
	final ShopScene shop;
	
	CoinPackThreeButton(ShopScene shop, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegionButton, org.andengine.opengl.d.e pLabel,
			float textBoxWidth, String title, int value) {
		super(pX, pY, pTextureRegionButton, pLabel, textBoxWidth, title, value);
		this.shop = shop;
	}

	@Override
	public boolean a(a_2 touchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		super.a(touchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (touchEvent.g()) {

			// button is clicked
			if (shop.activity.gameFlow.state != SceneId.TRANSITION) {
				shop.activity.purchaseCoinPack(3);

			}

		}

		return false;
	}
}
