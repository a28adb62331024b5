// Stand-in for AndEngine GLES2 org.andengine.entity.particle.modifier.IParticleModifier (name chosen by the alphabetical scheme: c.b.c.e).
package org.andengine.c.b.c;

public interface e extends org.andengine.c.b.b.d {
	void onUpdateParticle(org.andengine.c.b.d pParticle);
}
