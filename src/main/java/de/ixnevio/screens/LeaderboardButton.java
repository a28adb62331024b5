/*
 * Level select button that, on a down touch, asks settings to show the leaderboard for the current
 * world and the selected level.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class LeaderboardButton extends MessagePanel
{

	final LevelSelectScene scene;

	LeaderboardButton(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, float width, String text, int style)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, width,text, style);
		this.scene = scene;
	}

	@Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
    	super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

    	if(pSceneTouchEvent.g())
        {
	        // Ignored during a transition; the handler returns false on every path, leaving the
	        // event unconsumed.
	        if(scene.activity.gameFlow.state == SceneId.TRANSITION)
	        {
	        	return false;	
	        }
	
	        // selectedIndex is zero-based, so the first level is sent as 1.
	        scene.activity.settings.showLeaderboard(scene.activity.worldIndex, scene.selectedIndex+1);
        }
        return false;
    }
}
