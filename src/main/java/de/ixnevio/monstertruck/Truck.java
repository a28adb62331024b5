/*
 * Builds and drives one player truck inside a GameScene. The constructor makes the sprites, then
 * createTruckBodies turns them into Box2D bodies (chassis from an XML outline, two wheels, two
 * axles, a sensor crash body welded to the chassis) joined by suspension and motor joints,
 * attachAntennas hangs a three-segment antenna off the chassis, and five particle emitters are
 * built and switched off. During play updateThrottle ramps motorTorque and pushes the chassis, and
 * applyMotorState sets the axle motors. checkCrash calls crash, which needs showExplosion to have
 * run first, and posts a CrashRunnable that acts on the wheel joints and bodies.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJoint;
import com.badlogic.gdx.physics.box2d.joints.PrismaticJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import de.ixnevio.screens.GameMode;
import org.andengine.c.c_2;
import org.andengine.c.f.a_2;

/**
 * Most fields are public or package-visible; CrashRunnable, FrameUpdateHandler,
 * ModifierFinishListener, ResetListener and TruckSprite read or change them directly.
 */
public class Truck {

    /**
     * Static, so one FixtureDef is shared by every Truck; each constructor sets its filter group
     * index again.
     */
    private static final FixtureDef truckFixture = org.andengine.d.a.a.c.a(1, 0.15f, 0.5f);

    /**
     * Prismatic joints from chassisBody to each axle, built in createTruckBodies; CrashRunnable
     * hands both, plus the two axle motors, to scene.physicsWorld.a.
     */
    PrismaticJoint frontSuspension;
    PrismaticJoint rearSuspension;

    /**
     * carX and carY are rewritten on every TruckSprite update from the point at
     * config.reverseSign, config.handbrakeAngle.
     */
    public float carX;
    public float carY;
    public float carZ;
	
	/**
	 * Joins frontWheel to frontAxle at the axle's center; updateThrottle overwrites its max torque
	 * and applyMotorState its speed and on/off state.
	 */
	public RevoluteJoint frontAxleMotor;
	/**
	 * Chain chassis to segment 1 to segment 2 to tip, each limited to plus or minus 20 degrees;
	 * built in attachAntennas.
	 */
	RevoluteJoint antennaJoint1;
	RevoluteJoint antennaJoint2;
	RevoluteJoint antennaJoint3;
	
	/**
	 * Created in createAntennas and turned into bodies by attachAntennas, which therefore must run
	 * later.
	 */
	private org.andengine.c.c.b antennaShape1;
    private org.andengine.c.c.b antennaShape2;
    private org.andengine.c.c.b antennaShape3;
    
    /**
     * Stays null until showExplosion runs; crash and FrameUpdateHandler dereference it, so
     * showExplosion must come first.
     */
    a_2 explosionSprite;

    /**
     * Its motor starts enabled only when config.enabled, with config.chassisHeight as max torque
     * until updateThrottle first runs.
     */
    public RevoluteJoint rearAxleMotor;
	
    /**
     * Bullet bodies sharing one wheel mass setup; CrashRunnable pushes both with a (0, -80)
     * impulse.
     */
    public Body frontWheel;
    public Body rearWheel;
    /**
     * Built from the 20x20 axle shapes; each is the sliding body of a suspension joint and the
     * second body of its wheel's motor joint.
     */
    public Body frontAxle;
    public Body rearAxle;

    /**
     * Created from the "truck" outline; its mass data leaves the center of mass at the body
     * origin, so forces applied at getPosition() add no spin.
     */
    public Body chassisBody;

    /**
     * All four smoke positions start at (300, 300) and are passed to their emitters at creation.
     */
    public org.andengine.c.b.a.c smokePos1;
    public org.andengine.c.b.a_2 smokeEmitter1;
    public org.andengine.c.b.a.c smokePos2;
    public org.andengine.c.b.a_2 smokeEmitter2;
    public org.andengine.c.b.a.c smokePos3;
    public org.andengine.c.b.a_2 smokeEmitter3;
    public org.andengine.c.b.a.c smokePos4;
    public org.andengine.c.b.a_2 smokeEmitter4;
    
    /**
     * The dust position starts at (0, 0).
     */
    public org.andengine.c.b.a.c dustPos;
    public org.andengine.c.b.a_2 dustEmitter;
    
    /**
     * Either flag makes updateThrottle ramp motorTorque up; reversing also turns the push
     * direction by π.
     */
    public boolean accelerating;
    public boolean reversing;
    
