/*
 * Plain holder for one piece of terrain: position and size, physics values, vertices, a Box2D body
 * with its sprite, and state flags.
 */
package de.ixnevio.monstertruck;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import de.ixnevio.sprite.BufferedSprite;

public class TerrainSegment {
    public float x, y, width, height;
    public boolean start = false, finish = false, active = true, road = false;
    public boolean barrierMoved = false, groundSpan = false, enabled = true;
    public float damping;
    public float restitution, friction;
    public Vector2[] vertices;
    public float mass;
    public Body body;
    public BufferedSprite shape;
    public float torque, angularVelocity;
    public float impulseX, impulseY;
    
    MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
    
    public TerrainSegment(Body body, BufferedSprite shape, float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.body = body;
        this.shape = shape;
        // body may be null, and then no user data is set; otherwise it is tagged with the string
        // "ground". The flags keep their defaults: active and enabled true, the rest false.
        if (this.body != null) this.body.setUserData("ground");
    }
    

}
