// Stand-in for AndEngine GLES2 org.andengine.audio.sound.SoundManager (name chosen by the alphabetical scheme: a.c.c): sounds are made through it.
package org.andengine.a.c;

public class c {
}
