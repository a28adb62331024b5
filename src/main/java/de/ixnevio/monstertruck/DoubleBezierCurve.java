package de.ixnevio.monstertruck;

/**
 * A ground piece between two cubic Bezier curves read from a doublebezier element: the upper
 * curve runs from (x1, y1) to (x4, y4), the lower one from (bx1, by1) to (bx4, by4).
 */
public class DoubleBezierCurve {

	public float x1, y1, x2, y2, x3, y3, x4, y4;

	/**
	 * Same point order as the upper curve: b1 and b4 are the ends, b2 and b3 the controls.
	 */
	public float bx1, by1, bx2, by2, bx3, by3, bx4, by4;

	public float deltaX;

	public boolean body;

	public boolean cave;

}
