// Stand-in for AndEngine GLES2 org.andengine.engine.handler.timer.ITimerCallback (obfuscated name b.b.c.a).
package org.andengine.b.b.c;

public interface a {
	// onTimePassed(TimerHandler)
	void a(b pTimerHandler);
}
