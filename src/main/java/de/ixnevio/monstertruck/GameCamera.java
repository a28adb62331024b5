package de.ixnevio.monstertruck;

import de.ixnevio.game.GameEngine;
import de.ixnevio.screens.SceneId;

/**
 * Camera that adds a touch-driven offset while the main game runs or a sync is pending.
 */
class GameCamera extends GameEngine {

    final MonsterTruckActivity activity;

    GameCamera(MonsterTruckActivity activity, float pX, float pY, float pWidth, float pHeight, float min, float max, float accel, org.andengine.f.h.a.g pEaseFunction) {
        super(pX, pY, pWidth, pHeight, min, max, accel, pEaseFunction);
        this.activity = activity;
    }

    @Override
    public void a(float pCenterX, float pCenterY) {
        if (activity.gameFlow.state == SceneId.MAINGAME || activity.pendingSync) {
            // lookAheadX shifts x and lookAheadY shifts y, with y also raised by 50. For example
            // lookAheadX 20 and lookAheadY 10 move the centre by (20, 60).
            pCenterX += activity.lookAheadX;
            pCenterY += 50 + activity.lookAheadY;
        }
        super.a(pCenterX, pCenterY);
    }

    @Override
    public void setPosition(float pCenterX, float pCenterY) {
        if (activity.gameFlow.state == SceneId.MAINGAME || activity.pendingSync) {
            pCenterX += activity.lookAheadX;
            pCenterY += 50 + activity.lookAheadY;
        }
        // Both overrides forward to super.a, so calls to setPosition end in the same centring as a.
        super.a(pCenterX, pCenterY);
    }
}
