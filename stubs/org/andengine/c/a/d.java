// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.IEntityModifier (name chosen by the alphabetical scheme: c.a.d).
package org.andengine.c.a;

public interface d extends org.andengine.f.h.f<org.andengine.c.c_2> {
}
