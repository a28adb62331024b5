/*
 * Holds one world's attributes, copied by LevelDatabase.load from a world element.
 */
package de.ixnevio.monstertruck;

public class WorldData {

	final LevelDatabase owner;
	
	public String name;
	public int uId;
	public int unlock;
	public float elasticity;
	public float friction;
	
	public WorldData(LevelDatabase owner) {
		this.owner = owner;
		
	}
	
}
