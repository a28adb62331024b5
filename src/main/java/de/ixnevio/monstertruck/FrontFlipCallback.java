/*
 * Timer callback that hands its timer handler to engine.b, then shows "+" and the count times
 * frontflipPoints at x 250, y baseY+96, e.g. 2 flips at 100 give "+200".
 */
package de.ixnevio.monstertruck;

class FrontFlipCallback implements org.andengine.b.b.c.a {
    final ResultScene scene;
    final private int baseY;
    final private int value;
    
    FrontFlipCallback(ResultScene resultScene, int baseY, int value) {
        this.scene = resultScene;
        this.baseY = baseY;
        this.value = value;
    }
    
    @Override public void a(org.andengine.b.b.c.b pTimerHandler) {
        scene.activity.gameFlow.mainGame.engine.b(pTimerHandler);
        ResultScene.showFloatingTextBridge(scene, 250, baseY+96, "+"+String.valueOf(value*(scene.activity.gameFlow.mainGame.frontflipPoints)));
    }
}
