// Stand-in for AndEngine TexturePacker extension TexturePackParseException (obfuscated name d.b.a.a.a.a.a.a): a pack that is missing or broken.
package org.andengine.d.b.a.a.a.a.a;

public class a extends Exception {
	private static final long serialVersionUID = 1L;

	public a(final String pMessage) {
		super(pMessage);
	}

	public a(final String pMessage, final Throwable pCause) {
		super(pMessage, pCause);
	}
}
