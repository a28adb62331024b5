// Stand-in for AndEngine GLES2 org.andengine.audio.music.Music (obfuscated name a.b.a_2): playing, paused and released state; looping and volume are accepted; no sound.
package org.andengine.a.b;

public class a_2 {
	private boolean playing, paused, released;

	public a_2(final String pAssetPath) {
	}

	// play(), pause(), resume(), stop(), release()
	public void d() {
		assertNotReleased();
		this.playing = true;
		this.paused = false;
	}

	public void e() {
		assertNotReleased();
		if (this.playing) {
			this.playing = false;
			this.paused = true;
		}
	}

	public void f() {
		assertNotReleased();
		if (this.paused) {
			this.paused = false;
			this.playing = true;
		}
	}

	public void g() {
		assertNotReleased();
		this.playing = false;
		this.paused = false;
	}

	public void h() {
		this.playing = false;
		this.paused = false;
		this.released = true;
	}

	// isPlaying()
	public boolean j() { return this.playing; }

	// setLooping(boolean), setVolume(float)
	public void a(final boolean pLooping) { }

	/**
	 * Volume and looping are dropped here, whereas AndEngine passes both to its MediaPlayer.
	 */
	public void a(final float pVolume) { }

	public boolean isPlaying() { return this.playing; }

	// The engine throws once the music is released.
	private void assertNotReleased() {
		if (this.released) {
			throw new IllegalStateException("Music already released!");
		}
	}
}
