/*
 * Back button of the coin shop. Outside a scene transition, a click reads the owning ShopScene's
 * returnScene, builds that menu, and then leaves the MONEY scene for it.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

import de.ixnevio.monstertruck.MessagePanel;

class BackButton extends MessagePanel {
	final ShopScene shop;
	
	BackButton(ShopScene shop, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegionButton, org.andengine.opengl.d.e pLabel,
			float textBoxWidth, String title, int value) {
		super(pX, pY, pTextureRegionButton, pLabel, textBoxWidth, title, value);
		this.shop = shop;
	}

	@Override
	public boolean a(a_2 touchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// The base handler runs for every event, before the click check, even during a transition.
		super.a(touchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (touchEvent.g()) {

			// button is clicked
			if (shop.activity.gameFlow.state != SceneId.TRANSITION) {

				// ShopScene.enterFrom sets returnScene, and a Java switch on a null enum throws
				// NullPointerException, so enterFrom must run before the first click; any other
				// value does nothing.
				switch (shop.returnScene) {
				case WORLDMENU:
					shop.activity.gameFlow.createWorldMenu();
					shop.activity.gameFlow.leaveScene(SceneId.MONEY,
							SceneId.WORLDMENU);
					break;
				case CARMENU:
					shop.activity.gameFlow.createCarMenu();
					shop.activity.gameFlow.leaveScene(SceneId.MONEY,
							SceneId.CARMENU);
					break;
				case LEVELMENU:
					shop.activity.gameFlow.createLevelMenu();
					shop.activity.gameFlow.leaveScene(SceneId.MONEY,
							SceneId.LEVELMENU);
					break;
				default:
					break;
				}
			}

		}

		// Returns true for every event, while the coin-pack buttons return false.
		return true;
	}
}
