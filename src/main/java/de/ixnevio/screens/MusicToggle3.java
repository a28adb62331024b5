package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class MusicToggle3 extends org.andengine.c.f.e
{

	final LevelSelectScene scene;

	MusicToggle3(LevelSelectScene scene, float pX, float pY, org.andengine.opengl.c.d.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

    @Override
    public boolean a(final a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        // Toggles hints, persists the new value at once, and greys the icon to half brightness
        // when off; non-down events are not consumed.
        if(pSceneTouchEvent.g())
        {
            if(scene.activity.hintsEnabled)
            {
            	scene.activity.hintsEnabled = false;
            	scene.activity.settings.setVibrationEnabled(scene.activity.hintsEnabled);
                a(0.5f,0.5f,0.5f);
            }
            else
            {
            	scene.activity.hintsEnabled = true;
            	scene.activity.settings.setVibrationEnabled(scene.activity.hintsEnabled);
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
