/*
 * Touch handler for the right pedal, mirroring LeftPedalSprite with 20 per frame; both branches
 * act only while state is MAINGAME and mode is GAME, and every touch returns true. On event.f() it
 * calls delayThenHide, passes frames 0 to 5 to a, requests motor state 1 unless finished and sets
 * accelerating. On event.g() it passes them in reverse, requests state 0, then state 2 if
 * reversing is still set, and clears accelerating.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.GameMode;
import de.ixnevio.screens.SceneId;
import org.andengine.c.f.a_2;

class RightPedalSprite extends a_2 {

	final RaceScene screen;

	RightPedalSprite(RaceScene scene, float x, float y, org.andengine.opengl.c.d.c region, org.andengine.opengl.d.e vbom, org.andengine.opengl.b.g drawType) {
		super(x, y, region, vbom, drawType);
		screen = scene;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float x, float y){
		if(event.g()){
			if (screen.activity.gameFlow.state == SceneId.MAINGAME) {
				if (screen.activity.gameFlow.mode == GameMode.GAME) {
					long[] durations = new long[] { 20, 20, 20, 20, 20, 20 };
					int[] frames = new int[] { 5, 4, 3, 2, 1, 0 };
					a(durations, frames, false);
					if(!screen.activity.gameFlow.mainGame.truckController.finished){
						screen.activity.gameFlow.mainGame.truck.applyMotorState(0);
						// With reversing still set by LeftPedalSprite, state 2 replaces state 0,
						// the same state that sprite requests on its f() branch.
						if(screen.activity.gameFlow.mainGame.truck.reversing){
							screen.activity.gameFlow.mainGame.truck.applyMotorState(2);
						}
					}
					// Cleared even when finished, because LeftPedalSprite reads accelerating on
					// its g() branch to pick state 1.
					screen.activity.gameFlow.mainGame.truck.accelerating = false;
				}
			}
		}
		if(event.f()){
			if (screen.activity.gameFlow.state == SceneId.MAINGAME) {
				if (screen.activity.gameFlow.mode == GameMode.GAME) {
					long[] durations = new long[] { 20, 20, 20, 20, 20, 20 };
					int[] frames = new int[] { 0, 1, 2, 3, 4, 5 };

					screen.delayThenHide();

					a(durations, frames, false);
					if(!screen.activity.gameFlow.mainGame.truckController.finished){
						screen.activity.gameFlow.mainGame.truck.applyMotorState(1);
					}
					

					
					screen.activity.gameFlow.mainGame.truck.accelerating = true;
				}
			}
		}
		return true;
	}

}
