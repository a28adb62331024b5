// Stand-in for AndEngine Box2D extension PhysicsWorld (obfuscated d.a.a.d): a real libGDX Box2D World stepped each tick.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class d implements org.andengine.b.b.d {

	// Field order and meaning as PhysicsWorldStepper reads them.
	protected final b a;                        // connectors, updated after the step
	protected final org.andengine.b.b.d b;      // runnables, run before the step
	protected final World c;
	protected final int d;                      // velocity iterations
	protected final int e;                      // position iterations

	private final Runnables runnables = new Runnables();
	private final Array<Body> bodyScratch = new Array<Body>();
	private final Array<Joint> jointScratch = new Array<Joint>();

	public d(Vector2 gravity, boolean allowSleep, int velocityIterations, int positionIterations) {
		this.a = new b();
		this.b = this.runnables;
		this.c = new World(gravity, allowSleep);
		this.d = velocityIterations;
		this.e = positionIterations;
	}

	// onUpdate: one step of the elapsed time, then the connectors move their shapes.
	@Override
	public void a_(float secondsElapsed) {
		this.b.a_(secondsElapsed);
		this.c.step(secondsElapsed, this.d, this.e);
		this.a.a_(secondsElapsed);
	}

	// reset: nothing to reset.
	@Override
	public void d() {
	}

	// registerPhysicsConnector
	public void a(a_2 connector) {
		this.a.add(connector);
	}

	// setContactListener
	public void a(ContactListener listener) {
		this.c.setContactListener(listener);
	}

	// setContinuousPhysics (GameScene passes true, Box2D's default)
	public void a(boolean continuous) {
		this.c.setContinuousPhysics(continuous);
	}

	// createBody. Box2D aborts the JVM on a create inside the step, so that is an exception here.
	public Body a(BodyDef def) {
		checkUnlocked("createBody");
		return this.c.createBody(def);
	}

	// createJoint
	public Joint a(JointDef def) {
		checkUnlocked("createJoint");
		return this.c.createJoint(def);
	}

	// destroyBody (with its joints and connectors). Asked for inside the step (a contact callback),
	// it waits for the start of the next update; a body already gone is skipped.
	public void a(final Body body) {
		// AndEngine's PhysicsWorld passes destroyBody straight to Box2D. Deferring it during the
		// step, the liveness check and dropping the body's connectors are this stub's own.
		if (this.c.isLocked()) {
			this.runnables.post(new Runnable() {
				@Override
				public void run() {
					a(body);
				}
			});
			return;
		}
		if (!isAlive(body)) {
			return;
		}
		this.a.removeConnectorsOf(body);
		this.c.destroyBody(body);
	}

	// destroyJoint, deferred and guarded like destroyBody.
	public void a(final Joint joint) {
		// AndEngine destroys the joint at once even inside the step. This stub posts it to the
		// next update, and a joint already gone is skipped.
		if (this.c.isLocked()) {
			this.runnables.post(new Runnable() {
				@Override
				public void run() {
					a(joint);
				}
			});
			return;
		}
		if (!isAlive(joint)) {
			return;
		}
		this.c.destroyJoint(joint);
	}

	// getBodies: a snapshot, so destroying while iterating is safe.
	public Iterator<Body> a() {
		this.bodyScratch.clear();
		this.c.getBodies(this.bodyScratch);
		final ArrayList<Body> list = new ArrayList<Body>(this.bodyScratch.size);
		for (int i = 0; i < this.bodyScratch.size; i++) {
			list.add(this.bodyScratch.get(i));
		}
		this.bodyScratch.clear();
		return list.iterator();
	}

	// getJoints: a snapshot.
	public Iterator<Joint> b() {
		this.jointScratch.clear();
		this.c.getJoints(this.jointScratch);
		final ArrayList<Joint> list = new ArrayList<Joint>(this.jointScratch.size);
		for (int i = 0; i < this.jointScratch.size; i++) {
			list.add(this.jointScratch.get(i));
		}
		this.jointScratch.clear();
		return list.iterator();
	}

	private boolean isAlive(Body body) {
		if (body == null) {
			return false;
		}
		this.bodyScratch.clear();
		this.c.getBodies(this.bodyScratch);
		final boolean alive = this.bodyScratch.contains(body, true);
		this.bodyScratch.clear();
		return alive;
	}

	private boolean isAlive(Joint joint) {
		if (joint == null) {
			return false;
		}
		this.jointScratch.clear();
		this.c.getJoints(this.jointScratch);
		final boolean alive = this.jointScratch.contains(joint, true);
		this.jointScratch.clear();
		return alive;
	}

	private void checkUnlocked(String what) {
		if (this.c.isLocked()) {
			throw new IllegalStateException(what + " during the physics step (Box2D would abort)");
		}
	}

	// RunnableHandler: runs what was posted, once, at the next update.
	private static final class Runnables implements org.andengine.b.b.d {
		private final ArrayList<Runnable> queue = new ArrayList<Runnable>();

		void post(Runnable runnable) {
			this.queue.add(runnable);
		}

		@Override
		public void a_(float secondsElapsed) {
			if (this.queue.isEmpty()) {
				return;
			}
			final ArrayList<Runnable> now = new ArrayList<Runnable>(this.queue);
			this.queue.clear();
			for (Runnable runnable : now) {
				runnable.run();
			}
		}

		@Override
		public void d() {
			this.queue.clear();
		}
	}
}
