/*
 * Exit button on the world-select scene. When event.g() is true, it either opens the quit dialog
 * or finishes the activity, depending on remindOnQuit.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MessagePanel;

import org.andengine.input.a.a_2;

class ExitButton extends MessagePanel
{

	final WorldSelectScene scene;

	ExitButton(WorldSelectScene scene, float x, float y, org.andengine.opengl.c.d.b pTextureRegion,
		org.andengine.opengl.d.e pVertexBufferObjectManager, float textWidth, String labelText, int maxCharPerLine)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, textWidth, labelText, maxCharPerLine);
		this.scene = scene;
	}

	/**
	 * Any release on this button finishes the activity, unless remindOnQuit routes the exit through
	 * settings.
	 */
	@Override
	public boolean a(a_2 event, float localX, float localY)
	{
		// MessagePanel's own handling runs for every event, and true is returned whether or not
		// g() holds.
		super.a(event, localX, localY);

		if (event.g())
		{
			if (scene.activity.remindOnQuit)
				scene.activity.settings.showQuitDialog();
			else
				scene.activity.finish();
		}
		return true;
	}
}
