/*
 * Last result-screen timer callback: it hands its handler to engine.b and bounces
 * activity.coinCount, not a sum of the rows, at x 250 and y int(baseY+172.8), e.g. 232.
 */
package de.ixnevio.monstertruck;

class TotalScoreCallback implements org.andengine.b.b.c.a {
    final ResultScene scene;
    final private int baseY;
    
    TotalScoreCallback(ResultScene resultScene, int baseY) {
        this.scene = resultScene;
        this.baseY = baseY;
    }
    
    
    @Override public void a(org.andengine.b.b.c.b timer) {
        scene.activity.gameFlow.mainGame.engine.b(timer);
        ResultScene.showBouncingTextBridge(scene, 250, (int) (baseY+172.8f), String.valueOf(scene.activity.coinCount));
    }
}
