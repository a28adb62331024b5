package de.ixnevio.monstertruck;

import org.andengine.input.a.a_2;

/**
 * Pause-screen RESUME button that lets MessagePanel handle every touch first, then calls
 * PauseScene.onResume on an event whose g() is true.
 */
class ResumeButton extends MessagePanel {
    final PauseScene scene;
    
    ResumeButton(PauseScene pauseScene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager, float maxTextWidth, String message, int y) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, maxTextWidth, message, y);
        this.scene = pauseScene;
    }
    
    @Override public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        
        if (pSceneTouchEvent.g()) {
            // The flag is shared by all three pause buttons and set before the call, so only the
            // first press of any of them acts; no code here resets it.
            if (!scene.actionPending) {
                scene.actionPending = true;
                scene.onResume();
            }
        }
        return true;
    }
}
