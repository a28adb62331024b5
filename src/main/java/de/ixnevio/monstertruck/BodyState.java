/*
 * Pairs a Box2D body with an x/y offset and lock and visibility flags.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.physics.box2d.Body;

public class BodyState {

	public Body body;
	
	public float offsetX = 0f;
	
	public float offsetY = 0f;
	
	public boolean isLocked = false;
	
	boolean isVisible = true;
	
}
