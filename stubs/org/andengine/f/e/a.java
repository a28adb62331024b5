// Stand-in for AndEngine GLES2 org.andengine.util.debug.Debug (obfuscated name f.e.a): logs to android.util.Log.
package org.andengine.f.e;

public class a {
	public static void a(final Throwable pThrowable) {
		android.util.Log.e("AndEngine", "Exception", pThrowable);
	}
}
