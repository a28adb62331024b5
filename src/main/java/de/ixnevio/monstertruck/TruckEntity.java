/*
 * Level object that LevelLoader creates; the loader fills the public fields from XML and sets at
 * most one pickup flag from the name. The constructor registers a PickupUpdateHandler with the
 * activity's mainGame. That handler uses pathShape and velocity, so startCoinAnimation or
 * startNitroAnimation must run before it fires, and sprite must already be assigned.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.a_2;

public class TruckEntity extends a_2 {

	public int id;
	
	public String name;
	
	public float posX;
	
	public float posY;
	
	public float rotation;
	
	public boolean isBodyEntity;
	
	public boolean isFront;
	
	public boolean isCar;

	org.andengine.c.f.e sprite;
	
	Body physicsBody;
	
	boolean hasNitro = false;
	
	boolean hasCoin10 = false;
	
	boolean hasCoin50 = false;
	
	boolean hasCoin100 = false;
	
	boolean hasCoin200 = false;
	
	boolean hasCoin500 = false;
	
	boolean isActive = true;
	
	boolean isStarted = false;
	
	float boostSpeed = 90f;
	
	Vector2 velocity;
	
	private org.andengine.c.a.j pathShape;
	
	private org.andengine.c.a.l endShape;
	
	private org.andengine.c.a.a startShape;
	
	MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
	
	/**
	 * The activity field initializer runs before this body, so activity is already set here, but
	 * gameFlow.mainGame must also exist by now.
	 */
	public TruckEntity() {		
		activity.gameFlow.mainGame.a(new PickupUpdateHandler(this));
	}
	
	final void attachShape() {
		sprite.a(pathShape);
	}
	
	public void startCoinAnimation() {
		endShape = new org.andengine.c.a.l(0.5f, 1f, 4f);
		
		startShape= new org.andengine.c.a.a(0.5f, 1f, 0);
		
		pathShape = new org.andengine.c.a.j(endShape, startShape);
				
		pathShape.a(new SpriteResetListener(this));
	}

	public void startNitroAnimation() {
		org.andengine.f.d.a red = new org.andengine.f.d.a(1f, 0f, 0f);
		org.andengine.f.d.a yellow = new org.andengine.f.d.a(1f, 0.7058824f, 0f);
		sprite.i(false);
		
		velocity = new Vector2();
		// rotation is in degrees. With boostSpeed 90, rotation 0 gives a velocity of (90, 0), and
		// rotation 90 gives about (0, 90).
		float angleRad = (float) Math.toRadians(rotation);

		velocity.x = (float) ( Math.cos(angleRad) * boostSpeed ); // cos = x
		velocity.y = (float) ( Math.sin(angleRad) * boostSpeed ); // sin = y
		
		org.andengine.c.a.b color1 = new org.andengine.c.a.b(0.5f, red, yellow);
		org.andengine.c.a.b color2 = new org.andengine.c.a.b(0.5f, yellow, red);
		
		org.andengine.c.a.g chainEffectModifier = new org.andengine.c.a.g(new org.andengine.c.a.m(color1, color2));
		sprite.a(chainEffectModifier);
	}
	
}
