package de.ixnevio.monstertruck;

/**
 * One cubic Bezier road segment read from a bezier element: start point (x1, y1), control points
 * (x2, y2) and (x3, y3), end point (x4, y4).
 */
public class BezierCurve {

	/**
	 * Points 1 and 4 lie on the curve; points 2 and 3 only pull it.
	 */
	public float x1, y1, x2, y2, x3, y3, x4, y4;

	public float deltaX;

	public boolean start;

	public boolean finish;

	public boolean bridge;

}
