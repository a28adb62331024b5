// Stand-in for AndEngine GLES2 org.andengine.audio.music.Music (obfuscated name a.b.a_2): playing, paused, looping and volume state, no sound.
package org.andengine.a.b;

public class a_2 {
	private final String assetPath;
	private boolean playing, paused, looping, released;
	private float volume = 1;
	private int playCount;

	public a_2(final String pAssetPath) {
		this.assetPath = pAssetPath;
	}

	public String getAssetPath() { return this.assetPath; }

	// play(), pause(), resume(), stop(), release()
	public void d() {
		assertNotReleased();
		this.playing = true;
		this.paused = false;
		this.playCount++;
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
	public void a(final boolean pLooping) { this.looping = pLooping; }

	public void a(final float pVolume) { this.volume = pVolume; }

	public boolean isPlaying() { return this.playing; }
	public boolean isPaused() { return this.paused; }
	public boolean isLooping() { return this.looping; }
	public boolean isReleased() { return this.released; }
	public float getVolume() { return this.volume; }
	public int getPlayCount() { return this.playCount; }

	// The engine throws once the music is released.
	private void assertNotReleased() {
		if (this.released) {
			throw new IllegalStateException("Music already released!");
		}
	}
}
