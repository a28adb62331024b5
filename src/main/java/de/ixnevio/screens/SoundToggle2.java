package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class SoundToggle2 extends org.andengine.c.f.e
{

	final LevelSelectScene scene;

	SoundToggle2(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	//Music on and off
    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Toggles music, persists immediately and dims the icon to half brightness when off;
        // events other than down pass through.
        if(pSceneTouchEvent.g())
        {
            if(scene.activity.musicOn)
            {
            	scene.activity.musicOn = false;
            	scene.activity.settings.setMusicEnabled(scene.activity.musicOn);
                a(0.5f,0.5f,0.5f);
            }
            else
            {
            	scene.activity.musicOn = true;
            	scene.activity.settings.setMusicEnabled(scene.activity.musicOn);
                a(1.0f,1.0f,1.0f);
            }
        }
        else
        {
            return false;
        }
        return true;
    }
}
