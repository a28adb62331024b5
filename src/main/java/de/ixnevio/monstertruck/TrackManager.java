/*
 * Builds a level's terrain from curve data and switches its parts on and off as the run moves
 * forward. Road segments come from single cubic Bezier curves and get a textured triangle-strip
 * mesh plus a sampled outline in vertices. Ground spans lie between two curves and may get a
 * static polygon body, and bridges are chains of dynamic pieces jointed to two static sensor
 * anchors. Everything is kept in segments and bridges, which refreshSprites attaches to scene
 * layers and which updateSegmentActivity and updateFrame walk to show, hide, activate and
 * deactivate parts relative to the camera and frameStartX. createTrack must run before updateFrame
 * reaches a road segment, because moveBarrierToProbe moves the leftBarrierBody that createTrack
 * creates.
 */
package de.ixnevio.monstertruck;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import de.ixnevio.screens.GameMode;
import de.ixnevio.sprite.BufferedSprite;
import de.ixnevio.sprite.DrawMode;

import java.util.Arrays;
import java.util.LinkedList;

import org.andengine.c.c_2;
import org.andengine.d.a.a.a_2;

public class TrackManager {
	/**
	 * Sum of the piece counts (flips) of every bridge built by addBridge.
	 */
	public int bridgeLinkCount = 0;
	/**
	 * Incremented once by each addRoadSegment and each addGroundSpan call.
	 */
	public int spanCount = 0;
	public LinkedList<TerrainSegment> segments;
	public LinkedList<Round> rounds;
	public LinkedList<TruckData> bridges;
	public float lastDistance = 0;
	public float raceLength = 0;
	public float bestTime = 0;
	/**
	 * Ring of six records, filled one slot per road segment by moveBarrierToProbe; offsetX
	 * receives the segment's x0 and offsetY its y0.
	 */
	public BodyState[] probes;
	/**
	 * Scratch copy of the six offsetX values, re-sorted on every barrier move, so its order does
	 * not follow the probes slots.
	 */
	public float[] probeXs;
	/**
	 * Default start position, replaced by applyStartPoint.
	 */
	public float startX = 100;
	public float startY = 100;
	public int checkpointIndex = 0;
	/**
	 * Next probes slot to overwrite; it may reach 6 between calls and is wrapped to 0 only at the
	 * start of moveBarrierToProbe.
	 */
	public int probeIndex = 0;
	/**
	 * goShown and finished latch the GO! and FINISH! popups so each fires at most once per
	 * TrackManager.
	 */
	public boolean goShown;
	public boolean finished;
	/**
	 * wavePeriod is replaced in createTrack by 2π times the level frequency; waveAmplitude is the
	 * sine height added to road y values in pixels.
	 */
	float wavePeriod, waveAmplitude, waveOffset;
	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	private Body leftBarrierBody;
	private org.andengine.c.c.b leftBarrierShape;
	/**
	 * Smallest sorted probe x; segments whose right edge is at or left of it are disabled for
	 * good.
	 */
	private float leftmostProbeX;
	private float rightmostProbeX;
	/**
	 * segmentCount is the number of mesh samples per curve and sampleCount the number of outline
	 * samples; both are 15, so mesh and outline waves line up sample for sample.
	 */
	private int segmentCount;
	private int sampleCount;
	float levelWidth;
	float halfLevelWidth;
	float segmentWidth;
	/**
	 * World passed to the constructor; addGroundSpan and addBridge build into it, while
	 * createTrack and createPhysicsObjects use context.physicsWorld.
	 */
	org.andengine.d.a.a.d physicsWorld;
	GameScene context;

	/**
	 * Needs context.levelData to be set, since the widths below are read from it.
	 */
	public TrackManager(org.andengine.d.a.a.d world, GameScene scene) {
		segmentCount = 15;
		sampleCount = 15;
		leftmostProbeX = 0;
		rightmostProbeX = 0;
		wavePeriod = 30;
		waveAmplitude = 10;
		waveOffset = 0;
		physicsWorld = world;
		context = scene;
		segments = new LinkedList<TerrainSegment>();
		bridges = new LinkedList<TruckData>();
		rounds = new LinkedList<Round>();
		// All six probes start with offsetX 0, so while any slot is unfilled its 0 stays first
		// after sorting and, with positive x positions, leftmostProbeX stays 0 until six road
		// segments have been reached.
		probes = new BodyState[6];
		probes[0] = new BodyState();
		probes[1] = new BodyState();
		probes[2] = new BodyState();
		probes[3] = new BodyState();
		probes[4] = new BodyState();
		probes[5] = new BodyState();
		probeXs = new float[6];
		levelWidth = context.levelData.width;
		halfLevelWidth = context.levelData.width / 2;
		segmentWidth = levelWidth / 40;
		goShown = false;
		finished = false;
	}

