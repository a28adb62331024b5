// Stand-in for AndEngine GLES2 org.andengine.input.touch.detector.ClickDetector (obfuscated name input.a.b.b): DOWN then UP within 200 ms of looper time is a click.
package org.andengine.input.a.b;

import android.os.SystemClock;

public class b extends a {
	public static final long TRIGGER_CLICK_MAXIMUM_MILLISECONDS_DEFAULT = 200;

	private final c listener;
	private int pointerID = -1;
	private long downTimeMilliseconds = Long.MIN_VALUE;

	public b(final c pListener) {
		this.listener = pListener;
	}

	@Override
	protected boolean onManagedTouchEvent(final org.andengine.input.a.a_2 pSceneTouchEvent) {
		switch (pSceneTouchEvent.getAction()) {
			case org.andengine.input.a.a_2.ACTION_DOWN:
				this.pointerID = pSceneTouchEvent.getPointerID();
				this.downTimeMilliseconds = SystemClock.uptimeMillis();
				return true;
			case org.andengine.input.a.a_2.ACTION_UP:
			case org.andengine.input.a.a_2.ACTION_CANCEL:
				if (this.pointerID == pSceneTouchEvent.getPointerID()) {
					// The time is taken from SystemClock when the event is handled, whereas
					// AndEngine compares the MotionEvent's own down and event times.
					final boolean click = pSceneTouchEvent.g() && SystemClock.uptimeMillis() - this.downTimeMilliseconds <= TRIGGER_CLICK_MAXIMUM_MILLISECONDS_DEFAULT;
					this.pointerID = -1;
					this.downTimeMilliseconds = Long.MIN_VALUE;
					if (click) {
						this.listener.a(this, pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
					}
				}
				return true;
			default:
				return false;
		}
	}
}
