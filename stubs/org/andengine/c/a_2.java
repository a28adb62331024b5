// Stand-in for AndEngine GLES2 org.andengine.entity.Entity (obfuscated name c.a_2): plain state, nothing drawn.
package org.andengine.c;

import java.util.ArrayList;

import org.andengine.f.a.g.a;

public class a_2 implements c_2 {
	// mChildren, mScaleX, mScaleY (read by project subclasses)
	protected final org.andengine.f.a.c.d<c_2> ah = new org.andengine.f.a.c.d<c_2>();
	protected float ao = 1;
	protected float ap = 1;

	private float posX, posY;
	private float rotation;
	private float rotationCenterX, rotationCenterY;
	private float scaleCenterX, scaleCenterY;
	private final org.andengine.f.d.a color = new org.andengine.f.d.a(1, 1, 1, 1);
	private boolean visible = true;
	private boolean childrenVisible = true;
	private boolean ignoreUpdate;
	private boolean childrenIgnoreUpdate;
	private c_2 parent;
	private final org.andengine.b.b.e updateHandlers = new org.andengine.b.b.e(4);
	private final ArrayList<org.andengine.c.a.d> entityModifiers = new ArrayList<org.andengine.c.a.d>(4);

	public a_2() {
		this(0, 0);
	}

	public a_2(final float pX, final float pY) {
		this.posX = pX;
		this.posY = pY;
	}

	// ---- position, rotation, scale ----

	@Override
	public float h() { return this.posX; }

	@Override
	public float i() { return this.posY; }

	public void b(final float pX, final float pY) {
		this.posX = pX;
		this.posY = pY;
	}

	public void d(final float pX) { this.posX = pX; }

	public void e(final float pY) { this.posY = pY; }

	public float u() { return this.rotation; }

	public void f(final float pRotation) { this.rotation = pRotation; }

	public void c(final float pRotationCenterX, final float pRotationCenterY) {
		this.rotationCenterX = pRotationCenterX;
		this.rotationCenterY = pRotationCenterY;
	}

	public float v() { return this.ao; }

	public float getScaleY() { return this.ap; }

	public void g(final float pScale) {
		this.ao = pScale;
		this.ap = pScale;
	}

	public void e(final float pScaleCenterX, final float pScaleCenterY) {
		this.scaleCenterX = pScaleCenterX;
		this.scaleCenterY = pScaleCenterY;
	}

	@Override
	public boolean w() {
		return this.rotation != 0 || this.ao != 1 || this.ap != 1;
	}

	// ---- colour, alpha, visibility, update flags ----

	public org.andengine.f.d.a B() { return this.color; }

	public void a(final float pRed, final float pGreen, final float pBlue) {
		this.color.set(pRed, pGreen, pBlue, this.color.getAlpha());
	}

	public float getRed() { return this.color.getRed(); }
	public float getAlpha() { return this.color.getAlpha(); }

	public void h(final float pAlpha) {
		this.color.set(this.color.getRed(), this.color.getGreen(), this.color.getBlue(), pAlpha);
	}

	@Override
	public boolean q() { return this.visible; }

	public void f(final boolean pVisible) { this.visible = pVisible; }

	/**
	 * The culling flag is dropped here, so nothing is ever culled; AndEngine's Entity stores it
	 * and skips drawing an entity that is culled and outside the camera.
	 */
	public void g(final boolean pCullingEnabled) { }

	public void h(final boolean pChildrenVisible) { this.childrenVisible = pChildrenVisible; }

	public boolean isIgnoreUpdate() { return this.ignoreUpdate; }

	public void i(final boolean pIgnoreUpdate) { this.ignoreUpdate = pIgnoreUpdate; }

	public void j(final boolean pChildrenIgnoreUpdate) { this.childrenIgnoreUpdate = pChildrenIgnoreUpdate; }

	// ---- tree ----

	@Override
	public c_2 getParent() { return this.parent; }

	@Override
	public void setParent(final c_2 pParent) { this.parent = pParent; }

	public int getChildCount() { return this.ah.size(); }

	public c_2 getChild(final int pIndex) { return this.ah.get(pIndex); }

