// Stand-in for AndEngine GLES2 org.andengine.ui.activity.BaseGameActivity: builds the engine, ticks it 60 times a second on the main Looper
// while resumed, and hands the content view's touches to it in camera coordinates.
package org.andengine.e.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Engine updates and touches all run on the main thread here, with the main Looper ticking the
 * engine about 60 times a second, unlike AndEngine, which updates on its own update thread and
 * draws through a GL surface view.
 */
public abstract class BaseGameActivity extends Activity {
	public static final int TICKS_PER_SECOND = 60;

	private org.andengine.b.a_2 engine;
	private final Handler tickHandler = new Handler(Looper.getMainLooper());
	private boolean ticking;
	private long tickStartMillis, tickIndex, lastTickMillis;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (!BaseGameActivity.this.ticking) {
				return;
			}
			final long now = SystemClock.uptimeMillis();
			final long elapsedMillis = now - BaseGameActivity.this.lastTickMillis;
			BaseGameActivity.this.lastTickMillis = now;
			BaseGameActivity.this.engine.a(elapsedMillis * 1000000L);
			scheduleNextTick();
		}
	};

	protected abstract org.andengine.b.c.b onCreateEngineOptions();

	protected org.andengine.b.a_2 onCreateEngine(final org.andengine.b.c.b pEngineOptions) {
		return new org.andengine.b.a_2(pEngineOptions);
	}

	// Called once in onCreate, after the engine exists.
	protected abstract void onCreateResources();

	// Its result becomes the engine's scene.
	protected abstract org.andengine.c.d.e onCreateScene();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.engine = onCreateEngine(onCreateEngineOptions());
		setContentView(new TouchView(this));
		// Resources and the scene are made here in onCreate, with no drawing surface and no
		// completion callbacks, whereas AndEngine makes them once its GL surface exists.
		onCreateResources();
		this.engine.a(onCreateScene());
	}

	@Override
	protected void onResume() {
		super.onResume();
		startTicking();
	}

	@Override
	protected void onPause() {
		stopTicking();
		super.onPause();
	}

	private void startTicking() {
		if (this.ticking) {
			return;
		}
		this.ticking = true;
		this.tickStartMillis = SystemClock.uptimeMillis();
		this.lastTickMillis = this.tickStartMillis;
		this.tickIndex = 0;
		scheduleNextTick();
	}

	private void stopTicking() {
		this.ticking = false;
		this.tickHandler.removeCallbacks(this.tick);
	}

	// Tick n runs at start + n * 1000 / 60 ms, so the ticks average 60 a second of looper time.
	private void scheduleNextTick() {
		this.tickIndex++;
		this.tickHandler.postAtTime(this.tick, this.tickStartMillis + this.tickIndex * 1000L / TICKS_PER_SECOND);
	}

	public org.andengine.b.a_2 getEngine() { return this.engine; }

	// getVertexBufferObjectManager(), getTextureManager(), runOnUpdateThread(Runnable)
	public org.andengine.opengl.d.e s() { return this.engine.getVertexBufferObjectManager(); }

	public org.andengine.opengl.c.e t() { return this.engine.getTextureManager(); }

	public void a(final Runnable pRunnable) { this.engine.a(pRunnable); }

	// The content view: MotionEvents in view pixels become TouchEvents in camera coordinates.
	private final class TouchView extends View {
		TouchView(final Context pContext) {
			super(pContext);
		}

		@Override
		public boolean onTouchEvent(final MotionEvent pEvent) {
			final org.andengine.b.a.b camera = BaseGameActivity.this.engine.getCamera();
			final float scaleX = getWidth() > 0 && camera != null ? camera.getSurfaceWidth() / getWidth() : 1;
			final float scaleY = getHeight() > 0 && camera != null ? camera.getSurfaceHeight() / getHeight() : 1;
			final int action = pEvent.getActionMasked();
			switch (action) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_DOWN:
				case MotionEvent.ACTION_POINTER_UP: {
					final int index = pEvent.getActionIndex();
					final int touchAction = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
					dispatch(pEvent, index, touchAction, scaleX, scaleY);
					return true;
				}
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_OUTSIDE:
					for (int index = 0; index < pEvent.getPointerCount(); index++) {
						dispatch(pEvent, index, action, scaleX, scaleY);
					}
					return true;
				default:
					return true;
			}
		}

		private void dispatch(final MotionEvent pEvent, final int pIndex, final int pAction, final float pScaleX, final float pScaleY) {
			final org.andengine.input.a.a_2 touchEvent = new org.andengine.input.a.a_2(pEvent.getX(pIndex) * pScaleX, pEvent.getY(pIndex) * pScaleY, pAction, pEvent.getPointerId(pIndex), pEvent);
			BaseGameActivity.this.engine.onTouchEvent(touchEvent);
		}
	}
}
