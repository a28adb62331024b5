// Stand-in for AndEngine Box2D extension PhysicsFactory (obfuscated d.a.a.c): fixture defs and bodies for shapes and outlines.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c {

	// The game converts 40 px to 1 m everywhere (BodyLoader, TrackManager, joint anchors).
	static final float PIXEL_TO_METER_RATIO = 40f;

	private static final int MAX_POLYGON_VERTICES = 8;  // Box2D aborts the JVM past this
	private static final double WELD = 0.01;            // metres; Box2D merges points closer than 0.0025
	private static final double MIN_AREA = 1e-4;        // square metres; Box2D aborts on a polygon without area
	private static final double MIN_HALF_SIZE = 0.0025; // metres
	private static final double EPSILON = 1e-9;

	private c() {
	}

	// createFixtureDef(density, elasticity, friction)
	public static FixtureDef a(float density, float elasticity, float friction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	// createBoxBody: a box of the shape's scaled size, centred on the shape, turned by its rotation.
	public static Body a(d physicsWorld, org.andengine.c.e.a shape, BodyType type, FixtureDef fixtureDef) {
		final Body body = createBodyAt(physicsWorld, shape, type);
		final PolygonShape box = new PolygonShape();
		box.setAsBox(halfSize(shape.l()), halfSize(shape.m()));
		addFixture(body, fixtureDef, box);
		return body;
	}

	// createCircleBody: a circle of half the shape's scaled width, centred on the shape.
	public static Body b(d physicsWorld, org.andengine.c.e.a shape, BodyType type, FixtureDef fixtureDef) {
		final Body body = createBodyAt(physicsWorld, shape, type);
		final CircleShape circle = new CircleShape();
		circle.setRadius(halfSize(shape.l()));
		addFixture(body, fixtureDef, circle);
		return body;
	}

	// Body from a point list already in metres (the ratio is not applied). A closed outline (last point
	// = first, as TrackManager builds the ground spans) becomes convex pieces of at most 8 vertices
	// covering the same area; an open list (GroundBuilder's road curve) becomes a chain of edges along
	// the points. The body sits at the first point with the fixtures relative to it: Box2D works in
	// floats, and far from the origin small pieces would lose their area to rounding (and abort).
	public static Body a(d physicsWorld, Vector2[] vertices, BodyType type, FixtureDef fixtureDef, float pixelToMeterRatio) {
		final List<double[]> points = new ArrayList<double[]>();
		for (Vector2 vertex : vertices) {
			if (vertex == null) {
				continue;
			}
			final double[] point = { vertex.x, vertex.y };
			if (points.isEmpty() || distance(points.get(points.size() - 1), point) >= WELD) {
				points.add(point);
			}
		}
		boolean closed = false;
		while (points.size() > 2 && distance(points.get(0), points.get(points.size() - 1)) < WELD) {
			points.remove(points.size() - 1);
			closed = true;
		}

		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		final double originX = points.isEmpty() ? 0 : points.get(0)[0];
		final double originY = points.isEmpty() ? 0 : points.get(0)[1];
		bodyDef.position.set((float) originX, (float) originY);
		final Body body = physicsWorld.a(bodyDef);
		final List<double[]> local = new ArrayList<double[]>();
		for (double[] point : points) {
			local.add(new double[] { point[0] - (float) originX, point[1] - (float) originY });
		}

		if (closed) {
			for (List<double[]> piece : convexPieces(local)) {
				addPolygon(body, fixtureDef, piece);
			}
		} else if (local.size() >= 2) {
			final Vector2[] chainPoints = new Vector2[local.size()];
			for (int i = 0; i < chainPoints.length; i++) {
				chainPoints[i] = new Vector2((float) local.get(i)[0], (float) local.get(i)[1]);
			}
			final ChainShape chain = new ChainShape();
			chain.createChain(chainPoints);
			addFixture(body, fixtureDef, chain);
		}
		return body;
	}

	private static Body createBodyAt(d physicsWorld, org.andengine.c.e.a shape, BodyType type) {
		final float[] center = shape.G();
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = type;
		bodyDef.position.set(center[0] / PIXEL_TO_METER_RATIO, center[1] / PIXEL_TO_METER_RATIO);
		bodyDef.angle = (float) Math.toRadians(shape.u());
		return physicsWorld.a(bodyDef);
	}

	private static float halfSize(float pixels) {
		// The floor is this stub's own. A zero-width shape still gets a 0.0025 m half-size, so
		// Box2D never sees an empty box.
		return (float) Math.max(pixels * 0.5 / PIXEL_TO_METER_RATIO, MIN_HALF_SIZE);
	}

	private static void addFixture(Body body, FixtureDef fixtureDef, Shape shape) {
		fixtureDef.shape = shape;
		body.createFixture(fixtureDef);
		fixtureDef.shape = null;
		shape.dispose();
	}

	// One convex piece as a polygon fixture, skipped when Box2D would reject it.
	private static void addPolygon(Body body, FixtureDef fixtureDef, List<double[]> piece) {
		final List<double[]> kept = new ArrayList<double[]>();
		for (double[] point : piece) {
			boolean near = false;
			for (double[] other : kept) {
				near |= distance(point, other) < WELD;
			}
			if (!near) {
				kept.add(point);
			}
		}
		// Pieces that are too small, too thin or have too many vertices are dropped here, while
		// AndEngine hands its vertices to Box2D unchecked.
		if (kept.size() < 3 || kept.size() > MAX_POLYGON_VERTICES || Math.abs(signedArea(kept)) < MIN_AREA) {
			return;
		}
		final float[] coordinates = new float[kept.size() * 2];
		for (int i = 0; i < kept.size(); i++) {
			coordinates[2 * i] = (float) kept.get(i)[0];
			coordinates[2 * i + 1] = (float) kept.get(i)[1];
		}
		final PolygonShape polygon = new PolygonShape();
		polygon.set(coordinates);
		addFixture(body, fixtureDef, polygon);
	}

	// Ear-clipping into triangles, then neighbouring pieces merged while the result stays convex
	// and within 8 vertices. The pieces cover the outline's area exactly.
	private static List<List<double[]>> convexPieces(List<double[]> outline) {
		final List<double[]> ring = new ArrayList<double[]>(outline);
		if (signedArea(ring) < 0) {
			Collections.reverse(ring);
		}
		removeStraightPoints(ring);
		final List<List<double[]>> result = new ArrayList<List<double[]>>();
		if (ring.size() < 3) {
			return result;
		}
		if (ring.size() <= MAX_POLYGON_VERTICES && isConvex(ring)) {
			result.add(ring);
			return result;
		}

		final List<List<double[]>> pieces = triangulate(ring);
		boolean merged = true;
		while (merged) {
			merged = false;
			for (int i = 0; i < pieces.size() && !merged; i++) {
				for (int j = i + 1; j < pieces.size() && !merged; j++) {
					final List<double[]> union = merge(pieces.get(i), pieces.get(j));
					if (union != null) {
						pieces.set(i, union);
						pieces.remove(j);
						merged = true;
					}
				}
			}
		}
		return pieces;
	}

	private static List<List<double[]>> triangulate(List<double[]> ring) {
		final List<double[]> left = new ArrayList<double[]>(ring);
		final List<List<double[]>> triangles = new ArrayList<List<double[]>>();
		while (left.size() > 3) {
			final int n = left.size();
			int ear = -1;
			int mostConvex = 0;
			double mostConvexCross = -Double.MAX_VALUE;
			for (int i = 0; i < n && ear < 0; i++) {
				final double[] p = left.get((i + n - 1) % n);
				final double[] q = left.get(i);
				final double[] r = left.get((i + 1) % n);
				final double turn = cross(p, q, r);
				if (turn > mostConvexCross) {
					mostConvexCross = turn;
					mostConvex = i;
				}
				if (turn <= EPSILON) {
					continue;
				}
				boolean empty = true;
				for (int k = 0; k < n && empty; k++) {
					final double[] v = left.get(k);
					if (v == p || v == q || v == r) {
						continue;
					}
					empty = !(cross(p, q, v) >= -EPSILON && cross(q, r, v) >= -EPSILON && cross(r, p, v) >= -EPSILON);
				}
				if (empty) {
					ear = i;
				}
			}
			if (ear < 0) {
				ear = mostConvex; // self-crossing outline: cut the sharpest corner anyway
			}
			final double[] p = left.get((ear + n - 1) % n);
			final double[] q = left.get(ear);
			final double[] r = left.get((ear + 1) % n);
			if (cross(p, q, r) > EPSILON) {
				triangles.add(new ArrayList<double[]>(List.of(p, q, r)));
			}
			left.remove(ear);
		}
		if (cross(left.get(0), left.get(1), left.get(2)) > EPSILON) {
			triangles.add(left);
		}
		return triangles;
	}

	// Union of two counter-clockwise pieces sharing an edge, or null when it would not be convex
	// or would have more than 8 vertices.
	private static List<double[]> merge(List<double[]> first, List<double[]> second) {
		final int n = first.size();
		final int m = second.size();
		if (n + m - 2 > MAX_POLYGON_VERTICES) {
			return null;
		}
		for (int i = 0; i < n; i++) {
			final double[] u = first.get(i);
			final double[] v = first.get((i + 1) % n);
			for (int j = 0; j < m; j++) {
				if (second.get(j) != v || second.get((j + 1) % m) != u) {
					continue;
				}
				final List<double[]> union = new ArrayList<double[]>();
				for (int k = 1; k <= n; k++) {
					union.add(first.get((i + k) % n)); // v ... u
				}
				for (int k = 2; k < m; k++) {
					union.add(second.get((j + k) % m)); // after u ... before v
				}
				return isConvex(union) ? union : null;
			}
		}
		return null;
	}

	private static void removeStraightPoints(List<double[]> ring) {
		boolean removed = true;
		while (removed && ring.size() >= 3) {
			removed = false;
			for (int i = 0; i < ring.size() && ring.size() >= 3; i++) {
				final int n = ring.size();
				final double[] p = ring.get((i + n - 1) % n);
				final double[] q = ring.get(i);
				final double[] r = ring.get((i + 1) % n);
				if (Math.abs(cross(p, q, r)) <= EPSILON * Math.max(1, distance(p, q) * distance(q, r))) {
					ring.remove(i);
					removed = true;
					i--;
				}
			}
		}
	}

	private static boolean isConvex(List<double[]> ring) {
		final int n = ring.size();
		for (int i = 0; i < n; i++) {
			if (cross(ring.get((i + n - 1) % n), ring.get(i), ring.get((i + 1) % n)) < -EPSILON) {
				return false;
			}
		}
		return true;
	}

	// Turn at q going p -> q -> r: positive is counter-clockwise (in Box2D's axes).
	private static double cross(double[] p, double[] q, double[] r) {
		return (q[0] - p[0]) * (r[1] - q[1]) - (q[1] - p[1]) * (r[0] - q[0]);
	}

	private static double signedArea(List<double[]> ring) {
		double twice = 0;
		for (int i = 0; i < ring.size(); i++) {
			final double[] p = ring.get(i);
			final double[] q = ring.get((i + 1) % ring.size());
			twice += p[0] * q[1] - q[0] * p[1];
		}
		return twice / 2;
	}

	private static double distance(double[] p, double[] q) {
		return Math.hypot(p[0] - q[0], p[1] - q[1]);
	}
}
