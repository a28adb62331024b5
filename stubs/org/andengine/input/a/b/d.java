// Stand-in for AndEngine GLES2 org.andengine.input.touch.detector.ScrollDetector (obfuscated name input.a.b.d): a drag past 10 units starts a scroll.
package org.andengine.input.a.b;

public class d extends a {
	public static final float TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT = 10;

	private final e listener;
	private int pointerID = -1;
	private boolean triggering;
	private float lastX, lastY;

	public d(final e pListener) {
		this.listener = pListener;
	}

	protected float getX(final org.andengine.input.a.a_2 pTouchEvent) { return pTouchEvent.getX(); }

	protected float getY(final org.andengine.input.a.a_2 pTouchEvent) { return pTouchEvent.getY(); }

	@Override
	protected boolean onManagedTouchEvent(final org.andengine.input.a.a_2 pSceneTouchEvent) {
		final float touchX = getX(pSceneTouchEvent);
		final float touchY = getY(pSceneTouchEvent);
		switch (pSceneTouchEvent.getAction()) {
			case org.andengine.input.a.a_2.ACTION_DOWN:
				this.pointerID = pSceneTouchEvent.getPointerID();
				this.lastX = touchX;
				this.lastY = touchY;
				this.triggering = false;
				return true;
			case org.andengine.input.a.a_2.ACTION_MOVE:
				if (this.pointerID == -1) {
					this.pointerID = pSceneTouchEvent.getPointerID();
					this.lastX = touchX;
					this.lastY = touchY;
				}
				if (this.pointerID == pSceneTouchEvent.getPointerID()) {
					final float dx = touchX - this.lastX;
					final float dy = touchY - this.lastY;
					if (this.triggering || Math.abs(dx) > TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT || Math.abs(dy) > TRIGGER_SCROLL_MINIMUM_DISTANCE_DEFAULT) {
						if (this.triggering) {
							this.listener.b(this, this.pointerID, dx, dy);
						} else {
							this.triggering = true;
							this.listener.a(this, this.pointerID, dx, dy);
						}
						this.lastX = touchX;
						this.lastY = touchY;
					}
					return true;
				}
				return false;
			case org.andengine.input.a.a_2.ACTION_UP:
			case org.andengine.input.a.a_2.ACTION_CANCEL:
				if (this.pointerID == pSceneTouchEvent.getPointerID()) {
					final float dx = touchX - this.lastX;
					final float dy = touchY - this.lastY;
					if (this.triggering) {
						this.listener.c(this, this.pointerID, dx, dy);
					}
					this.pointerID = -1;
					this.triggering = false;
					return true;
				}
				return false;
			default:
				return false;
		}
	}
}
