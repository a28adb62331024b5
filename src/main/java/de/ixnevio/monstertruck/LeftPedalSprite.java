/*
 * Touch handler for the left pedal that initPedalControls creates; both branches act only while
 * gameFlow state is MAINGAME and mode is GAME, and every touch returns true. On event.f() it calls
 * delayThenHide, passes frames 0 to 5 at 15 each to a, requests motor state 2 unless finished and
 * sets reversing. On event.g() it passes the frames in reverse, requests state 0, then state 1 if
 * accelerating is still set, and clears reversing.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.GameMode;
import de.ixnevio.screens.SceneId;
import org.andengine.c.f.a_2;

class LeftPedalSprite extends a_2 {

	final RaceScene screen;

	LeftPedalSprite(RaceScene scene, float x, float y, org.andengine.opengl.c.d.c region, org.andengine.opengl.d.e vbom, org.andengine.opengl.b.g drawType) {
		super(x, y, region, vbom, drawType);
		screen = scene;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float x, float y){
		if(event.g()){
			if (screen.activity.gameFlow.state == SceneId.MAINGAME) {
				if (screen.activity.gameFlow.mode == GameMode.GAME) {
					long[] durations = new long[] { 15, 15, 15, 15, 15, 15 };
					int[] frames = new int[] { 5, 4, 3, 2, 1, 0 };
					a(durations, frames, false);
					if(!screen.activity.gameFlow.mainGame.truckController.finished){
						screen.activity.gameFlow.mainGame.truck.applyMotorState(0);
						// With accelerating still set by RightPedalSprite, state 1 replaces state
						// 0, the same state that sprite requests on its f() branch.
						if(screen.activity.gameFlow.mainGame.truck.accelerating){
							screen.activity.gameFlow.mainGame.truck.applyMotorState(1);
						}
					}
					
					
					// Cleared even when finished, because RightPedalSprite reads reversing on its
					// g() branch to pick state 2.
					screen.activity.gameFlow.mainGame.truck.reversing = false;
				}
			}
		}
		if(event.f()){
			if (screen.activity.gameFlow.state == SceneId.MAINGAME) {
				if (screen.activity.gameFlow.mode == GameMode.GAME) {
					long[] durations = new long[] { 15, 15, 15, 15, 15, 15 };
					int[] frames = new int[] { 0, 1, 2, 3, 4, 5 };

					screen.delayThenHide();
					
					a(durations, frames, false);
					if(!screen.activity.gameFlow.mainGame.truckController.finished){
						screen.activity.gameFlow.mainGame.truck.applyMotorState(2);
					}

					screen.activity.gameFlow.mainGame.truck.reversing = true;
					
				}
			}
		}
		return true;
	}

}
