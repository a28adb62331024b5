/*
 * Listener that ShopScene.setCoinCount attaches to the coin label's animation. Its a callback
 * rewrites shop.coinsText from activity.coinCount as read at that moment, and its b callback goes
 * to the empty onCallbackStarted.
 */
package de.ixnevio.screens;

import org.andengine.c.c_2;

class CoinTextUpdater implements org.andengine.f.h.h {
	final ShopScene shop;
	
	CoinTextUpdater(ShopScene shop) {
		this.shop = shop;
	}

	public void onCallbackStarted(org.andengine.f.h.f<c_2> now, c_2 item) {

	}

	@Override
	public void a(org.andengine.f.h.f modifier, Object item) {
		updateCoinText((org.andengine.f.h.f<c_2>) modifier, (c_2) item);
	}

	@Override
	public void b(org.andengine.f.h.f modifier, Object item) {
		onCallbackStarted((org.andengine.f.h.f<c_2>) modifier, (c_2) item);
	}

	public void updateCoinText(org.andengine.f.h.f<c_2> now, c_2 item) {
		shop.coinsText.a(String.valueOf(shop.activity.coinCount));
	}
}
