// Stand-in for AndEngine GLES2 org.andengine.opengl.texture.TextureManager (name chosen by the alphabetical scheme: opengl.c.e): textures are made with it; nothing is uploaded.
package org.andengine.opengl.c;

public class e {
}
