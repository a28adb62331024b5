/*
 * Button on the level select screen that opens the money menu when touched down.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class GetCoinsButton extends MessagePanel
{

	final LevelSelectScene scene;

	GetCoinsButton(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String text, int style)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width,text, style);
		this.scene = scene;
	}

	//go to the money screen
    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
    	// Returns true for every event, consuming the touch; only a down event builds the money
    	// menu and leaves from whatever gameFlow.state is current for MONEY.
    	super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

        if(pSceneTouchEvent.g())
        {
	        scene.activity.gameFlow.createMoneyMenu();
	        scene.activity.gameFlow.leaveScene(
	    		scene.activity.gameFlow.state,
	    		SceneId.MONEY);
        }
        return true;
    }
}
