/*
 * Batches the vertex sets of many BufferedSprites into one shared buffer and draws them as a
 * single triangle strip with one texture. drawSprite appends a sprite at its origin and z through
 * the VertexWriter and counts it. flush sets drawCount to 32 vertices per sprite, calls g() on the
 * buffer, and rewinds the count and write offset so the next batch overwrites from the start.
 */
package de.ixnevio.sprite;

import android.opengl.GLES20;

import org.andengine.opengl.b.b_2;
import org.andengine.opengl.c.a_2;

public class SpriteGroup extends org.andengine.c.e.d{
    // ===========================================================
    // Constants
    // ===========================================================

    private static final float[] SCRATCH_VERTICES = new float[8];
    private static final org.andengine.f.a.g.a SCRATCH_POOL = new org.andengine.f.a.g.a();

    public static final org.andengine.opengl.d.a.c VERTEX_ATTRIBUTES = new org.andengine.opengl.d.a.d(3).a(0, "a_position", 2, GLES20.GL_FLOAT, false).a(1, "a_color", 4, GLES20.GL_UNSIGNED_BYTE, true).a(3, "a_textureCoordinates", 2, GLES20.GL_FLOAT, false).a();

    // ===========================================================
    // Fields
    // ===========================================================

    protected int drawCount;
    
    /**
     * Number of sprites one batch is sized for between flushes.
     */
    protected final int capacity;
    protected int spriteCount;
    protected a_2 texture;
    /**
     * Receives appended sprites; its write offset is only reset in submitBatch.
     */
    protected final VertexWriter buffer;

    // ===========================================================
    // Constructors
    // ===========================================================

    @Override
	public org.andengine.opengl.d.c n() {
		return this.getBuffer();
	}
    
    public SpriteGroup(final a_2 pTexture, final int pCapacity, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.opengl.d.a_2 pDrawType) {
            // Example: a capacity of 10 gives 1600 floats, room for 10 sprites of 32 five-float
            // vertices. Drawing more sprites before a flush needs more room than that.
            this(pTexture, pCapacity, new SpriteVertexBuffer(pVertexBufferObjectManager, 5*pCapacity*32, pDrawType, true, VERTEX_ATTRIBUTES));
    }

    public SpriteGroup(final a_2 pTexture, final int pCapacity, final VertexWriter pSpriteVertexBuffer) {
            this(pTexture, pCapacity, pSpriteVertexBuffer, b_2.a());
    }

    public SpriteGroup(final a_2 pTexture, final int pCapacity, final VertexWriter pSpriteVertexBuffer, final org.andengine.opengl.b.g pShaderProgram) {
            this(0, 0, pTexture, pCapacity, pSpriteVertexBuffer, pShaderProgram);
    }

    public SpriteGroup(final float pX, final float pY, final a_2 pTexture, final int pCapacity, final VertexWriter pSpriteVertexBuffer, final org.andengine.opengl.b.g pShaderProgram) {
            super(pX, pY, pShaderProgram);

            this.texture = pTexture;
            this.capacity = pCapacity;
            this.buffer = pSpriteVertexBuffer;

            this.b(true);

            this.a(pTexture);
    }

    public VertexWriter getBuffer() {
            return this.buffer;
    }

    @Override
    public boolean a(final float pX, final float pY) {
            return false;
    }

    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {

        super.a_(pGLState, pCamera);

        // The pGLState calls under z here pair with pGLState.b() under z in c.
        if(z){

            pGLState.a();
            pGLState.a(this.x, this.y);
        }

         /* Draw textures. */
        this.texture.d(pGLState);

        /* Draw vertex buffer. */
        this.buffer.a(pGLState, A);
    }

    @Override
    protected void b(org.andengine.opengl.util.e pGLState, org.andengine.b.a.b pCamera){
        this.onBatchBegin();
        // drawCount comes from the last submitBatch, so sprites appended since then do not appear
        // until the next flush.
        this.buffer.a(GLES20.GL_TRIANGLE_STRIP, drawCount);
        this.onBatchEnd();
    }

    @Override
    protected void c(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {


        this.buffer.b(pGLState, A);

        if(z)
                pGLState.b();

        super.c(pGLState, pCamera);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void d() {
            super.d();

            this.a(this.texture);
    }

    @Override
    public void c() {
            super.c();

            if(this.buffer != null && this.buffer.d() && !this.buffer.p())
                    this.buffer.c();
    }

    /**
     * Empty hooks around the strip draw call, for subclasses to override.
     */
    protected void onBatchBegin(){

    }

    protected void onBatchEnd(){

    };

    /* Main drawing method */
    public void drawSprite(final BufferedSprite pSprite, float pX0, float pY0){
        // The sprite's own vertices are placed at its origin from h() and i(), with z taken from
        // B().f().
        this.appendVertices(pSprite.h(), pSprite.i(), pSprite.getVertices(), pSprite.vertexBuffer.getTileCount(), pSprite.B().f());
        this.spriteCount++;
    }

    private void appendVertices(float pX0, float pY0, float vertices[], int vertexCount, float pZ) {
        buffer.writeVertices(pX0, pY0, vertices, vertexCount, pZ);
    }

    public void flush(){
        this.submitBatch();
    }

    protected void submitBatch(){
        
        // This must be computed before spriteCount is reset below. Example: 3 sprites give 96
        // vertices.
        this.drawCount = this.spriteCount * 32;
        
        this.buffer.g();

        // Rewinding count and offset makes the next round of drawSprite overwrite the buffer from
        // the start.
        this.spriteCount = 0;
        this.buffer.setOffset(0);
    }
}
