/*
 * Top-bar icon in ShopScene that flips activity.musicOn, saves it through
 * settings.setMusicEnabled, and dims itself to 0.5 when off. Events that fail g() return false,
 * and handled ones return true.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class SfxToggle extends org.andengine.c.f.e {
	final ShopScene shop;

	SfxToggle(ShopScene shop, float pX, float pY,
			org.andengine.opengl.c.d.b pTiledTextureRegion, org.andengine.opengl.d.e pGameActivity) {
		super(pX, pY, pTiledTextureRegion, pGameActivity);
		this.shop = shop;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g()) {
			// Flips musicOn; a 0.5 tint marks the off state, which enterFrom restores.
			if (shop.activity.musicOn) {
				shop.activity.musicOn = false;
				// The flag is written first, so setMusicEnabled receives the new value.
				shop.activity.settings.setMusicEnabled(shop.activity.musicOn);
				this.a(0.5f, 0.5f, 0.5f);

			} else {
				shop.activity.musicOn = true;
				shop.activity.settings.setMusicEnabled(shop.activity.musicOn);
				this.a(1f, 1f, 1f);

			}

		} else {
			return false;
		}
		return true;
	}

}
