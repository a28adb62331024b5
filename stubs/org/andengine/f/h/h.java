// Stand-in for AndEngine GLES2 org.andengine.util.modifier.IModifier.IModifierListener (obfuscated name f.h.h).
package org.andengine.f.h;

public interface h<T> {
	// onModifierFinished
	void a(f<T> pModifier, T pItem);

	// onModifierStarted
	void b(f<T> pModifier, T pItem);
}
