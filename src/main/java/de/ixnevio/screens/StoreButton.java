/*
 * Main-menu twin of CoinsButton. When g() holds, it builds the money menu and calls leaveScene
 * from the current gameFlow.state to SceneId.MONEY.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class StoreButton extends MessagePanel
{

	final MainMenuScene menu;

	StoreButton(MainMenuScene scene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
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
			menu.activity.gameFlow.createMoneyMenu();
			menu.activity.gameFlow.leaveScene(menu.activity.gameFlow.state,
				SceneId.MONEY);
		}

		// Returned for every event, after super.a has run.
		return true;
	}
}
