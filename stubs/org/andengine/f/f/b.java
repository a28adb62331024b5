// Stand-in for AndEngine GLES2 org.andengine.util.exception.MethodNotSupportedException (obfuscated name f.f.b).
package org.andengine.f.f;

public class b extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public b() {
	}
}
