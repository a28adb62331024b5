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
            // The axes are crossed: touchY shifts x and touchX shifts y, with y also raised by 50.
            // For example touchX 10, touchY 20 moves the centre by (20, 60).
            pCenterX += 0 + activity.touchY;
            pCenterY += 50 + activity.touchX;
        }
        super.a(pCenterX, pCenterY);
    }

    @Override
    public void setPosition(float pCenterX, float pCenterY) {
        if (activity.gameFlow.state == SceneId.MAINGAME || activity.pendingSync) {
            pCenterX += 0 + activity.touchY;
            pCenterY += 50 + activity.touchX;
        }
        // Both overrides forward to super.a, so calls to setPosition end in the same centring as a.
        super.a(pCenterX, pCenterY);
    }
}
