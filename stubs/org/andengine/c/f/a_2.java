// Stand-in for AndEngine GLES2 org.andengine.entity.sprite.AnimatedSprite (obfuscated name c.f.a_2): a tiled sprite whose tile changes over time.
package org.andengine.c.f;

public class a_2 extends e {
	private int currentTileIndex;
	private long[] frameDurations;
	private int[] frames;
	private boolean loop;
	private boolean running;
	private int frameIndex;
	private long frameNanos;
	private b listener;

	public a_2(final float pX, final float pY, final org.andengine.opengl.c.d.c pTiledTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public a_2(final float pX, final float pY, final org.andengine.opengl.c.d.c pTiledTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.opengl.b.g pShaderProgram) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, pShaderProgram);
	}

	public org.andengine.opengl.c.d.c getTiledTextureRegion() { return (org.andengine.opengl.c.d.c) this.textureRegion; }

	public int getTileCount() { return getTiledTextureRegion().getTileCount(); }

	// getCurrentTileIndex(), setCurrentTileIndex(int)
	public int V() { return this.currentTileIndex; }

	public void a(final int pTileIndex) { this.currentTileIndex = pTileIndex; }

	// animate(frameDurationEach, loop): every tile in turn.
	public void a(final long pFrameDurationEach, final boolean pLoop) {
		a(pFrameDurationEach, pLoop, null);
	}

	public void a(final long pFrameDurationEach, final boolean pLoop, final b pListener) {
		final int count = getTileCount();
		final long[] durations = new long[count];
		java.util.Arrays.fill(durations, pFrameDurationEach);
		a(durations, null, pLoop, pListener);
	}

	// animate(frameDurations, frames, loop): frames are tile indices (null: 0, 1, 2 ...); durations in milliseconds.
	public void a(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop) {
		a(pFrameDurations, pFrames, pLoop, null);
	}

	public void a(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop, final b pListener) {
		this.frameDurations = pFrameDurations;
		this.frames = pFrames;
		this.loop = pLoop;
		this.listener = pListener;
		this.frameIndex = 0;
		this.frameNanos = 0;
		this.running = pFrameDurations.length > 0;
		if (this.running) {
			a(frameTile(0));
		}
	}

	private int frameTile(final int pFrameIndex) {
		return this.frames != null ? this.frames[pFrameIndex] : pFrameIndex;
	}

	@Override
	protected void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (!this.running) {
			return;
		}
		this.frameNanos += (long) (pSecondsElapsed * 1000000000L);
		while (this.running && this.frameNanos >= this.frameDurations[this.frameIndex] * 1000000L) {
			this.frameNanos -= this.frameDurations[this.frameIndex] * 1000000L;
			if (this.frameIndex + 1 < this.frameDurations.length) {
				this.frameIndex++;
			} else if (this.loop) {
				this.frameIndex = 0;
			} else {
				this.running = false;
				if (this.listener != null) {
					// Only the finish is reported here; AndEngine's animation listener is also
					// told when the animation starts, when the frame changes and when each loop
					// finishes.
					this.listener.onAnimationFinished(this);
				}
				return;
			}
			a(frameTile(this.frameIndex));
			if (this.frameDurations[this.frameIndex] <= 0) {
				break;
			}
		}
	}
}
