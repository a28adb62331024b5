/*
 * Builds a pause overlay: a background below y 55, a PAUSE title, RESUME, RESTART and MENU buttons
 * in one column, and 3-unit strips along all four edges. Each button sets the shared actionPending
 * flag and then calls onResume, onRestart or onMenu, which have empty bodies here, so a subclass
 * must override them for a press to have any effect.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.g.b_2;
import org.andengine.input.a.a_2;

public class PauseScene extends org.andengine.c.f.e {
    
    public MessagePanel resumeButton;
    public MessagePanel restartButton;

    public MessagePanel menuButton;
    
    private MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
    
    org.andengine.c.c.b bottomBorder, topBorder, leftBorder, rightBorder;
    b_2 titleText;
    private org.andengine.c.c.b background;
    /**
     * Set to true by the first pause-button press that fires; every button checks it first and
     * nothing in this class clears it, so the scene takes at most one action.
     */
    boolean actionPending = false;
    
    public PauseScene(float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager, float sceneWidth, float sceneHeight) {
        super(pX, pY, sceneWidth, sceneHeight, pTextureRegion, pVertexBufferObjectManager);
        pTextureRegion.a(sceneWidth);
        
        // The background starts 55 units in and is 55 shorter than the scene, e.g. 480 high gives
        // a rectangle from 55 to 480.
        background = new org.andengine.c.c.b(0, 55, sceneWidth, sceneHeight-55, activity.s());
        background.h(0.5f);
        background.a(0, 0, 0);
        a((org.andengine.c.c_2) background);
        
        titleText = new b_2(0, 0, activity.font,"PAUSE", new org.andengine.c.g.c(org.andengine.f.b_2.LEFT), 
                activity.s());
        titleText.e(10);
        // The value passed is half of pTextureRegion.d() minus half of titleText.j(), e.g. 400 and
        // 100 give 150.
        titleText.d(pTextureRegion.d()/2-titleText.j()/2);
        a((org.andengine.c.c_2) titleText);
        
        // Buttons share x 25 and text width 200 and step down 65 units: 90, 155, 220.
        resumeButton = new ResumeButton(this, 25, 90, activity.buttonRegion, 
                activity.s(), 200, "RESUME", 29);
        a((org.andengine.c.c_2) resumeButton);
        
        restartButton = new RestartButton(this, 25, 155, activity.buttonRegion, 
                activity.s(), 200, "RESTART", 20);
        a((org.andengine.c.c_2) restartButton);
        
        menuButton = new PauseMenuButton(this, 25, 220, activity.buttonRegion, 
                activity.s(), 200, "MENU", 19);
        a((org.andengine.c.c_2) menuButton);
        
        bottomBorder = new org.andengine.c.c.b(0, 0, sceneWidth, 3, activity.s());
        topBorder = new org.andengine.c.c.b(0, sceneHeight-3, sceneWidth, 3, activity.s());
        leftBorder = new org.andengine.c.c.b(0, 0, 3, sceneHeight, activity.s());
        rightBorder = new org.andengine.c.c.b(sceneWidth-3, 0, 3, sceneHeight, activity.s());

        bottomBorder.h(0.5f);
        topBorder.h(0.5f);
        leftBorder.h(0.5f);
        rightBorder.h(0.5f);

        topBorder.a(0, 0, 0);
        rightBorder.a(0, 0, 0);
      
        a((org.andengine.c.c_2) bottomBorder);
        a((org.andengine.c.c_2) topBorder);
        a((org.andengine.c.c_2) leftBorder);
        a((org.andengine.c.c_2) rightBorder);
    }
    
    @Override public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The g() branch has an empty body, so touches on the panel itself do nothing beyond
        // returning true.
        if (pSceneTouchEvent.g()){
        }
        return true;
    }
    
    public void onResume() {}
    public void onRestart() {}
    public void onMenu() {}
}
