/*
 * Box2D contact listener that writes truck state into the shared GameScene, telling bodies apart
 * only by their string user data: wheel1, wheel2, tbody, ground, crash and leftBarrier.
 * beginContact and endContact keep the truck's frontTouching and rearTouching flags and start a
 * crash. postSolve copies contact impulses into wheelImpulse, tiltX and tiltY. Every body in a
 * contact needs non-null user data, because equals is called on it directly.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

class TruckContactListener implements ContactListener {

	final GameScene game;
	
	TruckContactListener(GameScene game) {
		this.game = game;
	}
	
	@Override
	public void beginContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();	
		// The chain stops at the first match, so a wheel1-wheel2 contact sets only frontTouching,
		// and a contact with tbody counts as both wheels touching.
		if (fixtureA.getBody().getUserData().equals("wheel1")
				|| fixtureB.getBody().getUserData().equals("wheel1")) {
			game.truck.frontTouching = true;
		} else if (fixtureA.getBody().getUserData().equals("wheel2")
				|| fixtureB.getBody().getUserData().equals("wheel2")) {
			game.truck.rearTouching = true;
		} else if(fixtureA.getBody().getUserData().equals("tbody") 
				|| fixtureB.getBody().getUserData().equals("tbody")) {//Body
			game.truck.frontTouching = true;
			game.truck.rearTouching = true;
		}
		
		// A crash counts only once per run because of the crashed check, and never when the other
		// body is the left barrier.
		if ((fixtureA.getBody().getUserData().equals("crash") || fixtureB.getBody().getUserData().equals("crash")) && !game.truck.crashed
			&& !(fixtureA.getBody().getUserData().equals("leftBarrier")) &&	!(fixtureB.getBody().getUserData().equals("leftBarrier")) ) {
			game.truck.crashed = true;
			game.truck.checkCrash();
		}
	}

	@Override
	public void endContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();

		// A wheel leaving ground also zeroes its tilt value (the front wheel's tiltX, the rear
		// wheel's tiltY), so the last value written by postSolve does not outlive the contact.
		if ( (fixtureA.getBody().getUserData().equals("wheel1") && fixtureB.getBody().getUserData().equals("ground"))
		  || (fixtureB.getBody().getUserData().equals("wheel1") && fixtureA.getBody().getUserData().equals("ground")) ) {
			game.truck.frontTouching = false;
			game.tiltX = 0;
		}
		
		if ( (fixtureA.getBody().getUserData().equals("wheel2") && fixtureB.getBody().getUserData().equals("ground"))
		  || (fixtureB.getBody().getUserData().equals("wheel2") && fixtureA.getBody().getUserData().equals("ground")) ) {
			game.truck.rearTouching = false;
			game.tiltY = 0;
		}
		
		if (fixtureA.getBody().getUserData().equals("tbody") || fixtureB.getBody().getUserData().equals("tbody")) {//Body
			game.truck.frontTouching = false;
			game.truck.rearTouching = false;
		}
		
		// Unlike the ground checks above, this clears the flag whatever the other body is, and
		// when one contact holds both wheels only wheel1 is handled.
		if (fixtureA.getBody().getUserData().equals("wheel1") || fixtureB.getBody().getUserData().equals("wheel1")) {
			game.truck.frontTouching = false;
		} else if (fixtureA.getBody().getUserData().equals("wheel2") || fixtureB.getBody().getUserData().equals("wheel2")) {
			game.truck.rearTouching = false;
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();

		// Both checks write the same field, so when one contact holds both wheels the wheel2 value
		// is the one kept; only the first contact point counts.
		if ( fixtureA.getBody().getUserData().equals("wheel1") || fixtureB.getBody().getUserData().equals("wheel1") ) {
			game.wheelImpulse = impulse.getNormalImpulses()[0];
		}
		
		if ( fixtureA.getBody().getUserData().equals("wheel2") || fixtureB.getBody().getUserData().equals("wheel2") ) {
			game.wheelImpulse = impulse.getNormalImpulses()[0];
		}
		
		// The first tangent impulse is scaled by 100, so 0.05 gives tiltX = 5. Box2D calls
		// postSolve each step while the contact lasts, so this value is updated until endContact
		// resets it.
		if ( (fixtureA.getBody().getUserData().equals("wheel1") && fixtureB.getBody().getUserData().equals("ground"))
		  || (fixtureB.getBody().getUserData().equals("wheel1") && fixtureA.getBody().getUserData().equals("ground")) ) {
			game.tiltX = impulse.getTangentImpulses()[0] * 100;
		}
		
		if ( (fixtureA.getBody().getUserData().equals("wheel2") && fixtureB.getBody().getUserData().equals("ground"))
		  || (fixtureB.getBody().getUserData().equals("wheel2") && fixtureA.getBody().getUserData().equals("ground")) ) {
			game.tiltY = impulse.getTangentImpulses()[0] * 100;
		}
	}

}
