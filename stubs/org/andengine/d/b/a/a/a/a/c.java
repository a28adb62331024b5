// Stand-in for AndEngine TexturePacker extension TexturePackLoader (obfuscated name d.b.a.a.a.a.c): reads a pack's XML from assets
// (<texture file width height> with <textureregion id src x y width height rotated/> children); the image need not exist.
package org.andengine.d.b.a.a.a.a;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import android.content.res.AssetManager;

/**
 * Texture and region sizes come only from the XML attributes here, while AndEngine's loader also
 * decodes the named image file into the texture.
 */
public class c {
	private final org.andengine.opengl.c.e textureManager;
	private final String assetBasePath;

	public c(final org.andengine.opengl.c.e pTextureManager, final String pAssetBasePath) {
		this.textureManager = pTextureManager;
		this.assetBasePath = pAssetBasePath;
	}

	// loadFromAsset(assets, path): the XML at base path + path.
	public b a(final AssetManager pAssetManager, final String pAssetPath) throws org.andengine.d.b.a.a.a.a.a.a {
		final String path = this.assetBasePath + pAssetPath;
		try (InputStream in = pAssetManager.open(path)) {
			final Handler handler = new Handler();
			SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
			if (handler.texture == null) {
				throw new org.andengine.d.b.a.a.a.a.a.a("No <texture> element in texture pack " + path);
			}
			return new b(handler.texture, handler.library);
		} catch (final org.andengine.d.b.a.a.a.a.a.a e) {
			throw e;
		} catch (final Exception e) {
			throw new org.andengine.d.b.a.a.a.a.a.a("Could not load texture pack " + path + ": " + e, e);
		}
	}

	private final class Handler extends DefaultHandler {
		org.andengine.opengl.c.a.a.a_2 texture;
		final j library = new j();

		@Override
		public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) {
			final String name = pLocalName != null && pLocalName.length() > 0 ? pLocalName : pQualifiedName;
			if ("texture".equals(name)) {
				// Filter and wrap attributes are not read, so every texture gets the same fixed
				// options, where AndEngine builds them from the element's attributes.
				this.texture = new org.andengine.opengl.c.a.a.a_2(c.this.textureManager, intOf(pAttributes, "width"), intOf(pAttributes, "height"), org.andengine.opengl.c.f.b);
				required(pAttributes, "file");
			} else if ("textureregion".equals(name)) {
				if (this.texture == null) {
					throw new IllegalStateException("<textureregion> outside <texture>");
				}
				final org.andengine.opengl.c.d.d region = new org.andengine.opengl.c.d.d(this.texture, intOf(pAttributes, "x"), intOf(pAttributes, "y"),
						intOf(pAttributes, "width"), intOf(pAttributes, "height"), Boolean.parseBoolean(pAttributes.getValue("rotated")));
				this.library.put(intOf(pAttributes, "id"), required(pAttributes, "src"), region);
			}
		}

		private String required(final Attributes pAttributes, final String pName) {
			final String value = pAttributes.getValue(pName);
			if (value == null) {
				throw new IllegalStateException("Missing attribute '" + pName + "'");
			}
			return value;
		}

		private int intOf(final Attributes pAttributes, final String pName) {
			return Integer.parseInt(required(pAttributes, pName).trim());
		}
	}
}
