/*
 * Main-menu button that asks settings to show the leaderboard for the activity's current
 * worldIndex and levelIndex.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class PlayButton extends MessagePanel
{

	final MainMenuScene menu;

	PlayButton(MainMenuScene scene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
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
			// Ignored while gameFlow is in TRANSITION. super.a has already run, and false is
			// returned in every case.
			if (menu.activity.gameFlow.state != SceneId.TRANSITION)
			{
				menu.activity.settings.showLeaderboard(menu.activity.worldIndex,
					menu.activity.levelIndex);
			}
		}
		return false;
	}
}