	public void applyStartPoint(LinkedList<TruckEntity> trucks) {
		// Every car overwrites the start point, so the last car in the list wins; with no car the
		// default 100,100 stays.
		for (TruckEntity truck : trucks) {
			if (truck.isCar) {
				this.startX = truck.posX;
				this.startY = truck.posY;
			}
		}
	}

	public void createTrack(LinkedList<BezierCurve> points) {
		// The wave settings must be set before any segment is built, because addRoadSegment and
		// sampleCurve read them.
		wavePeriod = (float) (Math.PI * 2 * activity.worldList.getLevel(activity.worldIndex, activity.levelIndex - 1).frequency);
		waveAmplitude = activity.worldList.getLevel(activity.worldIndex, activity.levelIndex - 1).amplitude;

		for (BezierCurve point : points) {
			// Bridge curves use only their end points; the two control points are ignored.
			if (!point.bridge) {
				addRoadSegment(point.x1,
						point.y1,
						point.x2,
						point.y2,
						point.x3,
						point.y3,
						point.x4,
						point.y4,
						context.levelData.height,
						point);
			} else {
				addBridge(point.x1, point.y1, point.x4, point.y4);
			}
		}

		final FixtureDef barrierFixtureDef = org.andengine.d.a.a.c.a(0.5f, 0.2f, 0.8f);
		leftBarrierShape = new org.andengine.c.c.b(-100, -100, 100, 2000,
				activity.s());
		// The barrier is a static body that moveBarrierToProbe later repositions with
		// setTransform.
		leftBarrierBody = org.andengine.d.a.a.c.a(context.physicsWorld,
				leftBarrierShape, BodyType.StaticBody, barrierFixtureDef);
		leftBarrierBody.setUserData("leftBarrier");
		context.physicsWorld.a(new a_2(leftBarrierShape,
				leftBarrierBody, true, true));
	}

	/**
	 * Each span becomes a ground piece bounded by its upper curve (x1..y4) and lower curve
	 * (bx1..by4).
	 */
	public void createSpans(LinkedList<DoubleBezierCurve> spans) {
		for (DoubleBezierCurve span : spans) {
			addGroundSpan(span.x1,
					span.y1,
					span.x2,
					span.y2,
					span.x3,
					span.y3,
					span.x4,
					span.y4,
					span.bx1,
					span.by1,
					span.bx2,
					span.by2,
					span.bx3,
					span.by3,
					span.bx4,
					span.by4,
					context.levelData.height,
					span);
		}

	}


