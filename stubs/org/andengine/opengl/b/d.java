// Stand-in for AndEngine GLES2 org.andengine.opengl.shader.PositionTextureCoordinatesShaderProgram (obfuscated name opengl.b.d).
package org.andengine.opengl.b;

public class d extends g {
	private static d instance;

	private d() {
		super("PositionTextureCoordinates");
	}

	// getInstance()
	public static d a() {
		if (instance == null) {
			instance = new d();
		}
		return instance;
	}
}
