/*
 * Listener that ResultScene.showBouncingText attaches to its bouncing text's sequence; both
 * callbacks have empty bodies, so it only holds the owning scene.
 */
package de.ixnevio.monstertruck;

import org.andengine.c.c_2;

class ModifierListener implements org.andengine.f.h.h<c_2> {

	final ResultScene owner;

	ModifierListener(ResultScene resultScene) {
		owner = resultScene;
	}

	@Override public void a(org.andengine.f.h.f<c_2> pModifier, c_2 pItem) {}
	@Override public void b(org.andengine.f.h.f<c_2> pModifier, c_2 pItem) {}

}
