package de.ixnevio.effects;

/**
 * The spark sprites a level shows, batched like its smoke particles.
 */
public class SparkBatch extends org.andengine.c.f.a.c {

	public SparkBatch(org.andengine.opengl.c.a_2 pTexture, int pCapacity, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pTexture, pCapacity, pVertexBufferObjectManager);
	}
}
