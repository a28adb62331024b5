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

	/**
	 * Flips hintsEnabled, persists it and tints the icon to half brightness when hints are off.
	 */
	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		boolean handled = false;

		if (event.g())
		{
			if (menu.activity.hintsEnabled)
			{
				menu.activity.hintsEnabled = false;
				menu.activity.settings.setVibrationEnabled(menu.activity.hintsEnabled);
				a(0.5f, 0.5f, 0.5f);
			} else
			{
				menu.activity.hintsEnabled = true;
				menu.activity.settings.setVibrationEnabled(menu.activity.hintsEnabled);
				a(1f, 1f, 1f);
			}

			handled = true;
		}
		return handled;
	}
}
