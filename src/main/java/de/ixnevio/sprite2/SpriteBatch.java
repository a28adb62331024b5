/*
 * draw and drawSprite pass each accepted entity's corners and packed color to mesh.a and count it
 * in spriteCount. flushBuffer turns that count into indexCount and resets it, and b hands
 * GL_TRIANGLES with indexCount to the mesh. Calls opened in a_ are matched in c in reverse order:
 * mesh.a with mesh.b and, when z is set, pGLState.a with pGLState.b. prepareDraw and finishDraw
 * are empty hooks around the mesh call in b.
 */
package de.ixnevio.sprite2;

import android.opengl.GLES20;

import org.andengine.c.c_2;
import org.andengine.c.e.d;
import org.andengine.opengl.b.b_2;
import org.andengine.opengl.b.g;
import org.andengine.opengl.c.a_2;
import org.andengine.opengl.d.e;

/**
 * Draws a number of sprites that share the same texture with a single mesh.
 * Sprites are added with draw(), then flush() submits them for the next draw.
 */
public class SpriteBatch extends d {
	
	// ===========================================================
	// Constants
	// ===========================================================
	
	private static final float[]					vertices			= new float[8];
	private static final org.andengine.f.a.g.a	tempMatrix			= new org.andengine.f.a.g.a();
	
	
	/**
	 * Per vertex: a_position as 2 GL_FLOAT values, a_color as 4 GL_UNSIGNED_BYTE values with the
	 * flag true, and a_textureCoordinates as 2 GL_FLOAT values under index 3, so index 2 is left
	 * out.
	 */
	public static final org.andengine.opengl.d.a.c	vertexAttributes	= new org.andengine.opengl.d.a.d(3)
																					.a(0, "a_position", 2, GLES20.GL_FLOAT, false)
																					.a(1, "a_color", 4, GLES20.GL_UNSIGNED_BYTE, true)
																					// DO NOT CHANGE ATTRIBUTE INDEX!
																					.a(3, "a_textureCoordinates", 2, GLES20.GL_FLOAT, false)
																					.a();
	
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	protected final int								capacity;
	/**
	 * spriteCount counts quads added since the last flush. indexCount is spriteCount * 6 as of
	 * that flush, and it is what b passes to the mesh.
	 */
	protected int								spriteCount, indexCount;
	protected final org.andengine.c.f.a.a.b		mesh;
	protected a_2									texture;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	@Override
	public org.andengine.opengl.d.c n() {
		return this.getMesh();
	}
	
	public SpriteBatch(final a_2 pTexture, final int pCapacity, final e pVertexBufferObjectManager, final org.andengine.opengl.d.a_2 pHardwareBufferType) {
		// The mesh holds 30 values per sprite: 6 vertices of 5 values each, namely 2 for position,
		// one packed color for the 4 color bytes and 2 texture coordinates. A capacity of 100
		// gives 3000.
		this(pTexture, pCapacity, new org.andengine.c.f.a.a.a(pVertexBufferObjectManager, pCapacity * 30, pHardwareBufferType, true, SpriteBatch.vertexAttributes));
	}
	
	public SpriteBatch(final a_2 pTexture, final int pCapacity, final org.andengine.c.f.a.a.b pMesh) {
		this(pTexture, pCapacity, pMesh, b_2.a());
	}
	
	public SpriteBatch(final a_2 pTexture, final int pCapacity, final org.andengine.c.f.a.a.b pMesh, final g pShaderProgram) {
		this(0.0f, 0.0f, pTexture, pCapacity, pMesh, pShaderProgram);
	}
	
	public SpriteBatch(final float pX, final float pY, final a_2 pTexture, final int pCapacity, final org.andengine.c.f.a.a.b pMesh, final g pShaderProgram) {
		super(pX, pY, pShaderProgram);
		
		this.texture = pTexture;
		this.capacity = pCapacity;
		this.mesh = pMesh;
		
		this.b(true);
		
		this.a(this.texture);
	}
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public org.andengine.c.f.a.a.b getMesh() {
		return this.mesh;
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	
	@Override
	public boolean a(float pX, float pY) {
		// Answers false for every point.
		return false;
	}
	
	@Override
	protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		super.a_(pGLState, pCamera);
		
		// z and A are inherited; the pGLState.a calls under z are matched by pGLState.b in c, and
		// mesh.a here pairs with mesh.b there.
		if(z) {
			pGLState.a();
			pGLState.a(x, y);
		}
		
		this.texture.d(pGLState);
		
		this.mesh.a(pGLState, A);
	}
	
