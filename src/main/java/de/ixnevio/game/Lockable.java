package de.ixnevio.game;

/**
 * A single method without arguments or result. Each implementation decides what unlock opens.
 */
public interface Lockable {
	
	void unlock();
}
