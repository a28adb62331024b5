/*
 * Holds one level's attributes, copied by LevelDatabase.load from a level element; world is
 * 1-based.
 */
package de.ixnevio.monstertruck;

public class LevelData {

	final LevelDatabase owner;
	
	public int world;
	public int uId;
	public int roundCoins;
	public int recordCoins;
	public int unlock;
	public float frequency;
	public float amplitude;
	
	public LevelData(LevelDatabase owner) {
		this.owner = owner;
		
	}
	
}