	/**
	 * Builds a ground piece bounded by two cubic Bezier curves, a and b. floorY is never read here.
	 */
	public void addGroundSpan(float ax0,
			float ay0,
			float ac1x,
			float ac1y,
			float ac2x,
			float ac2y,
			float ax1,
			float ay1,
			float bx0,
			float by0,
			float bc1x,
			float bc1y,
			float bc2x,
			float bc2y,
			float bx1,
			float by1,
			float floorY,
			DoubleBezierCurve segment) {
		spanCount++;
		final FixtureDef groundFixtureDef = org.andengine.d.a.a.c.a(
				1,
				activity.worldList.worlds.get(activity.worldIndex - 1).elasticity,
				activity.worldList.worlds.get(activity.worldIndex - 1).friction);
		// In Box2D, fixtures sharing the same negative group index never collide, so ground spans,
		// road and bridge pieces (all -2) pass through each other.
		groundFixtureDef.filter.groupIndex = -2;

		int vertices = segmentCount;
		int sampleVertices = sampleCount;

		Vector2 upper;
		Vector2 lower;
		int sample, sample1;

		Vector2[] polygon;
		// One start point, sampleCount upper points, sampleCount lower points and two closing
		// points: with 15 samples that is 33 entries.
		polygon = new Vector2[(sampleVertices * 2) + 3];

		float[] vertX;
		float[] vertY;
		// Two start vertices, then one upper/lower pair per sample; alternating pairs make each
		// triangle of the strip span from one curve to the other, giving 32 entries for 15
		// samples.
		vertX = new float[(vertices * 2) + 2];
		vertY = new float[(vertices * 2) + 2];
		vertX[0] = 0;
		vertY[0] = ay0;
		// x values are relative to ax0 because the sprite is placed at ax0; y values stay
		// absolute.
		vertX[1] = bx0 - ax0;
		vertY[1] = by0;

		sample1 = 2;
		// minX and maxX track the sampled x extent, whose absolute difference becomes the sprite
		// width.
		float maxX = ax0;
		float minX = ax0;
		for (sample = 1; sample <= vertices; sample++) {
			// t runs from 1/15 to 1; t = 0 is covered by the two start vertices above.
			final float t = sample / (float) vertices;
			upper = org.andengine.d.a.a.a.a.a(0, 0);
			lower = org.andengine.d.a.a.a.a.a(0, 0);
			upper = bezierPoint(ax0, ay0, ac1x, ac1y, ac2x, ac2y, ax1, ay1, t);
			lower = bezierPoint(bx0, by0, bc1x, bc1y, bc2x, bc2y, bx1, by1, t);
			if (upper.x < minX)
				minX = upper.x;
			if (lower.x < minX)
				minX = lower.x;
			if (upper.x > maxX)
				maxX = upper.x;
			if (lower.x > maxX)
				maxX = lower.x;
			vertX[sample1] = upper.x - ax0;
			vertY[sample1] = upper.y;
			sample1++;
			vertX[sample1] = lower.x - ax0;
			vertY[sample1] = lower.y;
			sample1++;
			org.andengine.d.a.a.a.a.a(upper);
			org.andengine.d.a.a.a.a.a(lower);
		}

		BufferedSprite segmentAppearance = new BufferedSprite(
				ax0,
				0,
				Math.abs(maxX - minX),
				480,
				vertX,
				vertY,
				DrawMode.TRIANGLE_STRIP,
				context.floorRegion,
				activity.s(),
				org.andengine.opengl.d.a_2.STATIC);
		Log.e("DOUBLESEGEMTN",
				String.valueOf(Math.abs(maxX - minX)));
		segmentAppearance.j(true);
		TerrainSegment s;
		// segment.body decides whether a static physics outline is built or the span stays purely
		// visual.
		if (segment.body) {
			// Closed outline: along the upper curve, back along the lower curve.
			sample1 = 1;
			Vector2 last;
			// Body coordinates here divide pixels by 40, the same scale used for setTransform and
			// joint anchors elsewhere in this class.
			polygon[0] = new Vector2(ax0 / 40, ay0 / 40);

			for (sample = 1; sample <= sampleVertices; sample++) {
				final float t = sample / (float) sampleVertices;
				last = org.andengine.d.a.a.a.a.a(0, 0);
				last = bezierPoint(ax0,
						ay0,
						ac1x,
						ac1y,
						ac2x,
						ac2y,
						ax1,
						ay1,
						t);
				polygon[sample1] = new Vector2(last.x / 40, last.y / 40);
				org.andengine.d.a.a.a.a.a(last);
				sample1++;
			}

			for (sample = 0; sample < sampleVertices; sample++) {
				final float t = sample / (float) sampleVertices;
				last = org.andengine.d.a.a.a.a.a(0, 0);
				// Runs 1 - t from 1 down to the last sample before 0 on the lower curve, so the
				// outline goes out along the upper curve and back along the lower one without
				// crossing itself; the lower curve's start point follows below.
				last = bezierPoint(bx0,
						by0,
						bc1x,
						bc1y,
						bc2x,
						bc2y,
						bx1,
						by1,
						1 - t);
				polygon[sample1] = new Vector2(last.x / 40, last.y / 40);
				org.andengine.d.a.a.a.a.a(last);
				sample1++;
			}

			// Trace with 15 samples: after the upper loop sample1 is 16, the lower loop fills
			// 16..30, index 31 gets the lower start and 32 repeats polygon[0], closing the
			// outline.
			polygon[sample1] = new Vector2(bx0 / 40, by0 / 40);
			sample1++;
			polygon[sample1] = new Vector2(ax0 / 40, ay0 / 40);

			Body segmentBody = org.andengine.d.a.a.c.a(physicsWorld, polygon,
					BodyType.StaticBody, groundFixtureDef, 40);
			segmentBody.setUserData("ground");

			// The body starts inactive; updateSegmentActivity and updateFrame switch it on once
			// the span comes near.
			segmentBody.setActive(false);
			// Bounds run from the left start x with twice the sampled width, wide enough for the
			// visibility tests in updateSegmentActivity.
			s = new TerrainSegment(
					segmentBody,
					segmentAppearance,
					Math.min(ax0, bx0),
					-1600,
					2 * Math.abs(maxX - minX),
					5000);
		} else {
			segmentAppearance.a(0.6f, 0.6f, 0.6f);
			// A span without a body is marked inactive, so refreshSprites puts it in effectsLayer
			// and the activity checks never touch its null body.
			s = new TerrainSegment(null,
					segmentAppearance,
					Math.min(ax0, bx0),
					-1600,
					2 * Math.abs(maxX - minX),
					5000);
			s.active = false;
		}
		s.shape.g(false);
		// groundSpan = true sends these spans down the wider 500 px visibility path and into the
		// front layer in refreshSprites.
		s.groundSpan = true;
		// Spans never count as start or finish, so they trigger no popup and are not routed to the
		// start/finish container.
		s.start = false;

		s.finish = false;

		segments.add(s);
	}

