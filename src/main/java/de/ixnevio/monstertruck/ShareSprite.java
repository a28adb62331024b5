/*
 * Share button that showLevelEnd adds; when q() is true, event.g() logs, calls g(0.7F) and posts
 * ShareRunnable, and event.f() calls g(0.8F). Every touch returns true.
 */
package de.ixnevio.monstertruck;

import android.util.Log;

import org.andengine.input.a.a_2;

class ShareSprite extends org.andengine.c.f.e {
	final RaceScene screen;

	ShareSprite(RaceScene scene, float x, float y, org.andengine.opengl.c.d.b region, org.andengine.opengl.d.e vbom) {
		super(x, y, region, vbom);
		screen = scene;
	}

	@Override
	public boolean a(a_2 event, float x, float y) {
		if (event.g()) {
			if (q()) {
				Log.e("FACEBOOK", "SHARE!!!");
				g(0.7F);
				screen.activity.runOnUiThread(new ShareRunnable(this));
			}
		}
		if (event.f()) {
			if (q()) {
				g(0.8F);
			}
		}
		return true;
	}

}
