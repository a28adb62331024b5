/*
 * Listener that slideOutBars attaches to bottomSlide; its a method passes itself to bottomSlide.b,
 * then calls slamSound.d() only when soundOn is set.
 */
package de.ixnevio.monstertruck;

class BottomSlideListener implements org.andengine.f.h.h {

	final RaceScene screen;

	BottomSlideListener(RaceScene scene) {
		screen = scene;
	}


	@Override
	public void a(org.andengine.f.h.f modifier,
			Object item) {
		screen.bottomSlide.b(this);
		 if(screen.activity.soundOn){
			 screen.activity.slamSound.d();
		 }
	}
	
	@Override
	public void b(org.andengine.f.h.f modifier,
			Object item) {
	}

}
