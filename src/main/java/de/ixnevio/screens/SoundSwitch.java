/*
 * Main-menu counterpart of SoundToggle. It reads and writes musicOn through
 * settings.setMusicEnabled and belongs to MainMenuScene rather than to the world-select scene.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class SoundSwitch extends org.andengine.c.f.e
{

	final MainMenuScene menu;

	SoundSwitch(MainMenuScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.menu = scene;
	}

	/**
	 * Flips musicOn, persists it and tints the icon to half brightness when music is off.
	 */
	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		// Stays false unless g() holds, so other events are not reported as handled. With g() true
		// and musicOn true, musicOn becomes false and a gets 0.5 for each argument.
		boolean handled = false;

		if (event.g())
		{
			if (menu.activity.musicOn)
			{
				menu.activity.musicOn = false;
				menu.activity.settings.setMusicEnabled(menu.activity.musicOn);
				a(0.5f, 0.5f, 0.5f);
			} else
			{
				menu.activity.musicOn = true;
				menu.activity.settings.setMusicEnabled(menu.activity.musicOn);
				a(1f, 1f, 1f);
			}

			handled = true;
		}
		return handled;
	}
}