    /**
     * Top antenna segment; unlike the other two segment bodies it is kept in a field.
     */
    public Body antennaTipBody;
    
    /**
     * Built from the truck type and the activity's suspension, body width, friction and
     * acceleration indices; nearly every size, mass and motor value here comes from it.
     */
    public de.ixnevio.monstertruck.VehicleConfig config;

	private static final FixtureDef crashFixture = org.andengine.d.a.a.c.a(0.1f, 0.1f, 0.1f);

    public boolean active = false;
	public int frontflipCount = 0;
	public int backflipCount = 0;
	public int airtimeCount = 0;
	public float airtimeTimer = 0;
	public float offsetH = 0;
	public float airtimeThreshold = 1;
	public float scaleY = 1;
	public float velocityX = 0;
	public float velocityY = 0;
	public float impulseX = 0;
	public float impulseY = 0;
	public boolean braking = false;
	public boolean turning = false;
	/**
	 * updateThrottle pushes the chassis only while at least one of these is true; this class never
	 * sets them.
	 */
	public boolean frontTouching = false;
	public boolean rearTouching = false;
	public boolean crashed = false;
	private float speedTarget = 0;
	/**
	 * Raised by updateThrottle toward config.chassisLength, lowered there when no throttle is
	 * held, and divided by 1.3 by applyMotorState; its absolute value becomes both motors' max
	 * torque.
	 */
	public float motorTorque = 0;
	public float brakeForce = 0;
    MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
    GameScene scene;
    public int truckType;
	/**
	 * Spawn point kept for createTruckBodies, which places the crash shape relative to it.
	 */
	private final float spawnOffsetX;
	private final float spawnOffsetY;
	public org.andengine.c.f.e truckSprite;
	public org.andengine.c.f.e frontWheelSprite;
	public org.andengine.c.f.e rearWheelSprite;
	private org.andengine.c.c.b frontAxleShape;
	private org.andengine.c.c.b rearAxleShape;
	/**
	 * Passed to truckSprite.a in the constructor; startFireFade and ResetListener switch it
	 * between shown and hidden.
	 */
	org.andengine.c.f.e fireSprite;
	org.andengine.c.a.a fadeModifier;
    private org.andengine.c.a.l scaleModifier;
    private org.andengine.c.a.j fireModifier;
    
