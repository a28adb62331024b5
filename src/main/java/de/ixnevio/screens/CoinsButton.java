/*
 * Button on the world-select scene. When event.g() is true, it builds the money menu and asks
 * gameFlow to leave its current state for SceneId.MONEY.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class CoinsButton extends MessagePanel
{

	final WorldSelectScene scene;

	CoinsButton(WorldSelectScene scene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager, float textWidth, String labelText, int maxCharPerLine)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, textWidth, labelText, maxCharPerLine);
		this.scene = scene;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		// super.a runs for every event before the check, and this method returns true either way.
		super.a(event, localX, localY);

		if (event.g())
		{
			scene.activity.gameFlow.createMoneyMenu();
			scene.activity.gameFlow.leaveScene(scene.activity.gameFlow.state,
				SceneId.MONEY);
		}

		return true;
	}

}
