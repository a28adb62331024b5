// Stand-in for AndEngine GLES2 org.andengine.audio.sound.Sound (name chosen by the alphabetical scheme: a.c.a_2): playing and paused state; looping, volume and rate are accepted; no sound.
package org.andengine.a.c;

public class a_2 {
	private boolean playing, paused;

	public a_2(final String pAssetPath) {
	}

	// play(), pause(), resume()
	public void d() {
		this.playing = true;
		this.paused = false;
	}

	public void e() {
		if (this.playing) {
			this.playing = false;
			this.paused = true;
		}
	}

	public void f() {
		if (this.paused) {
			this.paused = false;
			this.playing = true;
		}
	}

	// setLooping(boolean), setVolume(float), setRate(float)
	public void a(final boolean pLooping) { }

	public void a(final float pVolume) { }

	public void b(final float pRate) { }

	// State only: a sound counts as playing from play() until pause().
	public boolean isPlaying() { return this.playing; }
}