    /**
     * pX, pY is the spawn point; every sprite and shape position below is a config offset added to
     * it, so one config gives the same layout wherever the truck spawns.
     */
    public Truck(float pX, float pY, GameScene pScene, int pType) {
        scene = pScene;

		truckType = pType;

		// get specific vehicle config
        config = new VehicleConfig(truckType, activity.suspensionIndex, activity.bodyWidthIndex, activity.frictionIndex, activity.accelerationIndex);

		// set up timers
        fadeModifier = new org.andengine.c.a.a(0.25f, 1, 0);
        // fireModifier is constructed from fadeModifier and scaleModifier; startFireFade registers
        // only fireModifier on the fire sprite but adds its ResetListener to fadeModifier.
        scaleModifier = new org.andengine.c.a.l(0.25f, 0.5f, 2);
        fireModifier = new org.andengine.c.a.j(fadeModifier, scaleModifier);
        fadeModifier.a(true);
        scaleModifier.a(true);
        fireModifier.a(true);

		// set up spawn position
        this.spawnOffsetX = pX;
		this.spawnOffsetY = pY;

		// set up trucks
        truckFixture.filter.groupIndex = -1;
		// As a sensor, the welded crash body detects contacts without any collision response, and
		// group -1 keeps its fixtures from colliding with any other fixture in group -1.
		crashFixture.isSensor = true;
        crashFixture.filter.groupIndex = -1;
        // The same offset point, config.camberAngle and config.spinSpeed from the spawn, goes to
        // attachAntennas, so the joint anchors line up with these shapes.
        createAntennas(config.camberAngle + pX, config.spinSpeed + pY);
		truckSprite = new TruckSprite(
				this,
				pX,
				pY,
				this.scene.bodyRegion.d(),
				this.scene.bodyRegion.e(),
				this.scene.bodyRegion,
				activity.s());

        scene.a((c_2) truckSprite);

        // Both wheels share the y offset config.gearRatio; the front x offset is config.massCenter
        // and the rear config.jumpHeight.
        frontWheelSprite = new org.andengine.c.f.e(config.massCenter + pX, config.gearRatio + pY, this.scene.wheelRegion.d(), this.scene.wheelRegion.e(), this.scene.wheelRegion, activity.s(), org.andengine.opengl.b.d.a());
        scene.a((c_2) frontWheelSprite);


        rearWheelSprite = new org.andengine.c.f.e(config.jumpHeight + pX, config.gearRatio + pY, this.scene.wheelRegion.d(), this.scene.wheelRegion.e(), this.scene.wheelRegion, activity.s(), org.andengine.opengl.b.d.a());
        scene.a((c_2) rearWheelSprite);

        // Each 20x20 axle shape is centered on its wheel: e.g. wheel x 200 with a 64-wide region
        // gives 200 - 10 + 32 = 222, spanning 222 to 242 around the wheel center 232.
        frontAxleShape = new org.andengine.c.c.b(config.massCenter + pX - 10 + this.scene.wheelRegion.d() / 2, config.gearRatio + pY - 10 + this.scene.wheelRegion.e() / 2, 20, 20, activity.s());
        rearAxleShape = new org.andengine.c.c.b(config.jumpHeight + pX - 10 + this.scene.wheelRegion.d() / 2, config.gearRatio + pY - 10 + this.scene.wheelRegion.e() / 2, 20, 20, activity.s());

		// With a 40x20 fire region and config.reverseSign 10, x = 10 - 40 = -30 and y =
		// config.handbrakeAngle - 10, so the sprite ends at x 10 and is centered vertically on
		// handbrakeAngle; TruckSprite reads the same point for carX/carY.
		fireSprite = new org.andengine.c.f.e(config.reverseSign - activity.fireRegion.d(), config.handbrakeAngle - activity.fireRegion.e() / 2, activity.fireRegion.d(), activity.fireRegion.e(), activity.fireRegion, activity.s());
		fireSprite.e(activity.fireRegion.d(), activity.fireRegion.e() / 2);
		fireSprite.i(true);
		fireSprite.f(false);
		truckSprite.a((c_2) fireSprite);

		activity.camera.a(truckSprite);

        // Needs truckSprite, both wheel sprites and both axle shapes built above; must run before
        // attachAntennas, which joins the first antenna segment to chassisBody.
        createTruckBodies();
		
        attachAntennas(config.camberAngle + pX, config.spinSpeed + pY);
        
        // Each emitter is built and immediately switched off; hideEffects later turns all five off
        // together.
        createSmokeLeft();
        setSmokeLeftActive(false);
        createSmokeRight();
        setSmokeRightActive(false);
        createSmokeBack();
        setSmokeBackActive(false);
        createSmokeFront();
        setSmokeFrontActive(false);
        
        createDust();
        setDustActive(false);
	}


    /**
     * With no throttle, torque falls at 30 × accelerationValue per second, otherwise rises at 10 ×
     * accelerationValue per second up to config.chassisLength. E.g. accelerationValue 2 at 0.016 s
     * per frame gives +0.32 per frame up and -0.96 down. A step can overshoot for one frame: 0.5 -
     * 0.96 = -0.46, set to 0 on the next call, and the cap is enforced on the frame after it is
     * passed.
     */
    public void updateThrottle(float pSecondsElapsed) {
        if(!accelerating && !reversing) {
            if(motorTorque > 0) {
                motorTorque -= config.accelerationValue * pSecondsElapsed * 30;
            }  else {
                motorTorque = 0;
            }
        } else if(motorTorque < config.chassisLength) {
            motorTorque += config.accelerationValue * pSecondsElapsed * 10;
        } else {
            motorTorque = config.chassisLength;
        }

        // Math.abs keeps the max torque non-negative during that one-frame dip below zero.
        frontAxleMotor.setMaxMotorTorque(Math.abs(motorTorque));
        rearAxleMotor.setMaxMotorTorque(Math.abs(motorTorque));

        // The push direction is the chassis's facing angle; reversing turns it by π, e.g. angle 0
        // gives (1, 0) forward and about (-1, 0) in reverse.
        float direction = chassisBody.getAngle();
        if (reversing)
            direction = (float)(chassisBody.getAngle() - Math.PI);

        // Only while frontTouching or rearTouching is set. The force is motorTorque × config.tier
        // along that direction, e.g. torque 10 and tier 2 at angle 0 give (20, 0); it acts at the
        // body origin, which is the center of mass set in createTruckBodies, so it adds no spin.
        if(frontTouching || rearTouching)
            chassisBody.applyForce(new Vector2((float)Math.cos(direction),
                (float)Math.sin(direction)).scl(motorTorque * config.tier), chassisBody.getPosition(), true);
    }

