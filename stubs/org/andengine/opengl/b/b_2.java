// Stand-in for AndEngine GLES2 org.andengine.opengl.shader.PositionColorTextureCoordinatesShaderProgram (obfuscated name opengl.b.b_2).
package org.andengine.opengl.b;

public class b_2 extends g {
	private static b_2 instance;

	private b_2() {
		super("PositionColorTextureCoordinates");
	}

	// getInstance()
	public static b_2 a() {
		if (instance == null) {
			instance = new b_2();
		}
		return instance;
	}
}
