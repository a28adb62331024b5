/*
 * Facebook toggle on the world-select scene. Its label reads FACEBOOK LOGOUT while
 * facebookLoggedIn is set, and an event with g() true posts a login or logout task to the UI
 * thread.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class FacebookButton extends MessagePanel
{

	final WorldSelectScene scene;

	FacebookButton(WorldSelectScene scene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager, float textWidth, String labelText, int maxCharPerLine)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, textWidth, labelText, maxCharPerLine);
		this.scene = scene;
	}

	/**
	 * While facebookLoggedIn is true the argument is ignored, so refreshState's FACEBOOK LOGIN
	 * call still yields the logout label.
	 */
	@Override
	public void setLabelText(String text)
	{
		// Called from MessagePanel's constructor too, before scene is set.
		if (de.ixnevio.monstertruck.MonsterTruckActivity.getInstance().facebookLoggedIn)
			label.a("FACEBOOK LOGOUT");
		else
			super.setLabelText(text);
	}

	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		super.a(event, localX, localY);

		if (event.g())
		{
			// The flag is read at event time, and the chosen task runs later through Android's
			// runOnUiThread.
			if (scene.activity.facebookLoggedIn)
				scene.activity.runOnUiThread(new FacebookLogoutTask(this));
			else
				scene.activity.runOnUiThread(new FacebookLoginTask(this));
		}
		return true;
	}
}
