/*
 * Pairs a Box2D FixtureDef with its polygon shapes; setShapes copies the list into an array.
 */
package de.ixnevio.bodies;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

class FixtureData {
	public FixtureDef fixtureDef;
	public ShapeData[] shapes;

	public void setShapes(ArrayList<ShapeData> shapes) {
		this.shapes = shapes.toArray(new ShapeData[shapes.size()]);
	}
}
