// Stand-in for AndEngine GLES2 org.andengine.entity.shape.Shape (obfuscated name c.e.d): blend and shader state kept, nothing drawn.
package org.andengine.c.e;

public abstract class d extends org.andengine.c.a_2 implements b {
	public static final int BLENDFUNCTION_SOURCE_DEFAULT = 0x0302; // GL_SRC_ALPHA
	public static final int BLENDFUNCTION_SOURCE_PREMULTIPLYALPHA_DEFAULT = 1; // GL_ONE
	public static final int BLENDFUNCTION_DESTINATION_DEFAULT = 0x0303; // GL_ONE_MINUS_SRC_ALPHA

	// mBlendFunctionSource, mBlendFunctionDestination, mBlendingEnabled, mShaderProgram
	protected int x = BLENDFUNCTION_SOURCE_DEFAULT;
	protected int y = BLENDFUNCTION_DESTINATION_DEFAULT;
	protected boolean z;
	protected org.andengine.opengl.b.g A;

	public d(final float pX, final float pY, final org.andengine.opengl.b.g pShaderProgram) {
		super(pX, pY);
		this.A = pShaderProgram;
	}

	// setShaderProgram
	public void a(final org.andengine.opengl.b.g pShaderProgram) { this.A = pShaderProgram; }

	// setBlendingEnabled
	public void b(final boolean pBlendingEnabled) { this.z = pBlendingEnabled; }

	public void setBlendFunction(final int pSource, final int pDestination) {
		this.x = pSource;
		this.y = pDestination;
	}

	// initBlendFunction(ITexture)
	protected void a(final org.andengine.opengl.c.a_2 pTexture) {
		if (pTexture != null && pTexture.getTextureOptions() != null && pTexture.getTextureOptions().isPreMultiplyAlpha()) {
			setBlendFunction(BLENDFUNCTION_SOURCE_PREMULTIPLYALPHA_DEFAULT, BLENDFUNCTION_DESTINATION_DEFAULT);
		}
	}

	// initBlendFunction(ITextureRegion)
	protected void b(final org.andengine.opengl.c.d.b pTextureRegion) {
		if (pTextureRegion != null) {
			a(pTextureRegion.c());
		}
	}

	// preDraw, draw, postDraw (GLState, Camera): no OpenGL here.
	protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
	}

	protected void b(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
	}

	protected void c(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
	}

	@Override
	protected void onManagedDraw(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		a_(pGLState, pCamera);
		b(pGLState, pCamera);
		c(pGLState, pCamera);
	}

	// onUpdateVertices()
	protected void e() {
	}

	// getVertexBufferObject()
	@Override
	public abstract org.andengine.opengl.d.c n();

	// isCulled(Camera)
	@Override
	public boolean a(final org.andengine.b.a.b pCamera) {
		return false;
	}

	// contains(sceneX, sceneY): a shape without an area contains nothing.
	@Override
	public boolean a(final float pX, final float pY) {
		return false;
	}

	// onAreaTouched(TouchEvent, localX, localY)
	@Override
	public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	// collidesWith(IShape): bounding boxes in scene coordinates.
	@Override
	public boolean a(final b pOtherShape) {
		final float[] mine = sceneBounds(this);
		final float[] other = sceneBounds(pOtherShape);
		if (mine == null || other == null) {
			return false;
		}
		// These are axis-aligned boxes around the transformed corners, so two rotated shapes
		// report a hit when only their boxes overlap; AndEngine's collision checker tests the
		// transformed outlines themselves.
		return mine[0] <= other[2] && other[0] <= mine[2] && mine[1] <= other[3] && other[1] <= mine[3];
	}

	// {minX, minY, maxX, maxY} in scene coordinates, or null for a shape without an outline.
	public static float[] sceneBounds(final b pShape) {
		final float[] v;
		if (pShape instanceof a) {
			final float w = ((a) pShape).j(), h = ((a) pShape).k();
			v = new float[] { 0, 0, w, 0, w, h, 0, h };
		} else if (pShape instanceof org.andengine.c.c.a_2) {
			final org.andengine.c.c.a_2 line = (org.andengine.c.c.a_2) pShape;
			v = new float[] { 0, 0, line.getX2() - line.getX1(), line.getY2() - line.getY1() };
		} else {
			return null;
		}
		pShape.getLocalToSceneTransformation().a(v);
		float minX = v[0], minY = v[1], maxX = v[0], maxY = v[1];
		for (int i = 2; i < v.length; i += 2) {
			minX = Math.min(minX, v[i]);
			maxX = Math.max(maxX, v[i]);
			minY = Math.min(minY, v[i + 1]);
			maxY = Math.max(maxY, v[i + 1]);
		}
		return new float[] { minX, minY, maxX, maxY };
	}
}
