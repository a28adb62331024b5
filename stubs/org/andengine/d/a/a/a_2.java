// Stand-in for AndEngine Box2D extension PhysicsConnector (obfuscated d.a.a.a_2): moves a top-left-placed shape onto its body.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class a_2 implements org.andengine.b.b.d {

	protected final org.andengine.c.e.a a;
	protected final Body b;
	protected final boolean c;
	protected final boolean d;
	protected final float e;

	// PhysicsConnector(shape, body, updatePosition, updateRotation) at the game's ratio of 40 px per metre.
	public a_2(org.andengine.c.e.a shape, Body body, boolean updatePosition, boolean updateRotation) {
		this.a = shape;
		this.b = body;
		this.c = updatePosition;
		this.d = updateRotation;
		// AndEngine's PhysicsConnector defaults to 32 px per metre, but this stub always uses 40.
		this.e = org.andengine.d.a.a.c.PIXEL_TO_METER_RATIO;
	}

	// onUpdate: body centre (metres) * ratio, minus half the shape's size, is the shape's top-left corner.
	@Override
	public void a_(float secondsElapsed) {
		if (this.c) {
			final Vector2 position = this.b.getPosition();
			this.a.b(position.x * this.e - this.a.j() * 0.5f, position.y * this.e - this.a.k() * 0.5f);
		}
		if (this.d) {
			this.a.f((float) Math.toDegrees(this.b.getAngle()));
		}
	}

	@Override
	public void d() {
	}
}
