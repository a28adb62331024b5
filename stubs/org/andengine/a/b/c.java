// Stand-in for AndEngine GLES2 org.andengine.audio.music.MusicManager (name chosen by the alphabetical scheme: a.b.c): the music made through it.
package org.andengine.a.b;

import java.util.ArrayList;
import java.util.List;

public class c {
	private final ArrayList<a_2> music = new ArrayList<a_2>();

	public void add(final a_2 pMusic) { this.music.add(pMusic); }

	public void remove(final a_2 pMusic) { this.music.remove(pMusic); }

	public List<a_2> getMusic() { return this.music; }
}
