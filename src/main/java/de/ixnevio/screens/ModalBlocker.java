/*
 * Rectangle owned by the main menu whose touch handler returns true for every event, regardless of
 * position or action.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class ModalBlocker extends org.andengine.c.c.b
{

	final MainMenuScene owner;

	ModalBlocker(MainMenuScene mainMenuScene, float x, float y, float width, float height,
			org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(x, y, width, height, pVertexBufferObjectManager);
		owner = mainMenuScene;
	}

	// Swallows every touch so nothing underneath reacts.
	@Override
	public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
	{
		return true;
	}
}
