// Stand-in for AndEngine GLES2 org.andengine.audio.music.MusicManager (name chosen by the alphabetical scheme: a.b.c): music is made through it.
package org.andengine.a.b;

public class c {
}
