/*
 * Advances a Box2D World in fixed steps of 1/updateFrequencyPerSecond seconds. Leftover frame time
 * carries over in an accumulator, and at most maxUpdateIterations steps run per update. a_ is
 * called on the inherited fields b and a with the raw elapsed time before and after the stepping.
 */
package de.ixnevio.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.d.a.a.d;

public class PhysicsWorldStepper extends d {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private final float stepSize;
	private final int iterations;
	private float accumulator;

	// ---------------------------------------------
	// CONSTRUCTORS
	// ---------------------------------------------

	public PhysicsWorldStepper(int updateFrequencyPerSecond, int maxUpdateIterations, Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int positionIterations) {
		super(pGravity, pAllowSleep, pVelocityIterations, positionIterations);
		// A frequency of 0 makes this Infinity, and then no step ever runs.
		this.stepSize = 1 / (float) updateFrequencyPerSecond;
		this.iterations = maxUpdateIterations;
	}

	// ---------------------------------------------
	// STEP-CALLBACK METHODS
	// ---------------------------------------------

	@Override
	public void a_(final float pSecondsElapsed) {
        this.b.a_(pSecondsElapsed);

        final World worldBox2d = this.c;
        final float stepSize = this.stepSize;
        int maxSteps = this.iterations;

        this.accumulator += pSecondsElapsed;

        // Example at 30 Hz with a cap of 1: a 0.08 s frame runs one 0.0333 s step and leaves
        // 0.0467 s for later frames. With a cap of 3 it runs two steps and keeps 0.0133 s.
        while (this.accumulator >= stepSize && (maxSteps > 0)) {
        		// The inherited d and e are passed as the velocity and position iteration counts.
        		worldBox2d.step(stepSize, this.d, this.e);
                this.accumulator -= stepSize;
                maxSteps--;
        }

        this.a.a_(pSecondsElapsed); 
	}
	
	

}
