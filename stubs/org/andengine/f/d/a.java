// Stand-in for AndEngine GLES2 org.andengine.util.color.Color (obfuscated name f.d.a): plain rgba values.
package org.andengine.f.d;

public class a {
	private float red, green, blue, alpha;

	public a(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public a(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		set(pRed, pGreen, pBlue, pAlpha);
	}

	public void set(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
		this.alpha = pAlpha;
	}

	public float getRed() { return this.red; }
	public float getGreen() { return this.green; }
	public float getBlue() { return this.blue; }
	public float getAlpha() { return this.alpha; }

	// getABGRPackedFloat(): the colour as one float, as the vertex buffers store it.
	public float f() {
		final int packed = ((int) (255 * this.alpha) << 24) | ((int) (255 * this.blue) << 16) | ((int) (255 * this.green) << 8) | (int) (255 * this.red);
		return Float.intBitsToFloat(packed & 0xFEFFFFFF);
	}

	@Override
	public String toString() {
		return "[r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ", a=" + this.alpha + "]";
	}
}
