/*
 * Handles touches on a level card's share icon. When q() holds, one event kind calls g(0.6f) and
 * posts a LevelStartTask to the activity's UI thread, and the other calls g(0.7f). Every touch
 * returns true.
 */
package de.ixnevio.screens;

import android.util.Log;

import org.andengine.input.a.a_2;

class ShareButton extends org.andengine.c.f.e
{

	final LevelScoreScene level;

	ShareButton(LevelScoreScene level, float pX, float pY, org.andengine.opengl.c.d.b sprite, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, sprite, pVertexBufferObjectManager);
		this.level = level;
	}

	@Override
	public boolean a(a_2 event, float X, float Y)
	{
		if (event.g())
		{
			if (q()) {
				Log.e("FACEBOOK", "SHARE!!!");
				g(0.6f);
				level.owner.activity.runOnUiThread(new LevelStartTask(this));
			}
		}

		if (event.f()) {
			if (q()) g(0.7f);
		}

		return true;
	}

}
