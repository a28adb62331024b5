// Stand-in for AndEngine GLES2 org.andengine.entity.particle.initializer.IParticleInitializer (name chosen by the alphabetical scheme: c.b.b.d).
package org.andengine.c.b.b;

public interface d {
	void onInitializeParticle(org.andengine.c.b.d pParticle);
}