	public void createPhysicsObjects(
			LinkedList<TruckEntity> physicsObjects) {
		// Only non-car entities get a sprite here; car entities are handled by applyStartPoint.
		for (TruckEntity object : physicsObjects) {
			if (object.isCar == false) {
				object.sprite = new org.andengine.c.f.e(
						object.posX,
						object.posY,
						activity.gameFlow.mainGame.levelMapLayer
								.a(object.id),
						activity.s());

				if (!object.hasNitro && !object.hasCoin10
						&& !object.hasCoin50 && !object.hasCoin100
						&& !object.hasCoin100 && !object.hasCoin200 && !object.hasCoin500) {
					object.sprite.a(org.andengine.opengl.b.d.a());
				}
				object.sprite.c(
						activity.gameFlow.mainGame.levelMapLayer
								.a(object.id).d() / 2,
						activity.gameFlow.mainGame.levelMapLayer
								.a(object.id).e() / 2);
				if (!object.isBodyEntity) {
					// Only non-body entities take their rotation on the sprite; body entities get
					// theirs through setTransform below.
					object.sprite.f(object.rotation);
				}

				if (object.hasNitro) {
					object.startNitroAnimation();
				}

				if (object.hasCoin10 || object.hasCoin50
						|| object.hasCoin100
						|| object.hasCoin100 || object.hasCoin200 || object.hasCoin500) {
					object.startCoinAnimation();
				}

				if (object.isBodyEntity) {
					// The definition file bodies/<name>.xml is loaded for each entity before
					// createBody looks that name up.
					context.bodyLoader.loadBodies(activity, "bodies/" + object.name
							+ ".xml");
					object.physicsBody = context.bodyLoader.createBody(object.name,
							object.sprite,
							context.physicsWorld);
					object.physicsBody.setUserData(object.name);
					context.physicsWorld.a(new a_2(
							object.sprite, object.physicsBody, true,
									true));
					Vector2 center = org.andengine.d.a.a.a.a.a(0, 0);
					// The body position is copied into the pooled vector, so it is the pooled
					// vector, not the body's own, that goes back to the pool below.
					center.set(object.physicsBody.getPosition());
					// posX and posY now hold the body's getPosition values rather than the
					// original sprite position.
					object.posX = center.x;
					object.posY = center.y;
					// rotation is read as degrees and then replaced by the body angle in radians,
					// so 90 becomes about 1.571.
					object.physicsBody.setTransform(center, (float) Math
							.toRadians(object.rotation));
					object.rotation = object.physicsBody.getAngle();
					org.andengine.d.a.a.a.a.a(center);
					// Body entities stay inactive until updateFrame finds their sprite within the
					// camera range.
					object.physicsBody.setActive(false);
				}
			}
		}
	}


	public void refreshSprites() {
		// Each segment shape is attached to exactly one container, chosen by start/finish first,
		// then by active, then by groundSpan.
		for (TerrainSegment segment : segments) {
			// Start and finish segments go to a different container from the normal layers.
			if (segment.start || segment.finish) {
				context.a((c_2) segment.shape);
			} else {
				if (segment.active) {
					if (!segment.groundSpan) {
						context.terrain.a(segment.shape);
					} else {
						context.frontLayer.a(segment.shape);
					}
				} else {
					context.effectsLayer.a(segment.shape);
				}
			}
		}
		// The barrier shape is attached only while activity.purchasing is set.
		if (activity.purchasing) {
			context.a((c_2) leftBarrierShape);
		}
		context.terrain.requestFlush();
	}

	public void queueProbeUpdate(TerrainSegment segment, BodyState probe,
			float mass, float dura, float rx0, float ry0, float ax0,
			float ay0, float rx1, float ry1) {
		// The offsets are written before activity.a is called, so the caller can read the new
		// offsetX as soon as this returns.
		probe.offsetX = mass;
		probe.offsetY = dura;
		activity.a(new GroundBuilder(this, probe, segment));
	}

	public Vector2[] sampleCurve(float x0, float y0,
			float x1, float y1, float x2, float y2,
			float x3, float y3, boolean wave) {
		Vector2 last;
		// Returns sampleCount + 1 points in body units: the curve start plus one point per sample.
		Vector2[] polygon = new Vector2[sampleCount + 1];
		int sample;
		// The start point gets the same 2 px downward shift as the samples but never the wave,
		// since the wave starts at sample 1.
		polygon[0] = new Vector2(x0 / 40, (2 + y0) / 40);
		for (sample = 1; sample <= sampleCount; sample++) {
			final float t = sample / (float) sampleCount;
			last = org.andengine.d.a.a.a.a.a(0, 0);
			last = bezierPoint(x0, y0, x1, y1, x2, y2, x3, y3, t);
			float w = 0;
			if (wave) {
				// The argument is sample × wavePeriod / sampleCount, so with frequency 1 the last
				// sample reaches 2π and the wave completes one full cycle across the curve.
				w = (float) (Math.sin((sample)
						/ (sampleCount / wavePeriod)) * waveAmplitude);
			}

			polygon[sample] = new Vector2(last.x / 40, (w + (last.y + 2)) / 40);
			org.andengine.d.a.a.a.a.a(last);
		}
		return polygon;
	}

