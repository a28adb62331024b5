/*
 * Runs the pickup logic for one level entity each time a_ is called. While the game mode is GAME
 * and the entity is started, it checks truckSprite.a(owner.sprite), and on true it applies the
 * entity's effect. isActive is cleared on the first hit, so a pickup never fires twice. The
 * hasNitro and coin flags set by LevelLoader choose the effect, and the else-if chain handles only
 * the first flag that is set.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.GameMode;

class PickupUpdateHandler implements org.andengine.b.b.d {

	final TruckEntity owner;
	
	PickupUpdateHandler(TruckEntity entity) {
		this.owner = entity;
	}
	
	@Override
	public void d() {
	}

	@Override
	public void a_(float secondsElapsed) {
		
		if (owner.activity.gameFlow.mode == GameMode.GAME && owner.isStarted) {
			
			if (owner.hasNitro) {

				// Needs owner.velocity from TruckEntity.startNitroAnimation; the impulse points
				// along the entity's rotation and has length boostSpeed.
				if (owner.activity.gameFlow.mainGame.truck.truckSprite.a(owner.sprite) && owner.isActive) {
					owner.activity.gameFlow.mainGame.truck.applyImpulse(owner.velocity);
					owner.activity.gameFlow.mainGame.truck.startFireFade();
					owner.isActive = false;
					owner.sprite.f(false);
					owner.sprite.i(true);
					// The nitro sound, like the other effects, depends on soundOn.
					if (owner.activity.soundOn) {
						owner.activity.nitroSound.d();
					}
				}
			
			} else if (owner.hasCoin10) {

				// Needs pathShape from startCoinAnimation, since attachShape passes it to the
				// sprite; the coin amount matches the flag, here 10.
				if (owner.activity.gameFlow.mainGame.truck.truckSprite.a(owner.sprite) && owner.isActive) {
					owner.isActive = false;
					owner.attachShape();
					owner.activity.gameScene.addCoins(10);
				}
			
			} else if (owner.hasCoin50) {

				if (owner.activity.gameFlow.mainGame.truck.truckSprite.a(owner.sprite) && owner.isActive) {
					owner.isActive = false;
					owner.attachShape();
					owner.activity.gameScene.addCoins(50);
				}
			
			} else if (owner.hasCoin100) {

				if (owner.activity.gameFlow.mainGame.truck.truckSprite.a(owner.sprite) && owner.isActive) {
					owner.isActive = false;
					owner.attachShape();
					owner.activity.gameScene.addCoins(100);
				}
			
			} else if (owner.hasCoin200) {

				if (owner.activity.gameFlow.mainGame.truck.truckSprite.a(owner.sprite) && owner.isActive) {
					owner.isActive = false;
					owner.attachShape();
					owner.activity.gameScene.addCoins(200);
				}
			
			} else if (owner.hasCoin500) {

				if (owner.activity.gameFlow.mainGame.truck.truckSprite.a(owner.sprite) && owner.isActive) {
					owner.isActive = false;
					owner.attachShape();
					owner.activity.gameScene.addCoins(500);
				}
			}
		}
	}

}
