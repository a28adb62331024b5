package de.ixnevio.game;

/**
 * LoaderTask calls prepare on every task before calling complete on any of them.
 */
public interface Loadable {

	/**Called when the given task is being run (in a separate Thread).
	*/
	void prepare();
	
	/**Called when the given task is complete.
	 * This is the place to fill in thread relying resources which are unproblematic on the main thread.
	 */
	void complete();

}
