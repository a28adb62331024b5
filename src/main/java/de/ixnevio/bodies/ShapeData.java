/*
 * Holds the vertices of one polygon, copied from the given list into an array.
 */
package de.ixnevio.bodies;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

class ShapeData {
	public Vector2[] vertices;
	
	public ShapeData(ArrayList<Vector2> polygon) {
		this.vertices = polygon.toArray(new Vector2[polygon.size()]);		
	}
}
