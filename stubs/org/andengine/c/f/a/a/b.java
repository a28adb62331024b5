// Stand-in for AndEngine GLES2 org.andengine.entity.sprite.batch.vbo.ISpriteBatchVertexBufferObject (obfuscated name c.f.a.a.b).
package org.andengine.c.f.a.a;

public interface b extends org.andengine.opengl.d.c {
	// setIndex(int)
	void a(int pIndex);

	// addWithPackedColor(region, x1, y1, x2, y2, packedColor)
	void a(org.andengine.opengl.c.d.b pTextureRegion, float pX1, float pY1, float pX2, float pY2, float pColorABGRPackedInt);

	// addWithPackedColor(region, x1, y1, x2, y2, x3, y3, x4, y4, packedColor)
	void a(org.andengine.opengl.c.d.b pTextureRegion, float pX1, float pY1, float pX2, float pY2, float pX3, float pY3, float pX4, float pY4, float pColorABGRPackedInt);
}