	/**
	 * Shows the fire, restarts its fade and scale modifiers, and lets ResetListener hide it again
	 * when the fade finishes.
	 */
	public void startFireFade() {
		fireSprite.F();
		fireSprite.f(true);
		fireSprite.i(false);
		fireModifier.c();
		fireSprite.a(fireModifier);
		fadeModifier.a(new ResetListener(this));

    }

	/**
	 * axle picks a mode: 0 zeroes both max torques and turns the front motor off (the rear one
	 * only when config.enabled), 1 uses the xMin/yMin speeds, 2 the yMax/xMax speeds; any other
	 * value does nothing. The rear motor's speed is set only when config.enabled.
	 */
	public void applyMotorState(int axle) {
		switch(axle) {
		case 0:
			frontAxleMotor.setMaxMotorTorque(0);
			rearAxleMotor.setMaxMotorTorque(0);
			frontAxleMotor.enableMotor(false);
			if(config.enabled)
				rearAxleMotor.enableMotor(false);
			break;
		case 1:
			frontAxleMotor.enableMotor(true);
			// Config speeds are divided by 40 to turn pixel units into physics units, the same
			// scale used for the joint anchors. The wheel is each motor joint's first body, so a
			// negative speed rolls it forward (to the right) and a positive one backward.
			frontAxleMotor.setMotorSpeed(config.xMin / 40.0f);
			// Modes 1 and 2 divide motorTorque by 1.3 on every call, so repeated calls shrink it
			// geometrically (13, 10, 7.7), and updateThrottle ramps it back from there.
			motorTorque /= 1.3f;
			if(config.enabled) {
				rearAxleMotor.enableMotor(true);
				rearAxleMotor.setMotorSpeed(config.yMin / 40.0f);
			}
			break;
		case 2:
			motorTorque /= 1.3f;
			frontAxleMotor.enableMotor(true);
			frontAxleMotor.setMotorSpeed(config.yMax / 40.0f);
			if(config.enabled){
				rearAxleMotor.enableMotor(true);
                rearAxleMotor.setMotorSpeed(config.xMax / 40.0f);
			}
		}
	}

	/**
	 * Builds a new explosion sprite at (0, 0) on each call and adds it to the scene;
	 * FrameUpdateHandler later moves it onto the truck. crash uses the sprite, so this must run
	 * first.
	 */
	public void showExplosion() {
		explosionSprite = new a_2(0, 0, activity.explosionRegion, activity.s(), org.andengine.opengl.b.d.a());
    	explosionSprite.f(false);
		explosionSprite.i(true);
    	scene.a((c_2) explosionSprite);
    	explosionSprite.g(3f);
	}

	/**
	 * Sets the game mode to DEAD before anything else, then starts the explosion and the
	 * end-of-level sequence and turns off all emitters.
	 */
	public void crash(float x, float y) {

		// set crash game state
    	activity.gameFlow.mode = GameMode.DEAD;

		// stop engine
		activity.engineSound.e();
        // Registered on the game scene with 3.0f; its ModifierFinishListener leads to
        // showLevelEnd(false).
        activity.gameScene.a(new org.andengine.b.b.c.b(3.0f, new ModifierFinishListener(this)));
    	explosionSprite.i(false);
    	// From here on FrameUpdateHandler keeps the explosion sprite on the truck sprite every
    	// frame.
    	explosionSprite.a(new FrameUpdateHandler(this));
        explosionSprite.f(true);
    	explosionSprite.a(18L, false);
    	// Only the sound depends on soundOn; the rest of the crash runs regardless.
    	if(activity.soundOn) {
    		activity.explosionSound.d();
    	}

    	hideEffects();
	}

	/**
	 * Switches off the dust and all four smoke emitters; crash calls it so no emitter stays on
	 * after the wreck.
	 */
	public void hideEffects() {

		setDustActive(false);
        setSmokeLeftActive(false);
		setSmokeRightActive(false);
		setSmokeBackActive(false);
		setSmokeFrontActive(false);

	}

	public void setDustActive(boolean pActive) {
		dustEmitter.a(pActive);
	}
	
	public void setSmokeLeftActive(boolean pActive) {
		smokeEmitter1.a(pActive);
	}
	
	public void setSmokeRightActive(boolean pActive) {
		smokeEmitter2.a(pActive);
	}
	
	public void setSmokeBackActive(boolean pActive) {
		smokeEmitter3.a(pActive);
	}
	
