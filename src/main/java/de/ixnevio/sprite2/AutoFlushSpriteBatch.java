/*
 * A SpriteBatch with a DYNAMIC buffer that can flush itself: subclasses implement needsFlush, and
 * the overridden a_ consults it before the superclass step.
 */
package de.ixnevio.sprite2;

import org.andengine.opengl.c.a_2;
import org.andengine.opengl.d.e;

public abstract class AutoFlushSpriteBatch extends SpriteBatch {

	// ===========================================================
	// Constructors
	// ===========================================================

	public AutoFlushSpriteBatch(final a_2 pTexture, final int pCapacity, final e pVertexBufferObjectManager) {
		super(pTexture, pCapacity, pVertexBufferObjectManager, org.andengine.opengl.d.a_2.DYNAMIC);
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	/**
	 * Calls flush() first if needsFlush() returns true.
	 */
	@Override
	protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		if(this.needsFlush()){
			// Flushing here sets indexCount from the sprites added since the last flush before
			// SpriteBatch's own a_ runs.
			this.flush();
		}
		super.a_(pGLState, pCamera);
	}
	
	/**
	 * @return <code>true</code> when flush() should be called
	 */
	abstract protected boolean needsFlush();

}