	// attachChild(IEntity): like the engine, an entity that already has a parent is refused.
	public void a(final c_2 pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity '" + pEntity.getClass().getSimpleName() + "' already has a parent: '" + pEntity.getParent().getClass().getSimpleName() + "'!");
		}
		this.ah.add(pEntity);
		pEntity.setParent(this);
	}

	// detachChild(IEntity)
	public boolean c(final c_2 pEntity) {
		final boolean removed = this.ah.remove(pEntity);
		if (removed) {
			pEntity.setParent(null);
		}
		return removed;
	}

	// detachChildren()
	public void D() {
		for (final c_2 child : this.ah) {
			child.setParent(null);
		}
		this.ah.clear();
	}

	// ---- update handlers and modifiers ----

	public void a(final org.andengine.b.b.d pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	public boolean b(final org.andengine.b.b.d pUpdateHandler) {
		return this.updateHandlers.remove(pUpdateHandler);
	}

	public void a(final org.andengine.c.a.d pEntityModifier) {
		this.entityModifiers.add(pEntityModifier);
	}

	// clearEntityModifiers()
	public void F() { this.entityModifiers.clear(); }

	// onUpdate(seconds) (IUpdateHandler)
	@Override
	public void a_(final float pSecondsElapsed) {
		if (!this.ignoreUpdate) {
			a(pSecondsElapsed);
		}
	}

	// onManagedUpdate(seconds): modifiers, then update handlers, then children (as the engine orders them).
	protected void a(final float pSecondsElapsed) {
		final ArrayList<org.andengine.c.a.d> modifiers = this.entityModifiers;
		for (int i = modifiers.size() - 1; i >= 0; i--) {
			if (i >= modifiers.size()) {
				continue;
			}
			final org.andengine.c.a.d modifier = modifiers.get(i);
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
				modifiers.remove(modifier);
			}
		}
		this.updateHandlers.a_(pSecondsElapsed);
		if (!this.childrenIgnoreUpdate) {
			final org.andengine.f.a.c.d<c_2> children = this.ah;
			for (int i = 0; i < children.size(); i++) {
				children.get(i).a_(pSecondsElapsed);
			}
		}
	}

	// reset() (IUpdateHandler)
	@Override
	public void d() {
		this.visible = true;
		this.ignoreUpdate = false;
		this.childrenVisible = true;
		this.childrenIgnoreUpdate = false;
		this.rotation = 0;
		this.ao = 1;
		this.ap = 1;
		this.color.set(1, 1, 1, 1);
		for (final org.andengine.c.a.d modifier : new ArrayList<org.andengine.c.a.d>(this.entityModifiers)) {
			modifier.c();
		}
		for (final c_2 child : this.ah.toArray(new c_2[0])) {
			child.d();
		}
	}

	// dispose()
	public void c() { }

	// ---- drawing: nothing is drawn; the hooks run so project overrides see the calls ----

	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		if (!this.visible) {
			return;
		}
		onManagedDraw(pGLState, pCamera);
		if (this.childrenVisible) {
			for (int i = 0; i < this.ah.size(); i++) {
				this.ah.get(i).a(pGLState, pCamera);
			}
		}
	}

	protected void onManagedDraw(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
	}

	// ---- coordinates ----

	// getLocalToParentTransformation(): scale about the scale centre, rotate about the rotation centre, then move.
	@Override
	public a H() {
		// A new transformation is built on every call here; AndEngine's Entity returns one cached
		// object that it rebuilds only after a change.
		final a t = new a();
		if (this.ao != 1 || this.ap != 1) {
			t.postTranslate(-this.scaleCenterX, -this.scaleCenterY).postScale(this.ao, this.ap).postTranslate(this.scaleCenterX, this.scaleCenterY);
		}
		if (this.rotation != 0) {
			t.postTranslate(-this.rotationCenterX, -this.rotationCenterY).postRotate(this.rotation).postTranslate(this.rotationCenterX, this.rotationCenterY);
		}
		t.postTranslate(h(), i());
		return t;
	}

	@Override
	public a getLocalToSceneTransformation() {
		final a t = H();
		if (this.parent != null) {
			t.postConcat(this.parent.getLocalToSceneTransformation());
		}
		return t;
	}

	// convertLocalToSceneCoordinates(x, y)
	@Override
	public float[] f(final float pX, final float pY) {
		// This and the scene-to-local conversion return a new array per call here; AndEngine's
		// Entity returns one shared array that the next conversion overwrites.
		final float[] xy = { pX, pY };
		getLocalToSceneTransformation().a(xy);
		return xy;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] xy = { pX, pY };
		getLocalToSceneTransformation().invert().a(xy);
		return xy;
	}

	// getSceneCenterCoordinates(): for an entity without size, its origin.
	@Override
	public float[] G() {
		return f(0, 0);
	}
}
