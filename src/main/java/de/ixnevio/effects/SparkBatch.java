package de.ixnevio.effects;

/**
 * The sprites of a level's other track objects (not front objects or pickups), batched like its
 * bridge planks.
 */
public class SparkBatch extends org.andengine.c.f.a.c {

	/**
	 * All three arguments go straight to the superclass.
	 */
	public SparkBatch(org.andengine.opengl.c.a_2 pTexture, int pCapacity, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pTexture, pCapacity, pVertexBufferObjectManager);
	}
}
