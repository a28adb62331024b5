// Stand-in for AndEngine GLES2 org.andengine.entity.modifier.ColorModifier (obfuscated name c.a.b): changes the entity's colour over its duration.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class b extends c {
	private final org.andengine.f.d.a fromColor, toColor;

	public b(final float pDuration, final org.andengine.f.d.a pFromColor, final org.andengine.f.d.a pToColor) {
		super(pDuration);
		this.fromColor = pFromColor;
		this.toColor = pToColor;
	}

	@Override
	protected void onManagedInitialize(final c_2 pItem) {
		apply(pItem, 0);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final c_2 pItem) {
		// Always linear here; AndEngine's ColorModifier also accepts an ease function.
		apply(pItem, this.duration <= 0 ? 1 : Math.min(1, getSecondsElapsed() / this.duration));
	}

	private void apply(final c_2 pItem, final float t) {
		((org.andengine.c.a_2) pItem).a(
				this.fromColor.getRed() + (this.toColor.getRed() - this.fromColor.getRed()) * t,
				this.fromColor.getGreen() + (this.toColor.getGreen() - this.fromColor.getGreen()) * t,
				this.fromColor.getBlue() + (this.toColor.getBlue() - this.fromColor.getBlue()) * t);
	}
}
