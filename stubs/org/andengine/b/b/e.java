// Stand-in for AndEngine GLES2 org.andengine.engine.handler.UpdateHandlerList (obfuscated name b.b.e): updates each handler in order.
package org.andengine.b.b;

public class e extends org.andengine.f.a.c.d<d> implements d {
	private static final long serialVersionUID = 1L;

	public e(final int pCapacity) {
		super(pCapacity);
	}

	// Last registered first, on the live list (as the engine does): a handler may unregister itself or others while it runs;
	// handlers registered during the pass run from the next pass on.
	@Override
	public void a_(final float pSecondsElapsed) {
		for (int i = size() - 1; i >= 0; i--) {
			if (i < size()) {
				get(i).a_(pSecondsElapsed);
			}
		}
	}

	@Override
	public void d() {
		for (final d handler : toArray(new d[size()])) {
			handler.d();
		}
	}
}
