// Stand-in for AndEngine Box2D extension PhysicsConnectorManager (obfuscated d.a.a.b): updates every connector after the step.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

public class b extends ArrayList<a_2> implements org.andengine.b.b.d {

	@Override
	public void a_(float secondsElapsed) {
		for (int i = 0; i < size(); i++) {
			get(i).a_(secondsElapsed);
		}
	}

	@Override
	public void d() {
	}

	// Drops the connectors of a body that is being destroyed (they would read freed native memory).
	void removeConnectorsOf(Body body) {
		for (int i = size() - 1; i >= 0; i--) {
			if (get(i).b == body) {
				remove(i);
			}
		}
	}
}