	@Override
	protected void b(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		this.prepareDraw();
		// indexCount is the value set by the last flushBuffer, not the current spriteCount.
		this.mesh.a(GLES20.GL_TRIANGLES, this.indexCount);
		this.finishDraw();
	}
	
	@Override
	protected void c(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		this.mesh.b(pGLState, A);
		
		if(z) {
			pGLState.b();
		}
		super.c(pGLState, pCamera);
	}
	
	@Override
	public void d() {
		super.d();
		// Passes the stored texture to this.a again after super.d(), as the constructor does.
		this.a(this.texture);
	}
	
	@Override
	public void c() {
		super.c();
		
		if(this.mesh != null && this.mesh.d() && !this.mesh.p()) {
			this.mesh.c();
		}
	}
	
	protected void prepareDraw() {
	}
	
	protected void finishDraw() {
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	
	/** Adds a sprite to the batch. */
	public void draw (final org.andengine.c.f.e entity) {
		final org.andengine.opengl.c.d.b textureRegion = entity.g();
		// baseX and baseY receive entity.j() and entity.k(), and drawSprite uses them as width and
		// height in both branches.
		this.drawSprite(textureRegion, entity, entity.j(), entity.k(), entity.B().f());
	}

	/**
	 * Adds the entity to the batch if it is visible, transformed or as a plain rectangle.
	 */
	public void drawSprite (final org.andengine.opengl.c.d.b textureRegion, final c_2 entity, final float baseX, final float baseY, final float color) {
		// Returns before counting when q() is false, so a skipped entity adds nothing to
		// spriteCount.
		if (!entity.q()) return;
		if (entity.w()){
			this.drawTransformed(textureRegion, baseX, baseY, entity.H(), color);
		} else {
			this.drawRect(textureRegion, entity.h(), entity.i(), baseX, baseY, color);
		}
		spriteCount++;
	}
	
	
	/** Flush the batch to the gpu. */
	public void flush () {
		this.flushBuffer();
	}
	/** 
	 * Flush the draw buffer to the gpu.
	 */
	protected void flushBuffer () {
		// This must run before spriteCount is reset: 4 sprites give 24, and a second flush with no
		// new sprites sets it to 0.
		indexCount = spriteCount * 6;
		mesh.g();
		spriteCount = 0;
		mesh.a(0);
	}
	
	protected void assertTexture (final org.andengine.opengl.c.d.b textureRegion) {
		// Compares by reference, so a distinct texture object throws even if it is equal.
		if (textureRegion.c() != texture) {
			throw new IllegalArgumentException(
					"The supplied Texture does match the Texture of this SpriteBatch!");
		}
	}
	
	protected void drawTransformed (final org.andengine.opengl.c.d.b textureRegion, final float width, final float height,
			final org.andengine.f.a.g.a transform, final float color) {
		// Corners in the order (0,0), (0,height), (width,0), (width,height), written to the static
		// array that every instance shares.
		vertices[0] = 0.0f;			vertices[1] = 0.0f;
		vertices[2] = 0.0f;			vertices[3] = height;
		vertices[4] = width;		vertices[5] = 0.0f;
		vertices[6] = width;		vertices[7] = height;
		
		// The array is passed to transform.a, and the mesh then gets whatever values that call
		// leaves in it.
		transform.a(vertices);
		mesh.a(textureRegion, vertices[0], vertices[1], vertices[2], vertices[3], vertices[4], vertices[5], vertices[6], vertices[7], color);
	}

	protected void drawRect (final org.andengine.opengl.c.d.b textureRegion, final float x, final float y,
			final float width, final float height, final float color) {
		// Passes opposite corners, so x 10, y 20, width 32 and height 16 give 10,20 and 42,36.
		mesh.a(textureRegion, x, y, x + width, y + height, color);
	}
}
