/*
 * Level select button that starts Swarm with guests allowed when Swarm is not yet initialized, and
 * lets the activity's swarmLoginListener handle the outcome.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class LeaderboardLoginButton extends MessagePanel
{

	final LevelSelectScene scene;

	LeaderboardLoginButton(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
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
	        // Nothing happens during a transition, and every path returns false, so the touch is
	        // not consumed.
	        if(scene.activity.gameFlow.state == SceneId.TRANSITION)
	        {
	        	return false;	
	        }

            // Later taps do nothing once Swarm reports that it is initialized.
            if(!Swarm.isInitialized())
            {
                // Setting submitScoresOnLogin here happens whether or not the login later succeeds.
                scene.activity.submitScoresOnLogin = true;

                Swarm.setAllowGuests(true);
                Swarm.init(scene.activity, 0, "YOUR_SWARM_APP_KEY", scene.activity.swarmLoginListener);
            }
        }
        return false;
    }
}
