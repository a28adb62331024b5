/*
 * Listener that pulseUnlockText attaches to its color modifier. Its a callback detaches itself and
 * reverses the f calls pulseUnlockText made on the two title texts.
 */
package de.ixnevio.screens;

class ModifierListener implements org.andengine.f.h.h
{

	final WorldSelectScene scene;
	private final org.andengine.c.a.g modifier;

	ModifierListener(WorldSelectScene scene, org.andengine.c.a.g modifier)
	{
		this.scene = scene;
		this.modifier = modifier;
	}

	@Override
	public void a(org.andengine.f.h.f arg0, Object arg1)
	{
		modifier.b(this);
		scene.selectWorldText.f(true);
		scene.unlockAvailableText.f(false);
	}

	@Override
	public void b(org.andengine.f.h.f arg0, Object arg1)
	{

	}
}
