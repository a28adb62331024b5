/*
 * Holds one loaded body: its name, a dynamic flag that starts true, and its fixtures copied from a
 * list into an array.
 */
package de.ixnevio.bodies;

import java.util.ArrayList;

class BodyData {
	public boolean dynamic;
	public FixtureData[] fixtures;
	public String name;

	public BodyData() {
		dynamic = true;
	}

	public void setFixtures(ArrayList<FixtureData> fixtureList) {
		this.fixtures = fixtureList.toArray(new FixtureData[fixtureList.size()]);
	}
}
