// Stand-in for AndEngine Box2D extension PhysicsFactory under its real name (VehicleConfig imports it); same as d.a.a.c.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class PhysicsFactory {

	private PhysicsFactory() {
	}

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction) {
		return org.andengine.d.a.a.c.a(density, elasticity, friction);
	}
}
