// Stand-in for AndEngine GLES2 org.andengine.audio.sound.SoundManager (name chosen by the alphabetical scheme: a.c.c): the sounds made through it.
package org.andengine.a.c;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final ArrayList<a_2> sounds = new ArrayList<a_2>();

	public void add(final a_2 pSound) { this.sounds.add(pSound); }

	public List<a_2> getSounds() { return this.sounds; }
}