	// Moves the left barrier and the camera's left bound to the smallest of the last six probe positions.
	private void moveBarrierToProbe(TerrainSegment segment) {
		// Wrap before use, so slot indices stay within 0..5.
		if (probeIndex > 5) {
			probeIndex = 0;
		}
		// The road segment's x0 (stored in mass) becomes the probe's offsetX and its y0 (stored in
		// friction) its offsetY.
		queueProbeUpdate(segment, probes[probeIndex], segment.mass,
				segment.friction, segment.restitution, segment.damping,
				segment.angularVelocity, segment.torque, segment.impulseX,
				segment.impulseY);

		for (int i = 0; i < 6; i++) {
			probeXs[i] = probes[i].offsetX;
		}

		Arrays.sort(probeXs);
		leftmostProbeX = probeXs[0];
		// With leftmostProbeX 800 the barrier moves to x (800 - 50) / 40 = 18.75; its y always
		// comes from slot 1, whichever slot holds the minimum.
		leftBarrierBody
				.setTransform((leftmostProbeX - 50) / 40,
						probes[1].offsetY / 40,
						0);
		activity.camera.a(leftmostProbeX, -10000, context.levelData.width,
				470);
		probeIndex++;
	}

	public void addRoadSegment(float x0, float y0, float x1, float y1,
			float x2, float y2, float x3, float y3, float floorY,
			BezierCurve segment) {
		spanCount++;
		FixtureDef groundFixtureDef = org.andengine.d.a.a.c.a(
				1,
				activity.worldList.worlds.get(activity.worldIndex - 1).elasticity,
				activity.worldList.worlds.get(activity.worldIndex - 1).friction);
		groundFixtureDef.filter.groupIndex = -2;
		// Used as the sprite width and the segment's width for the visibility tests.
		final float width = Math.abs(x3 - x0);

		int vertices = segmentCount;
		int sampleVertices = sampleCount;

		Vector2 upper;
		int sample, sample1;

		float[] vertX;
		float[] vertY;
		vertX = new float[(vertices * 2) + 2];
		vertY = new float[(vertices * 2) + 2];

		vertX[0] = 0;
		// Mesh bottom edge: each odd vertex sits at floorY, so the road is filled down to the
		// floor.
		vertY[0] = y0;
		// The first pair pairs the start height y0 with floorY at local x 0.
		vertX[1] = 0;
		vertY[1] = floorY;

		sample1 = 2;
		for (sample = 1; sample <= vertices; sample++) {
			final float t = sample / (float) vertices;
			upper = org.andengine.d.a.a.a.a.a(0, 0);
			upper = bezierPoint(x0, y0, x1, y1, x2, y2, x3, y3, t);
			float w = 0;
			// Start and finish segments get no wave; the wave flag passed to sampleCurve below
			// follows the same test, so the mesh and the outline agree.
			if (!segment.start && !segment.finish) {
				w = (float) (Math.sin((sample)
						/ (vertices / wavePeriod)) * waveAmplitude);
			}
			vertX[sample1] = upper.x - x0;
			vertY[sample1] = upper.y + w;
			sample1++;

			// The bottom vertex of each pair sits directly under the top one at floorY.
			vertX[sample1] = upper.x - x0;
			vertY[sample1] = floorY;
			sample1++;
			org.andengine.d.a.a.a.a.a(upper);
		}

		BufferedSprite segmentAppearance;
		// Ordinary road uses floorRegion, while start and finish segments use goalRegion.
		if (!segment.start && !segment.finish) {
			segmentAppearance = new BufferedSprite(
					x0,
					0,
					width,
					480,
					vertX,
					vertY,
					DrawMode.TRIANGLE_STRIP,
					context.floorRegion,
					activity.s(),
					org.andengine.opengl.d.a_2.STATIC);
			segmentAppearance.b(x0, 0);
			segmentAppearance.a(org.andengine.opengl.b.d.a());
		} else {
			segmentAppearance = new BufferedSprite(
					x0,
					0,
					width,
					480,
					vertX,
					vertY,
					DrawMode.TRIANGLE_STRIP,
					context.goalRegion,
					activity.s(),
					org.andengine.opengl.d.a_2.STATIC);
			segmentAppearance.j(true);
			segmentAppearance.a(org.andengine.opengl.b.d.a());
		}

		TerrainSegment s;
		// Road segments get no body here; their outline is kept in vertices, and height is the
		// vertical distance between the curve ends.
		s = new TerrainSegment(null, segmentAppearance, x0, 0,
				Math.abs(x3 - x0), Math.abs(y3 - y0));
		s.vertices = new Vector2[sampleVertices + 1];
		if (!segment.start && !segment.finish) {
			s.vertices = sampleCurve(x0, y0, x1, y1, x2, y2, x3, y3, true);
		} else {
			s.vertices = sampleCurve(x0, y0, x1, y1, x2, y2, x3, y3, false);
		}

		s.shape.g(false);
		// f(false) with i(true) is the state updateSegmentActivity sets when a segment leaves
		// range, so a road segment starts there and flips once its x comes within camera.f() +
		// 100.
		s.shape.f(false);
		s.shape.i(true);
		// A start segment triggers "GO!" and a finish segment "FINISH!".
		s.start = segment.start;
		s.finish = segment.finish;
		segments.add(s);

		// active sends the shape to the terrain layer; road makes updateFrame skip body activation
		// (the body is null) and move the barrier instead.
		s.active = true;
		s.road = true;
		// The eight curve coordinates are stored in these fields as they stand, and
		// moveBarrierToProbe passes them on to queueProbeUpdate.
		s.mass = x0;
		s.friction = y0;
		s.restitution = x1;
		s.damping = y1;
		s.angularVelocity = x2;
		s.torque = y2;
		s.impulseX = x3;
		s.impulseY = y3;

	}


