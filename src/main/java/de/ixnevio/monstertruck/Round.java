package de.ixnevio.monstertruck;

/**
 * One round of a track; TrackManager keeps a list of them.
 */
public class Round {

}
