// Stand-in for AndEngine GLES2 org.andengine.entity.shape.IAreaShape (obfuscated name c.e.a).
package org.andengine.c.e;

public interface a extends b {
	// getWidth(), getHeight(), getWidthScaled(), getHeightScaled()
	float j();

	float k();

	float l();

	float m();
}
