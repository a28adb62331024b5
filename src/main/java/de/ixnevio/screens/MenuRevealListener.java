/*
 * Listener held against one modifier of the main menu. Its a callback passes itself to modifier.b,
 * then passes true to selectCarText.f and false to unlockText.f; its b callback does nothing.
 */
package de.ixnevio.screens;

import org.andengine.c.c_2;

class MenuRevealListener implements org.andengine.f.h.h<c_2>
{

	final MainMenuScene owner;
	private final org.andengine.c.a.g modifier;

	MenuRevealListener(MainMenuScene mainMenuScene, org.andengine.c.a.g animation)
	{
		owner = mainMenuScene;
		modifier = animation;
	}

	@Override
	public void a(final org.andengine.f.h.f<c_2> pEntityModifier, final c_2 pEntity)
	{
		modifier.b(this);
		owner.selectCarText.f(true);
		owner.unlockText.f(false);
	}

	@Override
	public void b(final org.andengine.f.h.f<c_2> pEntityModifier,
			final c_2 pEntity)
	{

	}
}
