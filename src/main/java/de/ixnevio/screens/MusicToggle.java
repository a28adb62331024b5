/*
 * Top-bar icon in ShopScene that flips activity.soundOn, saves it through
 * settings.setSoundEnabled, and tints itself 0.5 when off and 1 when on. ShopScene.enterFrom
 * reapplies the tint; events failing g() return false.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class MusicToggle extends org.andengine.c.f.e {
	final ShopScene shop;

	MusicToggle(ShopScene shop, float pX, float pY,
			org.andengine.opengl.c.d.b pTiledTextureRegion, org.andengine.opengl.d.e pGameActivity) {
		super(pX, pY, pTiledTextureRegion, pGameActivity);
		this.shop = shop;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g()) {
			// This icon toggles soundOn, and the dimmed 0.5 tint marks the off state.
			if (shop.activity.soundOn) {
				shop.activity.soundOn = false;
				// The flag is written first, so setSoundEnabled receives the new value.
				shop.activity.settings.setSoundEnabled(shop.activity.soundOn);
				this.a(0.5f, 0.5f, 0.5f);

			} else {
				shop.activity.soundOn = true;
				shop.activity.settings.setSoundEnabled(shop.activity.soundOn);
				this.a(1f, 1f, 1f);
			}

		} else {
			return false;
		}
		return true;
	}

}
