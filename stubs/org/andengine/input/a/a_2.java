// Stand-in for AndEngine GLES2 org.andengine.input.touch.TouchEvent (obfuscated name input.a.a_2): a touch in camera or scene coordinates.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;

	/**
	 * The fields are final and fixed by the constructor, unlike AndEngine's TouchEvent, which is
	 * pooled and refilled through set for reuse.
	 */
	private final float x, y;
	private final int action;
	private final int pointerID;
	private final MotionEvent motionEvent;

	public a_2(final float pX, final float pY, final int pAction, final int pPointerID, final MotionEvent pMotionEvent) {
		this.x = pX;
		this.y = pY;
		this.action = pAction;
		this.pointerID = pPointerID;
		this.motionEvent = pMotionEvent;
	}

	public float getX() { return this.x; }

	public float getY() { return this.y; }

	public int getAction() { return this.action; }

	public int getPointerID() { return this.pointerID; }

	public MotionEvent getMotionEvent() { return this.motionEvent; }

	// isActionDown(), isActionUp()
	public boolean f() { return this.action == ACTION_DOWN; }

	public boolean g() { return this.action == ACTION_UP; }

	public boolean isActionCancel() { return this.action == ACTION_CANCEL; }

	@Override
	public String toString() {
		return "TouchEvent[action=" + this.action + ", x=" + this.x + ", y=" + this.y + ", pointer=" + this.pointerID + "]";
	}
}
