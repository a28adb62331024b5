// Stand-in for AndEngine GLES2 org.andengine.opengl.shader.ShaderProgram (obfuscated name opengl.b.g): a named program, never compiled.
package org.andengine.opengl.b;

public class g {
	private final String name;

	protected g(final String pName) {
		this.name = pName;
	}

	@Override
	public String toString() { return "ShaderProgram[" + this.name + "]"; }
}
