/*
 * Level select button that creates the world menu and then leaves LEVELMENU for WORLDMENU.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class WorldSelectButton extends MessagePanel
{

	final LevelSelectScene scene;

	WorldSelectButton(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String text, int style)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width, text, style);
		this.scene = scene;
	}

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
    	super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

    	// The event type is not checked, so any event outside a transition triggers the switch;
    	// every path returns true.
    	if(scene.activity.gameFlow.state == SceneId.TRANSITION)
    	{
    		return true;
    	}

    	scene.activity.gameFlow.createWorldMenu();
	    scene.activity.gameFlow.leaveScene(SceneId.LEVELMENU, SceneId.WORLDMENU);
    	return true;
    }
}
