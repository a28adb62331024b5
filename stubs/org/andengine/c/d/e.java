// Stand-in for AndEngine GLES2 org.andengine.entity.scene.Scene (obfuscated name c.d.e): background, touch areas and scene touch listener.
package org.andengine.c.d;

import java.util.ArrayList;

import android.util.SparseArray;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<d> touchAreas = new ArrayList<d>();
	private final SparseArray<d> touchAreaBindings = new SparseArray<d>();
	private org.andengine.c.d.a.c background;
	private c onSceneTouchListener;
	private boolean touchAreaBindingOnActionDown;

	public e() {
	}

	// setBackground(IBackground)
	public void a(final org.andengine.c.d.a.c pBackground) { this.background = pBackground; }

	// setOnSceneTouchListener(IOnSceneTouchListener)
	public void a(final c pListener) { this.onSceneTouchListener = pListener; }

	// registerTouchArea(ITouchArea), unregisterTouchArea(ITouchArea), clearTouchAreas()
	public void a(final d pTouchArea) { this.touchAreas.add(pTouchArea); }

	public boolean b(final d pTouchArea) {
		for (int i = this.touchAreaBindings.size() - 1; i >= 0; i--) {
			if (this.touchAreaBindings.valueAt(i) == pTouchArea) {
				this.touchAreaBindings.removeAt(i);
			}
		}
		return this.touchAreas.remove(pTouchArea);
	}

	public void P() {
		this.touchAreas.clear();
		this.touchAreaBindings.clear();
	}

	public ArrayList<d> getTouchAreas() { return this.touchAreas; }

	// setOnAreaTouchTraversalFrontToBack(): areas are always offered topmost (last registered) first.
	public void O() { }

	// setTouchAreaBindingOnActionDownEnabled(boolean): the area that took ACTION_DOWN also gets that pointer's MOVE and UP.
	public void l(final boolean pEnabled) {
		this.touchAreaBindingOnActionDown = pEnabled;
		if (!pEnabled) {
			this.touchAreaBindings.clear();
		}
	}

	// setTouchAreaBindingOnActionMoveEnabled(boolean): no effect here.
	public void m(final boolean pEnabled) { }

	@Override
	protected void a(final float pSecondsElapsed) {
		if (this.background != null) {
			this.background.a_(pSecondsElapsed);
		}
		super.a(pSecondsElapsed);
	}

	@Override
	protected void onManagedDraw(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		// Only the background hook runs and super is not called, so children get no draw call
		// through the scene; AndEngine's Scene draws the background and then its children.
		if (this.background != null) {
			this.background.a(pGLState, pCamera);
		}
	}

	// The touch, in this scene's coordinates: bound area, then areas under the point (topmost first), then the listener.
	public boolean onSceneTouchEvent(final org.andengine.input.a.a_2 pSceneTouchEvent) {
		final int pointerID = pSceneTouchEvent.getPointerID();
		final boolean down = pSceneTouchEvent.f();
		if (this.touchAreaBindingOnActionDown && !down) {
			final d bound = this.touchAreaBindings.get(pointerID);
			if (bound != null) {
				if (pSceneTouchEvent.g() || pSceneTouchEvent.isActionCancel()) {
					this.touchAreaBindings.remove(pointerID);
				}
				if (offer(bound, pSceneTouchEvent)) {
					return true;
				}
			}
		}
		for (int i = this.touchAreas.size() - 1; i >= 0; i--) {
			if (i >= this.touchAreas.size()) {
				continue;
			}
			final d area = this.touchAreas.get(i);
			if (area.a(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				if (offer(area, pSceneTouchEvent)) {
					if (this.touchAreaBindingOnActionDown && down) {
						this.touchAreaBindings.put(pointerID, area);
					}
					return true;
				}
			}
		}
		if (this.onSceneTouchListener != null) {
			return this.onSceneTouchListener.a(this, pSceneTouchEvent);
		}
		return false;
	}

	private static boolean offer(final d pArea, final org.andengine.input.a.a_2 pSceneTouchEvent) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.a(pSceneTouchEvent, local[0], local[1]);
	}
}
