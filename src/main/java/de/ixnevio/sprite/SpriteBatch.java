/*
 * A sprite batch that rebuilds its buffer only after requestFlush. The next needsFlush call clears
 * the flag, copies each child with q() true into the buffer through drawSprite, and returns true,
 * which makes the pre-draw step of AbstractSpriteBatch call flush. Children must be BufferedSprite
 * instances, and the overridden a rejects others.
 */
package de.ixnevio.sprite;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a_2;

public class SpriteBatch extends AbstractSpriteBatch {

	// Dirty flag to indicate when we are waiting to flush
	private boolean flushRequested = false;

	public SpriteBatch(a_2 pTextureAtlas, int pCapacity,
			org.andengine.opengl.d.e pDefaultBufferObjectManager) {
		super(pTextureAtlas, pCapacity, pDefaultBufferObjectManager);
		this.h(false);
	}


	// ---------------------------------------------
	// Public API
	// ---------------------------------------------

	/**
	 * @deprecated Use {@link #addSprite(BufferedSprite)} instead.
	 */
	@Override
	@Deprecated
	public void a(final c_2 pChild) {
		if (pChild instanceof BufferedSprite) {
            this.addSprite((BufferedSprite)pChild);
		} else {
            throw new IllegalArgumentException(
                            "A "
                                            + SpriteBatch.class.getSimpleName()
                                            + " can only handle children of type Sprite or subclasses of Sprite, like TiledSprite or AnimatedSprite.");
		}
	}
	
    public void addSprite(BufferedSprite pChild){
        // Calls super.a explicitly; calling the overridden a here would loop back into addSprite
        // without end.
        super.a((org.andengine.c.c_2) pChild);
    }

	/**
	 * Flag that the batch triangles should get recalculated because something changed.
	 */
	public void requestFlush() {
		this.flushRequested = true;
	}
    @Override
	protected boolean needsFlush() {
            boolean result = false;
		if (this.flushRequested) {
			this.flushRequested = false;
			/* Regenerate all the buffers. */
			
			final org.andengine.f.a.c.d<c_2> childrenCopy = this.ah;
			// With no child list the flag is still cleared, but false is returned, so no flush
			// happens.
			if(childrenCopy != null){
			    final int childCount = childrenCopy.size();

			    for(int i = 0; i < childCount; i++) {
			    	
			    	// Every child must be a BufferedSprite, or this cast throws
			    	// ClassCastException. Example: three children with q() true raise spriteCount
			    	// to 3, and the flush then sets drawCount to 96.
			    	final BufferedSprite child = (BufferedSprite)childrenCopy.get(i);
		                if(child.q()) {
		                	this.drawSprite(child, 100f ,100f);
		                }
			    }

                result = true;
			}
		}
            return result;
	}

}
