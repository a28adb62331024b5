// Stand-in for AndEngine TexturePacker extension TexturePackTextureRegionLibrary (obfuscated name d.b.a.a.a.a.j): regions by id and by source name.
package org.andengine.d.b.a.a.a.a;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class j {
	private final LinkedHashMap<Integer, org.andengine.opengl.c.d.d> byId = new LinkedHashMap<Integer, org.andengine.opengl.c.d.d>();
	private final HashMap<String, org.andengine.opengl.c.d.d> bySource = new HashMap<String, org.andengine.opengl.c.d.d>();

	public void put(final int pId, final String pSource, final org.andengine.opengl.c.d.d pTextureRegion) {
		this.byId.put(pId, pTextureRegion);
		this.bySource.put(pSource, pTextureRegion);
	}

	// get(int id), get(String source); null when absent.
	public org.andengine.opengl.c.d.d a(final int pId) { return this.byId.get(pId); }

	public org.andengine.opengl.c.d.d a(final String pSource) { return this.bySource.get(pSource); }
}
