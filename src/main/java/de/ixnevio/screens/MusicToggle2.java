package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class MusicToggle2 extends org.andengine.c.f.e
{

	final WorldSelectScene scene;

	MusicToggle2(WorldSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	/**
	 * Flips soundOn, persists it and dims the icon to half brightness when sound is off.
	 * refreshState applies the same tint rule.
	 */
	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		boolean handled = false;

		if (event.g())
		{
			if (scene.activity.soundOn)
			{
				scene.activity.soundOn = false;
				scene.activity.settings.setSoundEnabled(scene.activity.soundOn);
				a(0.5f, 0.5f, 0.5f);
			} else
			{
				scene.activity.soundOn = true;
				scene.activity.settings.setSoundEnabled(scene.activity.soundOn);
				a(1f, 1f, 1f);
			}

			handled = true;
		}
		return handled;
	}
}