	public void setSmokeFrontActive(boolean pActive) {
		smokeEmitter4.a(pActive);
	}

    /**
     * Dust uses scene.smokeRegion while the four smoke emitters use scene.trailRegion; the emitter
     * is added to the scene once and then toggled through setDustActive.
     */
    public void createDust() {

        dustPos = new org.andengine.c.b.a.c(0, 0);

        dustEmitter = new org.andengine.c.b.a_2(dustPos, 50, 75, 100, scene.smokeRegion, activity.s());

        dustEmitter.a(new org.andengine.c.b.c.d(1));
        dustEmitter.a(new org.andengine.c.b.b.g(-10, -20, -25, -50));
        dustEmitter.a(new org.andengine.c.b.b.e(0, 360));
        dustEmitter.a(new org.andengine.c.b.b.f(0.25f));
        dustEmitter.a(new org.andengine.c.b.c.a(0, 0.25f, 0, 0.35f));
        dustEmitter.a(new org.andengine.c.b.c.a(0.25f, 1, 0.35f, 0));
        dustEmitter.a(new org.andengine.c.b.c.f(0, 1, 0.25f, 3f));
        dustEmitter.a(0.5f, 0.5f, 0.5f);

        scene.a(dustEmitter);

    }

    /**
     * The left and back emitters are built with identical arguments, as are right and front; the
     * two pairs differ only in the sign of the first two g arguments (-25, -50 versus 25, 50).
     */
    public void createSmokeLeft() {

        smokePos1 = new org.andengine.c.b.a.c(300, 300);

        smokeEmitter1 = new org.andengine.c.b.a_2(smokePos1, 100, 100, 200, scene.trailRegion, activity.s());

        smokeEmitter1.a(new org.andengine.c.b.c.d(1.5f));
        smokeEmitter1.a(new org.andengine.c.b.b.g(-25, -50, -100, -200));
        smokeEmitter1.a(new org.andengine.c.b.b.a(0, 0, 200, 300));
        smokeEmitter1.a(new org.andengine.c.b.b.e(0, 360));
        smokeEmitter1.a(new org.andengine.c.b.c.a(0, 0.25f, 0, 1));
        smokeEmitter1.a(new org.andengine.c.b.c.a(1.25f, 1.5f, 1, 0));

        scene.a(smokeEmitter1);

    }
    
    /**
     * Same as createSmokeLeft except the first two g arguments are 25 and 50.
     */
    public void createSmokeRight() {

        smokePos2 = new org.andengine.c.b.a.c(300, 300);

        smokeEmitter2 = new org.andengine.c.b.a_2(smokePos2, 100, 100, 200, scene.trailRegion, activity.s());

        smokeEmitter2.a(new org.andengine.c.b.c.d(1.5f));
        smokeEmitter2.a(new org.andengine.c.b.b.g(25, 50, -100, -200));
        smokeEmitter2.a(new org.andengine.c.b.b.a(0, 0, 200, 300));
        smokeEmitter2.a(new org.andengine.c.b.b.e(0, 360));
        smokeEmitter2.a(new org.andengine.c.b.c.a(0, 0.25f, 0, 1));
        smokeEmitter2.a(new org.andengine.c.b.c.a(1.25f, 1.5f, 1, 0));

        scene.a(smokeEmitter2);

    }
    
    /**
     * Identical to createSmokeLeft apart from the fields it fills.
     */
    public void createSmokeBack() {

        smokePos3 = new org.andengine.c.b.a.c(300, 300);

        smokeEmitter3 = new org.andengine.c.b.a_2(smokePos3, 100, 100, 200, scene.trailRegion, activity.s());

        smokeEmitter3.a(new org.andengine.c.b.c.d(1.5f));
        smokeEmitter3.a(new org.andengine.c.b.b.g(-25, -50, -100, -200));
        smokeEmitter3.a(new org.andengine.c.b.b.a(0, 0, 200, 300));
        smokeEmitter3.a(new org.andengine.c.b.b.e(0, 360));
        smokeEmitter3.a(new org.andengine.c.b.c.a(0, 0.25f, 0, 1));
        smokeEmitter3.a(new org.andengine.c.b.c.a(1.25f, 1.5f, 1, 0));

        scene.a(smokeEmitter3);

    }
    
