package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class SoundToggle extends org.andengine.c.f.e
{

	final WorldSelectScene scene;

	SoundToggle(WorldSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	/**
	 * Flips musicOn, persists it and dims the icon to half brightness when music is off, matching
	 * the tint set in refreshState.
	 */
	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		boolean handled = false;

		if (event.g())
		{
			if (scene.activity.musicOn)
			{
				scene.activity.musicOn = false;
				scene.activity.settings.setMusicEnabled(scene.activity.musicOn);
				a(0.5f, 0.5f, 0.5f);
			} else
			{
				scene.activity.musicOn = true;
				scene.activity.settings.setMusicEnabled(scene.activity.musicOn);
				a(1f, 1f, 1f);
			}

			handled = true;
		}
		return handled;
	}
}
