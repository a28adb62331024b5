// Stand-in for AndEngine GLES2 org.andengine.util.HorizontalAlign (obfuscated name f.b_2).
package org.andengine.f;

public enum b_2 {
	/**
	 * RIGHT, which AndEngine's HorizontalAlign has, is absent in this stub.
	 */
	LEFT, CENTER
}
