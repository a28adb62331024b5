/*
 * Holds one car's attributes as LevelDatabase.load copies them from a car element of the level
 * XML.
 */
package de.ixnevio.monstertruck;

public class CarData {

	final LevelDatabase owner;
	
	public String name;
	public int uId;
	public int cost;
	public int frontFlipCoins;
	public int backFlipCoins;
	public int airtimeCoins;
	public int tune;
	
	public CarData(LevelDatabase owner) {
		this.owner = owner;
		
	}
	
}
