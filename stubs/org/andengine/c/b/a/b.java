// Stand-in for AndEngine GLES2 org.andengine.entity.particle.emitter.IParticleEmitter (name chosen by the alphabetical scheme: c.b.a.b).
package org.andengine.c.b.a;

public interface b {
	// Writes the spawn point into pOffset[0], pOffset[1].
	void getPositionOffset(float[] pOffset);
}
