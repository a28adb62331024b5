// Stand-in for AndEngine Box2D extension util.Vector2Pool (obfuscated d.a.a.a.a): fresh vectors, nothing reused.
package org.andengine.d.a.a.a;

import com.badlogic.gdx.math.Vector2;

public final class a {

	private a() {
	}

	// obtain()
	public static Vector2 a() {
		return new Vector2();
	}

	// obtain(x, y)
	public static Vector2 a(float x, float y) {
		return new Vector2(x, y);
	}

	// recycle(Vector2): nothing is kept; obtain always makes a fresh vector.
	public static void a(Vector2 vector) {
	}
}
