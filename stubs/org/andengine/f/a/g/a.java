// Stand-in for AndEngine GLES2 org.andengine.util.adt.transformation.Transformation (obfuscated name f.a.g.a): a 2D affine matrix.
package org.andengine.f.a.g;

/**
 * An affine matrix in which each post operation is applied after the current transform, and
 * transform maps x,y pairs in place.
 */
public class a {
	// x' = a*x + c*y + tx ; y' = b*x + d*y + ty
	private float a = 1, b, c, d = 1, tx, ty;

	public a() {
	}

	public a postTranslate(final float pX, final float pY) {
		this.tx += pX;
		this.ty += pY;
		return this;
	}

	public a postScale(final float pScaleX, final float pScaleY) {
		this.a *= pScaleX; this.c *= pScaleX; this.tx *= pScaleX;
		this.b *= pScaleY; this.d *= pScaleY; this.ty *= pScaleY;
		return this;
	}

	// Rotation in degrees, clockwise on screen (y points down), as AndEngine rotates.
	public a postRotate(final float pDegrees) {
		final double rad = Math.toRadians(pDegrees);
		final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		final float na = this.a * cos - this.b * sin, nb = this.a * sin + this.b * cos;
		final float nc = this.c * cos - this.d * sin, nd = this.c * sin + this.d * cos;
		final float ntx = this.tx * cos - this.ty * sin, nty = this.tx * sin + this.ty * cos;
		this.a = na; this.b = nb; this.c = nc; this.d = nd; this.tx = ntx; this.ty = nty;
		return this;
	}

	// this = this followed by pOther.
	public a postConcat(final a pOther) {
		final float na = this.a * pOther.a + this.b * pOther.c;
		final float nb = this.a * pOther.b + this.b * pOther.d;
		final float nc = this.c * pOther.a + this.d * pOther.c;
		final float nd = this.c * pOther.b + this.d * pOther.d;
		final float ntx = this.tx * pOther.a + this.ty * pOther.c + pOther.tx;
		final float nty = this.tx * pOther.b + this.ty * pOther.d + pOther.ty;
		this.a = na; this.b = nb; this.c = nc; this.d = nd; this.tx = ntx; this.ty = nty;
		return this;
	}

	public a invert() {
		final float det = this.a * this.d - this.b * this.c;
		if (det == 0) {
			return this;
		}
		final float na = this.d / det, nb = -this.b / det, nc = -this.c / det, nd = this.a / det;
		final float ntx = -(this.tx * na + this.ty * nc), nty = -(this.tx * nb + this.ty * nd);
		this.a = na; this.b = nb; this.c = nc; this.d = nd; this.tx = ntx; this.ty = nty;
		return this;
	}

	// transform(float[]): transforms x,y pairs in place.
	public void a(final float[] pVertices) {
		for (int i = 0; i + 1 < pVertices.length; i += 2) {
			final float x = pVertices[i], y = pVertices[i + 1];
			pVertices[i] = this.a * x + this.c * y + this.tx;
			pVertices[i + 1] = this.b * x + this.d * y + this.ty;
		}
	}
}
