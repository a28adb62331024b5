/*
 * Loads body definitions from an XML asset into a name-keyed map and builds Box2D bodies from
 * them. loadBodies must run first: parseXml hands the shared map and the 40 pixels-per-meter scale
 * to a SAX handler. createBody later looks a body up by name, places it at the entity's
 * coordinates converted to meters, and adds one polygon fixture per stored shape.
 */
package de.ixnevio.bodies;

import android.content.Context;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class BodyLoader {

	private HashMap<String, BodyData> bodiesByName;

	private float pixelsPerMeter;

	public BodyLoader() {
		this.bodiesByName = new HashMap<String, BodyData>();
		this.pixelsPerMeter = 40;
	}

	public void loadBodies(Context context, String bodyEditorXML) {
		this.parseXml(context, bodyEditorXML, this.pixelsPerMeter);
	}

	public Body createBody(String pBodyName, org.andengine.c.e.b pEntity, org.andengine.d.a.a.d pPhysicsWorld) {
		// An unknown name yields null here, and reading dynamic on the next lines then throws
		// NullPointerException.
		BodyData bodyData = this.bodiesByName.get(pBodyName);
		BodyDef bd = new BodyDef();
		bd.type = bodyData.dynamic ? BodyType.DynamicBody : BodyType.StaticBody;
		final float[] coords = pEntity.G();
		// For example, an entity coordinate of 200 pixels becomes 5 meters at the 40
		// pixels-per-meter scale.
		bd.position.x = coords[0] / this.pixelsPerMeter;
		bd.position.y = coords[1] / this.pixelsPerMeter;

		Body body = pPhysicsWorld.a(bd);

		for (FixtureData fixtureData : bodyData.fixtures) {
			for (int i = 0; i < fixtureData.shapes.length; i++) {
				PolygonShape polygon = new PolygonShape();
				// The same FixtureDef is reused for every shape and only its shape is swapped, so
				// all polygons of one fixture share its other settings.
				FixtureDef fixtureDef = fixtureData.fixtureDef;
				polygon.set(fixtureData.shapes[i].vertices);
				fixtureDef.shape = polygon;
				body.createFixture(fixtureDef);
				// Box2D copies the shape when it creates the fixture, so the native polygon can be
				// freed right away.
				polygon.dispose();
			}
		}

		return body;
	}

	private void parseXml(Context context, String bodyEditorXML, float pixelsPerMeter) {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try (InputStream input = context.getAssets().open(bodyEditorXML)) {
			SAXParser sp = spf.newSAXParser();
			BodyXmlHandler handler = new BodyXmlHandler(this.bodiesByName, pixelsPerMeter);
			sp.parse(input, handler);
		}
		catch (Exception e) {
			// Any failure, such as a missing asset, is only printed, and loading returns normally.
			e.printStackTrace();
		}
	}

	/**
	 * For example, "65535" masks to 0xFFFF and casts to -1, "65536" wraps to 0, and text that is
	 * not an integer throws NumberFormatException.
	 */
	static short parseShort(String s) {
		int res = Integer.parseInt(s);
		return (short) (res & 0xFFFF);
	}
}
