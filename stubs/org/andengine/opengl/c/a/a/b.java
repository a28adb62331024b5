// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory (obfuscated name opengl.c.a.a.b):
// regions sized from their image in assets (the PNG header).
package org.andengine.opengl.c.a.a;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

public class b {
	private static String assetBasePath = "";

	// setAssetBasePath(String): "" or a path ending in '/'.
	public static void a(final String pAssetBasePath) {
		// No check here; AndEngine throws IllegalStateException unless the path is empty or ends
		// in '/'.
		assetBasePath = pAssetBasePath;
	}

	// createFromAsset(atlas, context, path, textureX, textureY)
	public static org.andengine.opengl.c.d.d a(final a_2 pAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final int[] size = readImageSize(pContext, assetBasePath + pAssetPath);
		// No bitmap is added to the atlas; AndEngine also loads the image into it.
		return new org.andengine.opengl.c.d.d(pAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	// createTiledFromAsset(atlas, context, path, textureX, textureY, columns, rows)
	public static org.andengine.opengl.c.d.f a(final a_2 pAtlas, final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final int[] size = readImageSize(pContext, assetBasePath + pAssetPath);
		return new org.andengine.opengl.c.d.f(pAtlas, pTextureX, pTextureY, size[0], size[1], pTileColumns, pTileRows);
	}

	// Width and height of an image in assets: from the PNG header, else from BitmapFactory; {0, 0} (and a log line) when it cannot be read, as the engine does.
	public static int[] readImageSize(final Context pContext, final String pAssetPath) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			final DataInputStream data = new DataInputStream(in);
			final byte[] header = new byte[24];
			data.readFully(header);
			if ((header[0] & 0xFF) == 0x89 && header[1] == 'P' && header[2] == 'N' && header[3] == 'G') {
				final int width = ((header[16] & 0xFF) << 24) | ((header[17] & 0xFF) << 16) | ((header[18] & 0xFF) << 8) | (header[19] & 0xFF);
				final int height = ((header[20] & 0xFF) << 24) | ((header[21] & 0xFF) << 16) | ((header[22] & 0xFF) << 8) | (header[23] & 0xFF);
				return new int[] { width, height };
			}
		} catch (final IOException e) {
			android.util.Log.e("AndEngine", "Failed loading Bitmap in asset " + pAssetPath, e);
			return new int[] { 0, 0 };
		}
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(in, null, options);
			return new int[] { Math.max(0, options.outWidth), Math.max(0, options.outHeight) };
		} catch (final IOException e) {
			android.util.Log.e("AndEngine", "Failed loading Bitmap in asset " + pAssetPath, e);
			return new int[] { 0, 0 };
		}
	}
}
