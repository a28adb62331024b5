// Stand-in for AndEngine GLES2 org.andengine.opengl.vbo.DrawType (obfuscated name opengl.d.a_2).
package org.andengine.opengl.d;

public enum a_2 {
	/**
	 * STREAM, which AndEngine's DrawType has, is absent in this stub.
	 */
	STATIC, DYNAMIC
}
