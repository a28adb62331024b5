package de.ixnevio.monstertruck;

class ResetGameTask implements Runnable {

	final GameScene game;
	
	ResetGameTask(GameScene game) {
		this.game = game;
	}
	
	@Override
	public void run() {
		// The level is reset before its physics bodies are destroyed.
		game.d();
		// The scene stays on screen until the next one is loaded: it no longer updates.
		game.i(true);
		game.destroyBodies();
	}

}
