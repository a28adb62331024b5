/*
 * Keeps a target position and a target speed, applies them in the per-frame update a_, and can
 * shake the target randomly. The overridden a and b only record targets, while setPosition and
 * setSpeed also call the superclass at once. Each a_ passes the target position to super.a, then
 * calls super.b with s() moved toward targetSpeed by at most maxStep per second of elapsed time.
 * onTargetReached and onSpeedChanged are empty hooks for subclasses.
 */
package de.ixnevio.game;

import de.ixnevio.monstertruck.MonsterTruckActivity;

public class GameEngine extends org.andengine.b.a.c {
	private float	limitMin, limitMax;
	private float	maxStep;

	private float	targetX, targetY;
	private float	targetSpeed;
	
	private float elapsedSinceChange;
	
	protected final org.andengine.f.h.a.g easeFunction;
	
	private MonsterTruckActivity activity;
	
	// shake
	boolean shaking;
	float shakeDuration, shakeElapsed, shakeAmount;
	
	public GameEngine(float x, float y, float width, float height, float min, float max, float accel, org.andengine.f.h.a.g easeFunction) {
		super(x, y, width, height);
		limitMin = min;
		limitMax = max;
		// The largest speed change per second, taken from accel and applied by clampDelta.
		maxStep = accel;

		targetX=m();
		targetY=n();
		targetSpeed=1;
		
		this.easeFunction=easeFunction;
		
		elapsedSinceChange=0;
		
		activity=MonsterTruckActivity.getInstance();
		
		shaking = false;
	}

	/**
	 * While shaking is set, a_ replaces the target every frame until shakeElapsed exceeds
	 * duration.
	 */
	public void startShake(float duration, float amount){
		shaking = true;
		shakeDuration = duration;
		shakeAmount = amount;
		shakeElapsed = 0;
	}
	
	@Override
	public void a (float x, float y) {
		targetX = x;
		targetY = y;
	}
	
	public void setPosition(float x, float y){
		super.a(x, y);
		targetX = x;
		targetY = y;
	}

	@Override
	public void b (float s) {
		// Setting the same value does nothing. onTargetReached fires, and elapsedSinceChange
		// restarts, only when the previous target equals the inherited C.
		if(targetSpeed == s) return;
		if(targetSpeed==C){
			targetSpeed=s;
			elapsedSinceChange = 0;
			this.onTargetReached();
		}else targetSpeed = s;
	}

	public void setSpeed(float spd){
		// onSpeedChanged fires only when the previous target differed from C; in both branches the
		// superclass gets the new speed at once.
		if(targetSpeed!=C){
			targetSpeed = spd;
			super.b(spd);
			this.onSpeedChanged();
		}else{
			targetSpeed = spd;
			super.b(spd);
		}
	}

	protected void onTargetReached(){}
	
	protected void onSpeedChanged(){}

	@Override
	public void a_(float pSecondsElapsed){
		
		super.a_(pSecondsElapsed);

		
		if(shaking){
			shakeElapsed += pSecondsElapsed;
			
			
			if(shakeElapsed > shakeDuration){
				shaking = false;
				shakeElapsed = 0;
				// Ends the shake by aiming at the target shifted back by the look-ahead, and by 50 in
				// y.
				this.a(targetX-activity.lookAheadX, targetY-50.0f-activity.lookAheadY);
			}else{
				// Each axis gets an offset of random size up to shakeAmount with a random sign.
				// The result replaces the target through this.a, so the next frame's offset starts
				// from it.
				int signX = (Math.random()<0.5f)?-1:1;
				int signY = (Math.random()<0.5f)?-1:1;
				float dx = (float) (targetX+Math.random()*shakeAmount*signX-activity.lookAheadX);
				float dy = (float) (targetY+Math.random()*shakeAmount*signY-50.0-activity.lookAheadY);
				this.a(dx, dy);
			}
		}
		
		super.a(targetX, targetY);
		final float	cur = s();
		final float tgspd = targetSpeed;
		
		if(cur!=tgspd){
			float r;
			
			r = tgspd-cur;
			elapsedSinceChange+=pSecondsElapsed;
			
			easeFunction.a(pSecondsElapsed, elapsedSinceChange);
			
			r = clampDelta(r, pSecondsElapsed);
			// The speed changes by at most maxStep per second, so it reaches the target exactly. For
			// example, cur = 1, target = 2, maxStep = 1 and 0.5 s give 1.5.
			super.b(cur+r);			
			
			if(C==targetSpeed){ // target speed reached
				onSpeedChanged();
				elapsedSinceChange=0;
			}
		}
	}
	
	/**
	 * Limits pDelta to plus or minus maxStep times the seconds: a delta of -3 with maxStep 2 over
	 * 0.25 s gives -0.5, and a delta of 0 stays 0.
	 */
	private float clampDelta (float pDelta, final float pSecondsElapsed) {
		return (pDelta > 0) ? Math.min(pDelta, this.maxStep * pSecondsElapsed) : Math.max(pDelta, -this.maxStep * pSecondsElapsed);
	}
}
