/*
 * Full-screen backdrop that WorldSelectScene.showUnlockDialog places behind the unlock dialog. Its
 * a override returns true for every event and does nothing else.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class DimOverlay extends org.andengine.c.c.b
{

	final WorldSelectScene scene;

	DimOverlay(WorldSelectScene scene, float pX, float pY, float pWidth, float pHeight,
		org.andengine.opengl.d.e pVertexBufferObjectManager)
	{
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(a_2 event, float pX, float pY)
	{
		// Absorb input
		return true;
	}

}
