/*
 * Mutable per-truck state: speed, distance, airtime, flip count, wheel bodies and sprites; started
 * and alive begin true, finished false.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.physics.box2d.Body;

public class TruckData {
    
    public float speed;
    public float distance;
    public float airtime;
    
    public int flips;
 
    public Body frontWheel, backWheel;
    public org.andengine.c.f.e frontSprite, backSprite;
    public Body[] wheels;
    public org.andengine.c.f.e[] wheelSprites;
    
    boolean started = true, alive = true, finished = false;
}