    /**
     * Identical to createSmokeRight apart from the fields it fills.
     */
    public void createSmokeFront() {

        smokePos4 = new org.andengine.c.b.a.c(300, 300);

        smokeEmitter4 = new org.andengine.c.b.a_2(smokePos4, 100, 100, 200, scene.trailRegion, activity.s());

        smokeEmitter4.a(new org.andengine.c.b.c.d(1.5f));
        smokeEmitter4.a(new org.andengine.c.b.b.g(25, 50, -100, -200));
        smokeEmitter4.a(new org.andengine.c.b.b.a(0, 0, 200, 300));
        smokeEmitter4.a(new org.andengine.c.b.b.e(0, 360));
        smokeEmitter4.a(new org.andengine.c.b.c.a(0, 0.25f, 0, 1));
        smokeEmitter4.a(new org.andengine.c.b.c.a(1.25f, 1.5f, 1, 0));

        scene.a(smokeEmitter4);

    }

    /**
     * Stacks three 1-wide, 20-high rectangles at the same x, with y = pY - 20, pY - 40 and pY -
     * 60; attachAntennas puts its anchors at pY, pY - 20 and pY - 40, where consecutive rectangles
     * meet.
     */
    public void createAntennas(float pX, float pY) {

        this.antennaShape1 = new org.andengine.c.c.b(pX, pY - 20, 1, 20, activity.s());

    	this.antennaShape1.a(0.5f, 0.5f, 0.5f);

    	this.antennaShape2 = new org.andengine.c.c.b(pX, pY - 40, 1, 20, activity.s());

    	this.antennaShape2.a(0.5f, 0.5f, 0.5f);

    	this.antennaShape3 = new org.andengine.c.c.b(pX, pY - 60, 1, 20, activity.s());

    	this.antennaShape3.a(0.5f, 0.5f, 0.5f);

        scene.a((c_2) this.antennaShape1);
        scene.a((c_2) this.antennaShape2);
        scene.a((c_2) this.antennaShape3);
    }

    /**
     * Pushes the chassis at its center, so the impulse adds no spin; the chassis position is
     * copied into a pooled vector, which is handed back afterwards.
     */
    public void applyImpulse(Vector2 pVector) {
        Vector2 pivotPoint = org.andengine.d.a.a.a.a.a();

        pivotPoint.set(chassisBody.getPosition());

        chassisBody.applyLinearImpulse(pVector, pivotPoint, true);

        org.andengine.d.a.a.a.a.a(pivotPoint);
    }

	public void checkCrash() {
		if (!activity.gameFlow.mainGame.truckController.finished) {
			activity.camera.startShake(0.5f, 15.0f);
			crash(truckSprite.h(), truckSprite.i());
			activity.a(new CrashRunnable(this));
		}
	}


