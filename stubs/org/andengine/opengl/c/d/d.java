// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.region.TextureRegion (obfuscated name opengl.c.d.d): a rectangle of a texture.
package org.andengine.opengl.c.d;

public class d implements b {
	private final org.andengine.opengl.c.a_2 texture;
	private float textureX, textureY, textureWidth, textureHeight;
	private final boolean rotated;

	public d(final org.andengine.opengl.c.a_2 pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight) {
		this(pTexture, pTextureX, pTextureY, pTextureWidth, pTextureHeight, false);
	}

	public d(final org.andengine.opengl.c.a_2 pTexture, final float pTextureX, final float pTextureY, final float pTextureWidth, final float pTextureHeight, final boolean pRotated) {
		this.texture = pTexture;
		this.textureX = pTextureX;
		this.textureY = pTextureY;
		this.textureWidth = pTextureWidth;
		this.textureHeight = pTextureHeight;
		this.rotated = pRotated;
	}

	@Override
	public org.andengine.opengl.c.a_2 c() { return this.texture; }

	// A rotated region is stored turned by 90 degrees, so its width is the stored height.
	@Override
	public float d() { return this.rotated ? this.textureHeight : this.textureWidth; }

	@Override
	public float e() { return this.rotated ? this.textureWidth : this.textureHeight; }

	/**
	 * This only stores the new width, unlike AndEngine's TextureRegion, which also recomputes its
	 * U and V coordinates from the texture size.
	 */
	@Override
	public void a(final float pTextureWidth) { this.textureWidth = pTextureWidth; }

	@Override
	public String toString() {
		return "TextureRegion[x=" + this.textureX + ", y=" + this.textureY + ", w=" + d() + ", h=" + e() + "]";
	}
}
