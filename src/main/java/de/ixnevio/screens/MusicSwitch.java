/*
 * Main-menu toggle that flips the activity's soundOn flag and stores it through
 * settings.setSoundEnabled. It then calls a with 0.5 for every argument when the flag is now off,
 * or 1 when it is on.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class MusicSwitch extends org.andengine.c.f.e
{

	final MainMenuScene menu;

	MusicSwitch(MainMenuScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.menu = scene;
	}

	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		// Only events where g() holds flip the flag and return true; all others return false.
		boolean handled = false;

		if (event.g())
		{
			if (menu.activity.soundOn)
			{
				menu.activity.soundOn = false;
				menu.activity.settings.setSoundEnabled(menu.activity.soundOn);
				a(0.5f, 0.5f, 0.5f);
			} else
			{
				menu.activity.soundOn = true;
				menu.activity.settings.setSoundEnabled(menu.activity.soundOn);
				a(1f, 1f, 1f);
			}

			handled = true;
		}
		return handled;
	}
}