	/**
	 * Anchors use the same /40 scale as the axle motor speeds. E.g. pX 100, pY 50 gives anchors
	 * (2.525, 1.25), (2.525, 0.75) and (2.525, 0.25).
	 */
	public void attachAntennas(float pX, float pY) {
        Body antennaBody1 = org.andengine.d.a.a.c.a(scene.physicsWorld, this.antennaShape1, BodyDef.BodyType.DynamicBody, config.axleFixture);
        // All three segments share the user data "antenna", unlike the distinct tags on the truck
        // bodies.
        antennaBody1.setUserData("antenna");
        Body antennaBody2 = org.andengine.d.a.a.c.a(scene.physicsWorld, this.antennaShape2, BodyDef.BodyType.DynamicBody, config.axleFixture);
        antennaBody2.setUserData("antenna");

        antennaTipBody = org.andengine.d.a.a.c.a(scene.physicsWorld, this.antennaShape3, BodyDef.BodyType.DynamicBody, config.axleFixture);
        antennaTipBody.setUserData("antenna");

        // Angular and linear damping of 3 on every segment slows the antenna's swing.
        antennaBody1.setAngularDamping(3);
        antennaBody2.setAngularDamping(3);
        antennaTipBody.setAngularDamping(3);

        antennaBody1.setLinearDamping(3);
        antennaBody2.setLinearDamping(3);
        antennaTipBody.setLinearDamping(3);

        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(this.antennaShape1, antennaBody1, true, true));
        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(this.antennaShape2, antennaBody2, true, true));
        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(this.antennaShape3, antennaTipBody, true, true));

		// With motor speed 0 and a max torque of only 0.05, the motor acts as friction against
		// bending, while the limit bounds each joint to plus or minus 20 degrees; collideConnected
		// false stops each joined pair from colliding.
		RevoluteJointDef def1 = new RevoluteJointDef();	
        def1.enableMotor = true;
		def1.collideConnected = false;
        def1.motorSpeed = 0;
		def1.maxMotorTorque = 0.05f;
		def1.enableLimit = true;
		def1.upperAngle = (float)Math.toRadians(20);
		def1.lowerAngle = (float)Math.toRadians(-20);	

        // The first joint hangs segment 1 from chassisBody, so createTruckBodies must already have
        // run.
        def1.initialize(chassisBody, antennaBody1, new Vector2((1 + pX) / 40, pY / 40));
        antennaJoint1 = (RevoluteJoint)scene.physicsWorld.a(def1);

        RevoluteJointDef def2 = new RevoluteJointDef();
        def2.enableMotor = true;
        def2.collideConnected = false;
        def2.motorSpeed = 0;
        def2.maxMotorTorque = 0.05f;
        def2.enableLimit = true;
        def2.upperAngle = (float)Math.toRadians(20);
        def2.lowerAngle = (float)Math.toRadians(-20);

        // Later joints list the upper segment first and the lower second, the reverse of the
        // chassis joint's order.
        def2.initialize(antennaBody2, antennaBody1, new Vector2((1 + pX) / 40, (pY - 20)/ 40));
        antennaJoint2 = (RevoluteJoint)scene.physicsWorld.a(def2);

        RevoluteJointDef def3 = new RevoluteJointDef();
        def3.enableMotor = true;
        def3.collideConnected = false;
        def3.motorSpeed = 0;
        def3.maxMotorTorque = 0.05f;
        def3.enableLimit = true;
        def3.upperAngle = (float)Math.toRadians(20);
        def3.lowerAngle = (float)Math.toRadians(-20);

        def3.initialize(antennaTipBody, antennaBody2, new Vector2((1 + pX) / 40, (pY - 40)/ 40));
        antennaJoint3 = (RevoluteJoint)scene.physicsWorld.a(def3);

        // MotorSpeedUpdater is registered on the first segment's shape with this truck.
        this.antennaShape1.a(new MotorSpeedUpdater(this));
	}

    public void createTruckBodies() {

        /* Load body shape from xml */
        scene.bodyLoader.loadBodies(activity, "bodies/" + config.bodyXmlName);

        // loadBodies must run first so createBody can find the outline named "truck" in
        // config.bodyXmlName.
        chassisBody = scene.bodyLoader.createBody("truck", truckSprite, scene.physicsWorld);

        chassisBody.setUserData("tbody");

		// setMassData replaces the fixture-derived mass with config.engineTorque and inertia
		// config.tireWidth; MassData's center is left at (0, 0), the body origin.
		MassData bodyMassData = new MassData();
        bodyMassData.mass = config.engineTorque;
        bodyMassData.I = config.tireWidth;
        chassisBody.setMassData(bodyMassData);

        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(truckSprite, chassisBody, true, true));

        // The front wheel uses config.chassisFixture and the rear config.wheelFixture, so their
        // fixture settings can differ.
        frontWheel = org.andengine.d.a.a.c.b(scene.physicsWorld, frontWheelSprite, BodyDef.BodyType.DynamicBody, config.chassisFixture);

        frontWheel.setUserData("wheel1");

        rearWheel = org.andengine.d.a.a.c.b(scene.physicsWorld, rearWheelSprite, BodyDef.BodyType.DynamicBody, config.wheelFixture);

        rearWheel.setUserData("wheel2");

		// One MassData object, built from config.axleLength and config.gravityScale, is passed to
		// both wheels.
		MassData wheelMassData = new MassData();
        wheelMassData.mass = config.axleLength;
        wheelMassData.I = config.gravityScale;
        frontWheel.setMassData(wheelMassData);
        rearWheel.setMassData(wheelMassData);

        // These 0.5 values are replaced by 2 further down, after the connectors are registered, so
        // 2 is what stays.
        chassisBody.setAngularDamping(0.5f);
        frontWheel.setAngularDamping(0.5f);
        rearWheel.setAngularDamping(0.5f);

        frontAxle = org.andengine.d.a.a.c.a(scene.physicsWorld, frontAxleShape, BodyDef.BodyType.DynamicBody, config.chassisFixture);

        frontAxle.setUserData("lala");

        rearAxle = org.andengine.d.a.a.c.a(scene.physicsWorld, rearAxleShape, BodyDef.BodyType.DynamicBody, config.chassisFixture);

        rearAxle.setUserData("lala");

		// The crash shape sits at config.brakeForce, config.minTilt from the spawn point with size
		// config.maxTilt by config.dampingRatio; its body is created either way.
		org.andengine.c.c.b crashShape = new org.andengine.c.c.b(config.brakeForce + spawnOffsetX, config.minTilt + spawnOffsetY, config.maxTilt, config.dampingRatio, activity.s());

		// Only when activity.purchasing is the shape added to the scene and linked to its body;
		// otherwise neither step happens and the body exists only in the physics world.
		if(activity.purchasing) {
			scene.a((c_2) crashShape);
		}

		Body crash = org.andengine.d.a.a.c.a(scene.physicsWorld, crashShape, BodyDef.BodyType.DynamicBody, crashFixture);

		crash.setUserData("crash");

		if(activity.purchasing) {
			scene.physicsWorld.a(new org.andengine.d.a.a.a_2(crashShape, crash, true, true));
		}

        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(this.rearAxleShape, rearAxle, true, true));
        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(this.frontAxleShape, frontAxle, true, true));


        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(frontWheelSprite, frontWheel, true, true));

        scene.physicsWorld.a(new org.andengine.d.a.a.a_2(rearWheelSprite, rearWheel, true, true));

        chassisBody.setAngularDamping(2);

        frontWheel.setAngularDamping(2);

        rearWheel.setAngularDamping(2);

        // Bullet mode makes Box2D run continuous collision for these three bodies against dynamic
        // bodies too, not only static ones.
        frontWheel.setBullet(true);
        
        rearWheel.setBullet(true);
        
        chassisBody.setBullet(true);

        // Both suspensions are identical apart from the axle: each lets its axle slide along the
        // axis (0.2, 1) through the axle's center.
        PrismaticJointDef def1 = new PrismaticJointDef();

        def1.collideConnected = false;
        // Travel runs from config.suspensionLength / 40 up to 0; Box2D expects lower ≤ upper, so
        // suspensionLength must be zero or negative, e.g. -400 allows 10 units of travel.
        def1.lowerTranslation = config.suspensionLength / 40;
        def1.upperTranslation = 0;
        def1.enableLimit = true;
        // The joint motor acts as the spring: it drives at damperRate / 40 with at most springRate
        // / 40 force, e.g. springRate 400 caps it at 10.
        def1.motorSpeed = config.damperRate / 40;
        def1.maxMotorForce = config.springRate / 40;
        def1.enableMotor = true;

        def1.initialize(chassisBody, frontAxle, frontAxle.getWorldCenter(), new Vector2(0.2f, 1));

        frontSuspension = (PrismaticJoint)scene.physicsWorld.a(def1);

        PrismaticJointDef def2 = new PrismaticJointDef();

        def2.collideConnected = false;
        def2.lowerTranslation = config.suspensionLength / 40;
        def2.upperTranslation = 0;
        def2.enableLimit = true;
        def2.motorSpeed = config.damperRate / 40;
        def2.maxMotorForce = config.springRate / 40;
        def2.enableMotor = true;

        def2.initialize(chassisBody, rearAxle, rearAxle.getWorldCenter(), new Vector2(0.2f, 1));

        rearSuspension = (PrismaticJoint)scene.physicsWorld.a(def2);

		// The front motor is always enabled; its max torque starts at config.chassisLength, the
		// same value updateThrottle caps motorTorque at.
		RevoluteJointDef def3 = new RevoluteJointDef();	
        def3.enableMotor = true;
		def3.collideConnected = false;
        def3.motorSpeed = 0;
        def3.maxMotorTorque = config.chassisLength;

        def3.initialize(frontWheel, frontAxle, frontAxle.getWorldCenter());
        frontAxleMotor = (RevoluteJoint)scene.physicsWorld.a(def3);

		// The rear motor is enabled only when config.enabled, the same condition applyMotorState
		// checks before touching it.
		RevoluteJointDef def4 = new RevoluteJointDef();
        def4.enableMotor = config.enabled;
		def4.collideConnected = false;
        def4.motorSpeed = 0;
        def4.maxMotorTorque = config.chassisHeight;

        def4.initialize(rearWheel, rearAxle, rearAxle.getWorldCenter());
        rearAxleMotor = (RevoluteJoint)scene.physicsWorld.a(def4);

		// Welds the sensor crash body to the chassis at the crash body's center, so it moves with
		// the truck.
		WeldJointDef def6 = new WeldJointDef();
		def6.collideConnected = false;

		def6.initialize(chassisBody, crash, crash.getWorldCenter());
		scene.physicsWorld.a(def6);
    }
}