	// Point on the cubic Bezier curve (x0,y0)..(x3,y3) at parameter t.
	private Vector2 bezierPoint(float x0, float y0, float x1, float y1,
			float x2, float y2, float x3, float y3, float t) {
		// A new vector is returned on every call; at t = 0.5 the weights are 1/8, 3/8, 3/8, 1/8,
		// so x values 0, 0, 100, 100 give 37.5 + 12.5 = 50.
		Vector2 result = new Vector2(0, 0);
		float f = 1 - t;
		result.x = f * f * f * x0 + f * f * 3 * t * x1 + f * 3 * (t * t) * x2
				+ t * t * t * x3;
		result.y = f * 3 * (t * t) * y2 + (f * f * 3 * t * y1 + f * f * f * y0)
				+ t * t * t * y3;
		return result;
	}



	public void updateSegmentActivity() {
		if (segments != null) {

			// The show test runs before the hide test, so a segment that meets both in one call
			// ends up hidden.
			for (TerrainSegment segment : segments) {
				if (segment.enabled) {
					if (!segment.groundSpan) {
						if (segment.x < activity.camera.f() + 100) {
							// q() guards each toggle, so a flush is requested only when the
							// visible state actually changes.
							if (!segment.shape.q()) {
								segment.shape.f(true);
								segment.shape.i(false);
								context.terrain.requestFlush();
							}
						}

						if (segment.x
								+ segment.width <= activity.camera.e()) {
							if (segment.shape.q()) {
								segment.shape.f(false);
								segment.shape.i(true);
								context.terrain.requestFlush();
							}
						}

						if (segment.x + segment.width <= leftmostProbeX) {
							// Nothing in this class sets enabled back to true, so a disabled
							// segment is skipped by both update loops from then on.
							segment.enabled = false;
						}
					} else {
						// Crashed segments use a 500 px margin. Showing a segment activates its
						// body and hiding it deactivates it.
						final float range = 500;
						if (segment.x < activity.camera.f() + range) {
							if (!segment.shape.q()) {
								segment.shape.f(true);
								segment.shape.i(false);
								// The body is toggled only for active spans, because spans built
								// without a body hold null.
								if (segment.active) {
									segment.body.setActive(true);
								}
							}
						}

						// Spans hide only once their right edge is 500 px left of camera.e().
						if (segment.x + segment.width <= activity.camera.e()
								- range) {
							if (segment.shape.q()) {
								segment.shape.f(false);
								segment.shape.i(true);
								if (segment.active) {
									segment.body.setActive(false);
								}
							}
						}

						if (segment.x + segment.width <= leftmostProbeX) {
							segment.enabled = false;
						}
					}
				}
			}
		}
	}

