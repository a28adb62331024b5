package de.ixnevio.sprite;

import org.andengine.opengl.c.a_2;

/**
 * An abstract class for managing sprites in a vertex buffer.
 */

public abstract class AbstractSpriteBatch extends SpriteGroup {

    /**
     * Create a new sprite batch for the given texture.
     */
    public AbstractSpriteBatch(final a_2 pTexture,
            final int pCapacity, final org.andengine.opengl.d.e pDefaultBufferObjectManager) {
        super(pTexture, pCapacity, pDefaultBufferObjectManager,
                org.andengine.opengl.d.a_2.STATIC);
    }

    /**
     * Runs the flush before the superclass step, so drawCount and the vertex data are already up
     * to date when that step draws.
     */
    @Override
    protected void a_(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera) {
        if (this.needsFlush()) {
            this.flush();
        }
        super.a_(pGLState, pCamera);
    }

    /**
     * Return true when the batch must be rebuilt; this is checked once on every call of a_().
     */
    protected abstract boolean needsFlush();
}
