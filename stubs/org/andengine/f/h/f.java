// Stand-in for AndEngine GLES2 org.andengine.util.modifier.IModifier (obfuscated name f.h.f): a timed change of an item.
package org.andengine.f.h;

public interface f<T> {
	// reset()
	void c();

	// setAutoUnregisterWhenFinished(boolean)
	void a(boolean pAutoUnregisterWhenFinished);

	// addModifierListener / removeModifierListener
	void a(h<T> pListener);

	boolean b(h<T> pListener);

	// onUpdate: applies the change for the given seconds; returns the seconds it used.
	float onUpdate(float pSecondsElapsed, T pItem);

	float getDuration();

	float getSecondsElapsed();

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();
}