	public void updateFrame(float frameStartX, float frameStartY) {
		final float startCapacity = 800;
		final float endCapacity = 1000;
		if (segments != null) {

			for (TerrainSegment segment : segments) {
				if (segment.enabled) {
					// The popup fires once frameStartX passes the start segment's left edge.
					if (segment.start && !goShown) {
						if (frameStartX > segment.x) {
							goShown = true;
							activity.gameScene.messageText
									.showPopup("GO!", 1.0f);
						}
					}
					// Finishing only happens in GAME mode; setting the mode to FINISHED keeps
					// later frames from repeating it, and a 1 s timer then runs
					// ResultSubmitListener.
					if (activity.gameFlow.mode == GameMode.GAME) {
						if (segment.finish && !finished) {
							if (frameStartX > segment.x) {
								activity.gameFlow.mainGame.truck
										.applyMotorState(0);
								activity.gameScene.showPedalControls(false);
								finished = true;
								activity.gameScene.messageText.showPopup("FINISH!",
										1.0f);
								activity.gameFlow.mode = GameMode.FINISHED;
								context.a(new org.andengine.b.b.c.b(
										1.0f,
										new ResultSubmitListener(this)));

							}
						}
					}

					// For frameStartX 2000, a segment at x 2700 activates (below 2800) and one
					// whose right edge is at 900 deactivates (below 1000).
					if (segment.active && !segment.road) {
						if (segment.x < startCapacity + frameStartX) {
							segment.body.setActive(true);
						}

						if (segment.x
								+ segment.width < frameStartX - endCapacity) {
							segment.body.setActive(false);
						}
					}

					if (segment.road && !segment.barrierMoved) {
						// Each road segment moves the barrier once, the first time frameStartX
						// comes within 300 px of it.
						if (segment.x < frameStartX + 300) {
							// Each call also narrows leftmostProbeX, which updateSegmentActivity
							// uses to disable segments behind the run.
							moveBarrierToProbe(segment);
							segment.barrierMoved = true;
						}
					}
				}
			}
		}

		for (TruckEntity object : activity.gameFlow.mainGame.levelData.entities) {
			if (object.isActive && object.isCar == false) {
				// In-range means sprite.h() is below camera.f() and sprite.h() + sprite.j() is at
				// least camera.e().
				if (object.sprite
						.h() < activity.camera.f()
						&& object.sprite.h()
						+ object.sprite.j() >= activity.camera
								.e()) {

					// isStarted latches attachment, so a sprite is added to its container once on
					// entering range and removed once on leaving it.
					if (!object.isStarted) {
						if (object.isFront || object.hasCoin10
								|| object.hasCoin50 || object.hasCoin100
								|| object.hasCoin100 || object.hasCoin200 || object.hasCoin500 || object.hasNitro) {
							object.isStarted = true;

							context.rootLayer
									.a(object.sprite);
							if (object.hasNitro) {
								object.startNitroAnimation();
							}
							if (object.hasCoin10 || object.hasCoin50
									|| object.hasCoin100
									|| object.hasCoin100 || object.hasCoin200 || object.hasCoin500) {
								object.startCoinAnimation();
							}
						} else {
							object.isStarted = true;
							// Entities that are neither front, coin nor nitro go into
							// sparkParticles instead of rootLayer, followed by a call to l().
							context.sparkParticles
									.b(object.sprite);
							context.sparkParticles.l();
						}
					}
					if (object.isBodyEntity) {
						// Body activity is set on every frame from the range test, not just on a
						// change.
						object.physicsBody.setActive(true);
					}
				} else {
					if (object.isStarted) {
						if (object.isFront || object.hasCoin10
								|| object.hasCoin50 || object.hasCoin100
								|| object.hasCoin100 || object.hasCoin200 || object.hasCoin500 || object.hasNitro) {
							context.rootLayer
									.c(object.sprite);
							object.isStarted = false;

						} else {
							object.isStarted = false;
							context.sparkParticles
									.c(object.sprite);
							context.sparkParticles.l();
						}
					}
					if (object.isBodyEntity) {
						object.physicsBody.setActive(false);
					}
				}
			}
		}

		for (TruckData bridge : bridges) {
			if (bridge.alive) {
				// bridge.speed holds the start x and bridge.airtime the length (see addBridge);
				// finished here marks the pieces as attached and active.
				if (bridge.speed < activity.camera.f() && !bridge.finished) {
					bridge.finished = true;
					for (int i = 0; i < bridge.flips; i++) {
						context.bridgeSprites.b(bridge.wheelSprites[i]);
						bridge.wheels[i].setActive(true);
					}
				}

				if (bridge.speed + bridge.airtime <= activity.camera.e()
						&& bridge.finished) {
					bridge.finished = false;
					for (int i = 0; i < bridge.flips; i++) {
						context.bridgeSprites.c(bridge.wheelSprites[i]);
						bridge.wheels[i].setActive(false);
					}
				}
			}
		}
	}

