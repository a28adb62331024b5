/*
 * Main-menu button that starts the Swarm library on demand.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class SwarmInitButton extends MessagePanel
{

	final MainMenuScene menu;

	SwarmInitButton(MainMenuScene scene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager, float textWidth, String labelText, int maxCharPerLine)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, textWidth, labelText, maxCharPerLine);
		this.menu = scene;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		super.a(event, localX, localY);

		if (event.g())
		{
			// Nothing happens during TRANSITION or once Swarm.isInitialized() is true. Otherwise
			// each qualifying tap calls Swarm.init with the activity and its swarmLoginListener.
			if (menu.activity.gameFlow.state != SceneId.TRANSITION)
			{
				if (!Swarm.isInitialized())
				{
					Swarm.init(menu.activity, 2859, "YOUR_SWARM_APP_KEY",
						menu.activity.swarmLoginListener);
				}
			}
		}
		return false;
	}
}
