/*
 * A shape drawn from its own vertex buffer, with five floats per vertex: x, y, z in slot 2, and
 * texture coordinates in slots 3 and 4. It has an optional texture region, from which u is derived
 * from x. The constructor fills texture coordinates and z through the TiledBufferCallbacks
 * methods, then calls g() on the buffer. SpriteGroup reads its origin, vertices and tile count to
 * copy it into a batch. Collision queries either throw or return false.
 */
package de.ixnevio.sprite;

import android.opengl.GLES20;

import org.andengine.opengl.b.b_2;
import org.andengine.opengl.d.a_2;

public class BufferedSprite extends org.andengine.c.e.c implements org.andengine.c.e.a {

    /**
     * Public so that SpriteGroup.drawSprite can read its tile count; n() and getVertexBuffer()
     * return the same object.
     */
    public final TiledBufferCallbacks vertexBuffer;
    /**
     * Value from DrawMode.getDrawMode(), passed together with vertexCount to the buffer in b.
     */
    private int drawMode;
    /**
     * Number of vertices handed to the buffer in b; the offsets constructor uses the length of the
     * x offset array.
     */
    private int vertexCount;

    // ===========================================================
    // Fields
    // ===========================================================

    private float rotation;

	protected org.andengine.opengl.c.d.b textureRegion;
    
    /**
     * Origin and size are kept here and returned by the h, i, j and k overrides instead of being
     * read from the superclass.
     */
    protected float originX;
	protected float originY;

    protected float width;
    protected float height;
	


    /**
     * The attributes are a_position with 2 GL_FLOAT, a_color with 4 normalized GL_UNSIGNED_BYTE,
     * and a_textureCoordinates with 2 GL_FLOAT. Together they span 8 + 4 + 8 = 20 bytes, the
     * five-float stride used by this package's buffers.
     */
    public static final org.andengine.opengl.d.a.c VERTEX_ATTRIBUTES = new org.andengine.opengl.d.a.d(3).a(0, "a_position", 2, GLES20.GL_FLOAT, false).a(1, "a_color", 4, GLES20.GL_UNSIGNED_BYTE, true).a(3, "a_textureCoordinates", 2, GLES20.GL_FLOAT, false).a();

    // ===========================================================
    // Constructors
    // ===========================================================

    @Override
	public org.andengine.opengl.d.c n() {
		return this.getVertexBuffer();
	}

	/**
	 * Texture coordinates are written before upload, and e() runs afterward to set z. This way
	 * every slot is filled before the final g() call on the buffer.
	 */
	public BufferedSprite(final float pX, final float pY, final float pWidth, final float pHeight, int pVertexCount, final DrawMode pDrawMode, final org.andengine.opengl.c.d.b pTextureRegion, final TiledBufferCallbacks pSpriteVertexBuffer) {
		super(pX, pY, pWidth, pHeight, b_2.a());

		this.drawMode = pDrawMode.getDrawMode();
		this.textureRegion = pTextureRegion;
        this.vertexBuffer = pSpriteVertexBuffer;
        this.vertexCount = pVertexCount;

        

        // Without a region, the texture-coordinate slots keep whatever the vertex data already
        // held.
        if (pTextureRegion != null){
            this.b(true);
            this.b(pTextureRegion);
            this.refreshTexCoords(); 
        }

        this.originX = pX;
        this.originY = pY;

        this.width = pWidth;
        this.height = pHeight;

        this.uploadVertices();
        // e() is overridden below to write this sprite's z value into each vertex.
        this.e();

        pSpriteVertexBuffer.g();

        
        this.b(true);
	}


	/**
	 * Example: x offsets {0, 10} and y offsets {0, 5} give {0,0,0,0,0, 10,5,0,0,0}. Slots 2 to 4
	 * stay 0 until z and texture coordinates are written. The assert only runs when assertions are
	 * enabled.
	 */
	protected static float[] interleave(final float[] arrayA, final float[] arrayB){
		assert arrayA.length == arrayB.length;
		final float result[] = new float[5*arrayA.length];
		interleaveInto(arrayA, arrayB, result);
		return result;
	}

	protected static void interleaveInto(final float[] arrayA,
			final float[] arrayB, final float[] result) {
		for (int i = 0; i < arrayA.length; i++) {
			result[i*5 + 0] = arrayA[i];
			result[i*5 + 1] = arrayB[i];
		}
	}
	
	/**
	 * One vertex per offset pair. pX_offsets.length serves as both vertex count and tile count, so
	 * pY_offsets must be at least that long or interleaving throws ArrayIndexOutOfBoundsException.
	 */
	public BufferedSprite(final float pX, final float pY, final float pWidth, final float pHeight, final float[] pX_offsets, final float[] pY_offsets, final DrawMode pDrawMode, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final a_2 pDrawType) {
        this(pX, pY, pWidth, pHeight, pX_offsets.length, pDrawMode, pTextureRegion, new TiledVertexBuffer(pVertexBufferObjectManager, interleave(pX_offsets, pY_offsets), pX_offsets.length, pDrawType, true, VERTEX_ATTRIBUTES));
		
	}

	public float[] getVertices(){
	    return this.vertexBuffer.b();
	}

	public org.andengine.opengl.c.d.b getTextureRegion() {
		return this.textureRegion;
	}
    
    public TiledBufferCallbacks getVertexBuffer(){
        return vertexBuffer;
    }



    @Override
	public void d() {
		super.d();
		if (this.textureRegion != null) {
			this.a(this.getTextureRegion().c());
		}
	}
    
    /**
     * The superclass runs first here. The post-draw override c mirrors this by calling the buffer
     * before its superclass.
     */
    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {

        super.a_(pGLState, pCamera);

         /* Draw textures. */
        if (this.textureRegion != null) {
            this.textureRegion.c().d(pGLState);
        }

        /* Draw vertex buffer. */
        this.vertexBuffer.a(pGLState, A);
    }

    @Override
    protected void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera){
        vertexBuffer.a(drawMode, vertexCount);
    }

    @Override
    protected void c(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {


        this.vertexBuffer.b(pGLState, A);

        super.c(pGLState, pCamera);
    }

    @Override
    protected void e() {
        this.vertexBuffer.updateZ(this);
    }

    protected void uploadVertices(){
        this.vertexBuffer.upload(this);
    }

    protected void refreshTexCoords(){
        this.vertexBuffer.updateTexCoords(this);
    }

    
    /**
     * Point containment is not available; calling it always throws.
     */
    @Override
    @Deprecated
    public boolean a(final float pX, final float pY) {
            throw new org.andengine.f.f.b();
    }

    /* Collision checks are not supported. */
    @Override
    public boolean a(final org.andengine.c.e.b pOtherShape) {
        if(pOtherShape instanceof org.andengine.c.c.a_2) {
            return false;
        } else if(pOtherShape instanceof org.andengine.c.e.c) {
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean a(final org.andengine.b.a.b pOtherCamera) {
            return false;
    }


    @Override
    public float h() {
		return this.originX;
	}

    @Override
    public float i() {
		return this.originY;
	}


    @Override
    public float j() {
		return this.width;
	}

    @Override
    public float k() {
		return this.height;
	}
    
    /**
     * Width scaled by the inherited ao; m does the same with height and ap.
     */
    @Override
    public float l() {
		return this.j() * ao;
	}

    @Override
    public float m() {
		return this.k() * ap;
	}
    

}
