/*
 * Counterpart of RankCounter, placed in the world record row; each frame it adds 100 times the
 * elapsed seconds to its u() value.
 */
package de.ixnevio.screens;

class WorldRecordCounter extends org.andengine.c.f.e
{

	final LevelScoreScene level;

	WorldRecordCounter(LevelScoreScene level, float pX, float pY, org.andengine.opengl.c.d.b sprite, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, sprite, pVertexBufferObjectManager);
		this.level = level;
	}

	@Override
	protected void a(float pSecondsElapsed)
	{
		super.a(pSecondsElapsed);
		f(u() + 100*pSecondsElapsed);
	}
}
