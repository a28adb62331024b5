/*
 * Sprite for the near background tile that GameScene puts into its scrolling layer with
 * backgroundRegion2. It keeps the scene it was given, and after the inherited a_ call with the
 * same GL state and camera it calls d() on that GL state.
 */
package de.ixnevio.monstertruck;

class NearBackgroundSprite extends org.andengine.c.f.e {

    final GameScene gameScene;

    NearBackgroundSprite(final GameScene game, final float pX, final float pY, final org.andengine.opengl.c.d.b pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.opengl.b.g pShaderProgram) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pShaderProgram);

        gameScene = game;
    }

    @Override
    protected void a_(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
        super.a_(pGLState, pCamera);

        pGLState.d();
    }
}
