/*
 * Timer callback, scheduled only for a surviving run under target time, that hands its timer
 * handler to engine.b and shows the time bonus unscaled at x 250 on row baseY.
 */
package de.ixnevio.monstertruck;

class NewRecordCallback implements org.andengine.b.b.c.a {
    final ResultScene scene;
    final private int baseY;
    final private int value;
    
    NewRecordCallback(ResultScene resultScene, int baseY, int value) {
        this.scene = resultScene;
        this.baseY = baseY;
        this.value = value;
    }
    
    @Override public void a(org.andengine.b.b.c.b pTimerHandler) {
        scene.activity.gameFlow.mainGame.engine.b(pTimerHandler);
        ResultScene.showFloatingTextBridge(scene, 250, baseY, "+"+String.valueOf(value));
    }
}
