// Stand-in for AndEngine GLES2 org.andengine.audio.music.MusicFactory (obfuscated name a.b.b): music from an asset that must exist.
package org.andengine.a.b;

import java.io.IOException;

import android.content.Context;

public class b {
	private static String assetBasePath = "";

	// setAssetBasePath(String)
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	// createMusicFromAsset(musicManager, context, path): a missing asset throws IOException.
	public static a_2 a(final Object pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = assetBasePath + pAssetPath;
		// Opened only to prove it exists.
		pContext.getAssets().open(path).close();
		return new a_2(path);
	}
}
