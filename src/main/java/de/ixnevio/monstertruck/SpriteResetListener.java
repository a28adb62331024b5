/*
 * Attached to pathShape by TruckEntity.startCoinAnimation; callback a makes the same two sprite
 * calls as a nitro pickup, while b does nothing.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.c_2;

class SpriteResetListener implements org.andengine.f.h.h<c_2> {

	final TruckEntity owner;
	
	SpriteResetListener(TruckEntity entity) {
		this.owner = entity;
	}
	
	@Override
	public void b(org.andengine.f.h.f<c_2> modifier, c_2 entity) {
		
	}

	@Override
	public void a(org.andengine.f.h.f<c_2> modifier, c_2 entity) {
		owner.sprite.f(false);
		owner.sprite.i(true);
	}

}