	public void addBridge(float x0, float y0, float x1, float y1) {
        final FixtureDef anchorFixtureDef = org.andengine.d.a.a.c.a(0.5f, 0.2f, 0.8f);
        final FixtureDef fixtureDef = org.andengine.d.a.a.c.a(1, activity.worldList.worlds.get(activity.worldIndex - 1).elasticity,activity.worldList.worlds.get(activity.worldIndex - 1).friction);
        float height, widthSum, fullWidth;
        int flips;
        height = activity.gameFlow.mainGame.levelMapLayer.a("00_bridge.png").e();
        fullWidth = activity.gameFlow.mainGame.levelMapLayer.a("00_bridge.png").d();
        // Sensor anchors hold the end joints without making contact with anything.
        anchorFixtureDef.isSensor = true;
        fixtureDef.filter.groupIndex = -2;
        anchorFixtureDef.filter.groupIndex = -2;
        final float dx = x1 - x0;
        final float dy = y1 - y0;
        final float length = (float) Math.sqrt(dx * dx + dy * dy);
        // For a length of 500 and a texture width of 120, flips = round(4.17) = 4, each piece is
        // 125 wide and each step moves (dx/4, dy/4); the joints below need flips of at least 1.
        flips = Math.round(length / fullWidth);
        widthSum = Math.round(length / flips);
        float sinus = dy / flips;
        float cosinus = dx / flips;

        // The pieces are rotated by the slope angle of the line between the two end points, in
        // degrees.
        float angle = (float) Math.toDegrees((float) Math.atan(dy / dx));

        bridgeLinkCount += flips;

        float pieceX = x0;
        float pieceY = y0;
        TruckData bridge = new TruckData();

        bridge.wheels = new Body[flips];

        bridge.wheelSprites = new org.andengine.c.f.e[flips];

        bridge.flips = flips;
        // These fields are reused as the bridge's start x, start y and length for updateFrame's
        // range tests.
        bridge.speed = x0;
        bridge.distance = y0;
        bridge.airtime = length;

        bridge.backSprite = new org.andengine.c.f.e(x0, y0, 50, 50, activity.gameFlow.mainGame.levelMapLayer.a("00_bridge.png"), activity.s(), org.andengine.opengl.b.d.a());
        // The sprite at the start point becomes frontWheel and the one at the end point becomes
        // backWheel.
        bridge.frontWheel = org.andengine.d.a.a.c.a(physicsWorld, bridge.backSprite, BodyType.StaticBody, anchorFixtureDef);
        bridge.frontWheel.setUserData("hold");

        bridge.frontSprite = new org.andengine.c.f.e(x1, y1, 50, 50, activity.gameFlow.mainGame.levelMapLayer.a("00_bridge.png"), activity.s(), org.andengine.opengl.b.d.a());
        bridge.backWheel = org.andengine.d.a.a.c.a(physicsWorld, bridge.frontSprite, BodyType.StaticBody, anchorFixtureDef);
        bridge.backWheel.setUserData("hold");

        for (int i = 0; i < flips; i++) {
            bridge.wheelSprites[i] = new org.andengine.c.f.e(pieceX, pieceY, widthSum, height, activity.gameFlow.mainGame.levelMapLayer.a("00_bridge.png"), activity.s(), org.andengine.opengl.b.d.a());
            bridge.wheelSprites[i].f(angle);

            bridge.wheels[i] = org.andengine.d.a.a.c.a(physicsWorld, bridge.wheelSprites[i], BodyType.DynamicBody, fixtureDef);
            bridge.wheels[i].setUserData("bridge");

            bridge.wheelSprites[i].g(false);

            // A fixed mass of 6 and inertia of 2 replace whatever the fixture density would give.
            MassData md = new MassData();
            md.mass = 6;
            md.I = 2;

            bridge.wheels[i].setMassData(md);
            physicsWorld.a(new a_2(bridge.wheelSprites[i], bridge.wheels[i], true, true));
            // Each piece after the first is pinned to the previous one at the new piece's sprite
            // h()/i() position scaled by 1/40.
            if (i > 0) {
                RevoluteJointDef boxDef = new RevoluteJointDef();
                boxDef.initialize(bridge.wheels[i - 1], bridge.wheels[i], new Vector2((bridge.wheelSprites[i].h() / 40), (bridge.wheelSprites[i].i() / 40)));
                physicsWorld.a(boxDef);
            }

            pieceX += cosinus;
            pieceY += sinus;
        }

        RevoluteJointDef chainDef = new RevoluteJointDef();
        // The first piece is pinned to the start anchor and the last to the end anchor, so the
        // chain hangs between the two fixed points.
        chainDef.initialize(bridge.wheels[0], bridge.frontWheel, new Vector2((x0 / 40), (y0 / 40)));
        physicsWorld.a(chainDef);

        RevoluteJointDef cDef = new RevoluteJointDef();
        cDef.initialize(bridge.wheels[flips - 1], bridge.backWheel, new Vector2((x1 / 40), (y1 / 40)));
        physicsWorld.a(cDef);

        // Once listed, the pieces are attached and activated by updateFrame only while the bridge
        // is in camera range.
        bridges.add(bridge);
	}
}
