/*
 * Timer callback that hands its timer handler to engine.b, then shows the finish bonus unscaled as
 * "+value" at x 250, y baseY+32, the FINISHED label's row.
 */
package de.ixnevio.monstertruck;

class FinishedCallback implements org.andengine.b.b.c.a {
    final ResultScene scene;
    final private int baseY;
    final private int value;
    
    FinishedCallback(ResultScene resultScene, int baseY, int value) {
        this.scene = resultScene;
        this.baseY = baseY;
        this.value = value;
    }
    
    @Override public void a(org.andengine.b.b.c.b pTimerHandler) {
        scene.activity.gameFlow.mainGame.engine.b(pTimerHandler);
        ResultScene.showFloatingTextBridge(scene, 250, baseY+32, "+"+value);
    }
}
