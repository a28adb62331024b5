// Stand-in for AndEngine GLES2 org.andengine.audio.sound.SoundFactory (name chosen by the alphabetical scheme: a.c.b): sounds from assets that must exist.
package org.andengine.a.c;

import java.io.IOException;

import android.content.Context;

public class b {
	private static String assetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	// A missing asset throws IOException.
	public static a_2 createSoundFromAsset(final Object pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = assetBasePath + pAssetPath;
		// Opened only to prove it exists.
		pContext.getAssets().open(path).close();
		return new a_2(path);
	}
}
