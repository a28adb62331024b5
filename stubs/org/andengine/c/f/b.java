// Stand-in for AndEngine GLES2 org.andengine.entity.sprite.AnimatedSprite.IAnimationListener (name chosen here: c.f.b).
package org.andengine.c.f;

public interface b {
	/**
	 * AndEngine's listener also has started, frame-changed and loop-finished callbacks.
	 */
	void onAnimationFinished(a_2 pAnimatedSprite);
}
