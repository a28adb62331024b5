// Stand-in for AndEngine GLES2 org.andengine.engine.Engine (obfuscated name b.a_2): runs runnables, update handlers, the scene, the camera and its HUD each tick.
package org.andengine.b;

import java.util.ArrayList;

public class a_2 {
	private final org.andengine.b.a.b camera;
	private final org.andengine.b.b.e updateHandlers = new org.andengine.b.b.e(8);
	private final ArrayList<Runnable> updateThreadRunnables = new ArrayList<Runnable>();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	/**
	 * These managers always exist here; AndEngine's Engine creates the music and sound managers
	 * only when the engine options enable them, and its getters throw IllegalStateException
	 * otherwise.
	 */
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private org.andengine.c.d.e scene;

	public a_2(final org.andengine.b.c.b pEngineOptions) {
		this.camera = pEngineOptions.getCamera();
	}

	public org.andengine.b.a.b getCamera() { return this.camera; }

	public org.andengine.opengl.d.e getVertexBufferObjectManager() { return this.vertexBufferObjectManager; }

	public org.andengine.opengl.c.e getTextureManager() { return this.textureManager; }

	// getMusicManager()
	public org.andengine.a.b.c l() { return this.musicManager; }

	public Object getSoundManager() { return this.soundManager; }

	// setScene(Scene)
	public void a(final org.andengine.c.d.e pScene) { this.scene = pScene; }

	public org.andengine.c.d.e getScene() { return this.scene; }

	// registerUpdateHandler, unregisterUpdateHandler, clearUpdateHandlers
	public void a(final org.andengine.b.b.d pUpdateHandler) { this.updateHandlers.add(pUpdateHandler); }

	public void b(final org.andengine.b.b.d pUpdateHandler) { this.updateHandlers.remove(pUpdateHandler); }

	public void m() { this.updateHandlers.clear(); }

	// runOnUpdateThread(Runnable): runs at the next tick, before the update handlers.
	public void a(final Runnable pRunnable) {
		synchronized (this.updateThreadRunnables) {
			this.updateThreadRunnables.add(pRunnable);
		}
	}

	// onUpdate(nanosecondsElapsed): one tick.
	public void a(final long pNanosecondsElapsed) {
		// No update thread calls this here, so ticks happen only when a caller passes elapsed
		// nanoseconds; AndEngine's Engine ticks from its own update thread.
		final float seconds = pNanosecondsElapsed / 1000000000f;
		final Runnable[] runnables;
		synchronized (this.updateThreadRunnables) {
			runnables = this.updateThreadRunnables.toArray(new Runnable[0]);
			this.updateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		this.updateHandlers.a_(seconds);
		if (this.scene != null) {
			this.scene.a_(seconds);
		}
		if (this.camera != null) {
			this.camera.a_(seconds);
		}
	}

	// A touch in camera coordinates (0..camera size): to the HUD as it is, then to the scene in scene coordinates.
	public boolean onTouchEvent(final org.andengine.input.a.a_2 pCameraTouchEvent) {
		final org.andengine.b.a.a.a hud = this.camera != null ? this.camera.getHUD() : null;
		if (hud != null && hud.onSceneTouchEvent(pCameraTouchEvent)) {
			return true;
		}
		if (this.scene == null) {
			return false;
		}
		float x = pCameraTouchEvent.getX(), y = pCameraTouchEvent.getY();
		if (this.camera != null) {
			final float[] sceneXY = this.camera.convertCameraToSceneCoordinates(x, y);
			x = sceneXY[0];
			y = sceneXY[1];
		}
		final org.andengine.input.a.a_2 sceneTouchEvent = new org.andengine.input.a.a_2(x, y, pCameraTouchEvent.getAction(), pCameraTouchEvent.getPointerID(), pCameraTouchEvent.getMotionEvent());
		return this.scene.onSceneTouchEvent(sceneTouchEvent);
	}
}
