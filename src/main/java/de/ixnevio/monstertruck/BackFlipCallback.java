/*
 * Timer callback for the result screen that hands its own timer handler to engine.b, then shows
 * "+" and the flip count times backflipPoints at x 250 on the back-flip row, baseY+64.
 */
package de.ixnevio.monstertruck;

class BackFlipCallback implements org.andengine.b.b.c.a {
    final ResultScene scene;
    final private int baseY;
    final private int value;
    
    BackFlipCallback(ResultScene resultScene, int baseY, int value) {
        this.scene = resultScene;
        this.baseY = baseY;
        this.value = value;
    }
    
    @Override public void a(org.andengine.b.b.c.b pTimerHandler) {
        scene.activity.gameFlow.mainGame.engine.b(pTimerHandler);
        ResultScene.showFloatingTextBridge(scene, 250, baseY+64, "+"+String.valueOf(value*(scene.activity.gameFlow.mainGame.backflipPoints)));
    }
}
