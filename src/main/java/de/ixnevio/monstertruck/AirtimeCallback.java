/*
 * Timer callback for the result screen that hands its own timer handler to engine.b, then shows
 * "+" and airtime times airtimePoints at x 250, y baseY+128, e.g. 3 and 50 give "+150".
 */
package de.ixnevio.monstertruck;

class AirtimeCallback implements org.andengine.b.b.c.a {
    final ResultScene scene;
    final private int baseY;
    final private int airtime;
    
    AirtimeCallback(ResultScene resultScene, int baseY, int airtime) {
        this.scene = resultScene;
        this.baseY = baseY;
        this.airtime = airtime;
    }
    
    @Override public void a(org.andengine.b.b.c.b pTimerHandler) {
        scene.activity.gameFlow.mainGame.engine.b(pTimerHandler);
        ResultScene.showFloatingTextBridge(scene, 250, baseY+128, "+"+String.valueOf(airtime*(scene.activity.gameFlow.mainGame.airtimePoints)));
    }
}
