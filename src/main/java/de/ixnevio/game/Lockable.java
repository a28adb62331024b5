package de.ixnevio.game;

/**
 * A single method without arguments or result. Each implementation decides what refresh updates.
 */
public interface Lockable {
	
	void refresh();
}
