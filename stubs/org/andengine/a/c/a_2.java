// Stand-in for AndEngine GLES2 org.andengine.audio.sound.Sound (name chosen by the alphabetical scheme: a.c.a_2): play state, looping, volume and rate, no sound.
package org.andengine.a.c;

public class a_2 {
	private final String assetPath;
	private boolean playing, paused, looping;
	private float volume = 1, rate = 1;
	private int playCount;

	public a_2(final String pAssetPath) {
		this.assetPath = pAssetPath;
	}

	public String getAssetPath() { return this.assetPath; }

	// play(), pause(), resume(), stop()
	public void d() {
		this.playing = true;
		this.paused = false;
		this.playCount++;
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

	public void g() {
		this.playing = false;
		this.paused = false;
	}

	// setLooping(boolean), setVolume(float), setRate(float)
	public void a(final boolean pLooping) { this.looping = pLooping; }

	public void a(final float pVolume) { this.volume = pVolume; }

	public void b(final float pRate) { this.rate = pRate; }

	// State only: a sound counts as playing from play() until pause() or stop().
	public boolean isPlaying() { return this.playing; }
	public boolean isPaused() { return this.paused; }
	public boolean isLooping() { return this.looping; }
	public float getVolume() { return this.volume; }
	public float getRate() { return this.rate; }
	public int getPlayCount() { return this.playCount; }
}
