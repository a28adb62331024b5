/*
 * Turns SAX events for a body definition into BodyData objects put into the caller's map.
 * startElement opens a new container for each body, fixture and polygon and appends scaled
 * vertices to the open polygon. endElement closes the innermost one and hands it to its parent: a
 * polygon becomes a ShapeData of the current fixture, a fixture joins the current body's list and
 * a closed body goes into the map. The current* fields are the only state kept between callbacks,
 * so elements must nest as body, fixture, polygon, vertex.
 */
package de.ixnevio.bodies;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a body definition file into BodyData entries keyed by body name:
 * bodydef / bodies / body(name, dynamic) / fixture(density, friction, restitution, filter_*,
 * isSensor) / polygon / vertex(x, y). Vertices are pixels around the sprite center (y down) and
 * are divided by pixelsPerMeter.
 */
class BodyXmlHandler extends DefaultHandler {

	/**
	 * Owned by the caller and filled in place; a second body with the same name replaces the
	 * first.
	 */
	private HashMap<String, BodyData> bodiesByName;

	private float pixelsPerMeter;

	/**
	 * Each is set when its element opens; currentPolygon, currentFixture and currentBody are
	 * cleared when it closes, while the two lists are only replaced at the next body or fixture
	 * start.
	 */
	private BodyData currentBody;
	private ArrayList<FixtureData> currentFixtures;
	private FixtureData currentFixture;
	private ArrayList<ShapeData> currentShapes;
	private ArrayList<Vector2> currentPolygon;

	public BodyXmlHandler(HashMap<String, BodyData> bodiesByName, float pixelsPerMeter) {
		this.bodiesByName = bodiesByName;
		this.pixelsPerMeter = pixelsPerMeter;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// A parser that is not namespace-aware reports an empty localName, so the qualified name
		// is used instead.
		String tag = localName.length() > 0 ? localName : qName;

		if (tag.equals("body")) {
			this.currentBody = new BodyData();
			this.currentBody.name = attributes.getValue("name");
			// A missing dynamic attribute keeps the default of BodyData (dynamic).
			String dynamic = attributes.getValue("dynamic");
			if (dynamic != null) {
				// parseBoolean gives true only for "true" in any letter case; "yes" or "1" give
				// false.
				this.currentBody.dynamic = Boolean.parseBoolean(dynamic);
			}
			this.currentFixtures = new ArrayList<FixtureData>();
		}
		else if (tag.equals("fixture")) {
			FixtureDef fixtureDef = new FixtureDef();
			// readFloat keeps the FixtureDef's own default when the attribute is absent.
			fixtureDef.density = readFloat(attributes, "density", fixtureDef.density);
			fixtureDef.friction = readFloat(attributes, "friction", fixtureDef.friction);
			fixtureDef.restitution = readFloat(attributes, "restitution", fixtureDef.restitution);
			// Filter bits go through parseShort, so "65535" becomes -1 as Box2D stores it.
			if (attributes.getValue("filter_categoryBits") != null) {
				fixtureDef.filter.categoryBits = BodyLoader.parseShort(attributes.getValue("filter_categoryBits"));
			}
			if (attributes.getValue("filter_groupIndex") != null) {
				fixtureDef.filter.groupIndex = BodyLoader.parseShort(attributes.getValue("filter_groupIndex"));
			}
			if (attributes.getValue("filter_maskBits") != null) {
				fixtureDef.filter.maskBits = BodyLoader.parseShort(attributes.getValue("filter_maskBits"));
			}
			if (attributes.getValue("isSensor") != null) {
				fixtureDef.isSensor = Boolean.parseBoolean(attributes.getValue("isSensor"));
			}
			this.currentFixture = new FixtureData();
			this.currentFixture.fixtureDef = fixtureDef;
			this.currentShapes = new ArrayList<ShapeData>();
		}
		else if (tag.equals("polygon")) {
			this.currentPolygon = new ArrayList<Vector2>();
		}
		else if (tag.equals("vertex")) {
			float x = Float.parseFloat(attributes.getValue("x"));
			float y = Float.parseFloat(attributes.getValue("y"));
			// With pixelsPerMeter 32, a vertex at (48, -16) becomes (1.5, -0.5); x and y are
			// required, as parseFloat throws on a missing one.
			this.currentPolygon.add(new Vector2(x / this.pixelsPerMeter, y / this.pixelsPerMeter));
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String tag = localName.length() > 0 ? localName : qName;

		if (tag.equals("polygon")) {
			this.currentShapes.add(new ShapeData(this.currentPolygon));
			this.currentPolygon = null;
		}
		else if (tag.equals("fixture")) {
			this.currentFixture.setShapes(this.currentShapes);
			this.currentFixtures.add(this.currentFixture);
			this.currentFixture = null;
		}
		else if (tag.equals("body")) {
			this.currentBody.setFixtures(this.currentFixtures);
			this.bodiesByName.put(this.currentBody.name, this.currentBody);
			this.currentBody = null;
		}
	}

	private static float readFloat(Attributes attributes, String name, float defaultValue) {
		String value = attributes.getValue(name);
		if (value == null) {
			return defaultValue;
		}
		return Float.parseFloat(value);
	}
}
