/*
 * Icon on the level select title bar that flips activity.soundOn on each down touch.
 */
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
        // Toggles sound, persists the new value at once, and greys the icon to half brightness
        // when off; non-down events are not consumed.
        if(pSceneTouchEvent.g())
        {
            // The flag flipped here is soundOn, which refreshScene also reads to tint this icon,
            // so the tint set here and the tint after a refresh agree.
            if(scene.activity.soundOn)
            {
            	scene.activity.soundOn = false;
            	// The new value goes to settings.setSoundEnabled straight after the field changes.
            	scene.activity.settings.setSoundEnabled(scene.activity.soundOn);
                a(0.5f,0.5f,0.5f);
            }
            else
            {
            	scene.activity.soundOn = true;
            	scene.activity.settings.setSoundEnabled(scene.activity.soundOn);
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
