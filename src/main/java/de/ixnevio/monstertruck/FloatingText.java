/*
 * Shows short messages on a layer through one text item and one modifier chain, both built once in
 * the constructor and reused by every showPopup call. The chain runs startKey, then whiteColor,
 * then endKey, and carries a DialogCloseListener. showPopup acts only in GAME mode once goShown is
 * set; it resets the text and chain, writes the message, attaches the chain and offsets the
 * position from posX and posY.
 */
package de.ixnevio.monstertruck;

import de.ixnevio.screens.GameMode;
import org.andengine.c.a_2;
import org.andengine.c.g.b_2;

public class FloatingText {

	public b_2 text;
	
	private MonsterTruckActivity activity;
	private org.andengine.c.a.m flashModifier;
	private org.andengine.c.a.a colorStart;
	private org.andengine.c.a.a whiteColor;
	private org.andengine.c.a.k offsetStart;
	private org.andengine.c.a.l endOffset;
	private org.andengine.c.a.a endColor;
	private org.andengine.c.a.j startKey;
	private org.andengine.c.a.j endKey;
	
	final float posX;
	final float posY;
	final float scale;

	public FloatingText(org.andengine.opengl.a.i font, int size, a_2 layer,
			float x, float y, float s) {
		posX = x;
		posY = y;
		scale = s;
		activity = MonsterTruckActivity.getInstance();
		colorStart = new org.andengine.c.a.a(0.5f, 0.0f, 1.0f);
		offsetStart = new org.andengine.c.a.k(0.5f, -30.0f, 15.0f);
		
		
		startKey = new org.andengine.c.a.j(colorStart, offsetStart);
		
		
		whiteColor = new org.andengine.c.a.a(1.0f, 1.0f, 1.0f);
		
		endColor = new org.andengine.c.a.a(0.5f, 1.0f, 0.0f);
		// The last step runs from scale to scale + 0.5, so a scale of 0.6 ends at 1.1.
		endOffset = new org.andengine.c.a.l(0.5f, scale, scale + 0.5f);
		endKey = new org.andengine.c.a.j(endColor, endOffset);
		
		flashModifier = new org.andengine.c.a.m(startKey,whiteColor, endKey);
		flashModifier.a(true);
		flashModifier.a(new DialogCloseListener(this));
		text = new b_2(0.0f, 0.0f, font, "", size, new org.andengine.c.g.c(org.andengine.f.b_2.CENTER),activity.s());
		text.f(false);
		layer.a(text);
	}

	public void showPopup(String message, final float duration) {
		if(activity.gameFlow.mode == GameMode.GAME)
		{
			if(!activity.gameFlow.mainGame.truckController.goShown){
				return;
			}
		} else {
			return;
		}
		text.F();
		text.g(scale);
		text.h(0.0f);
		text.f(true);
		flashModifier.c();
		// Only this middle step changes per call: duration replaces its first value, while
		// startKey and endKey keep the fixed numbers set in the constructor.
		whiteColor.a(duration, 1.0f, 1.0f);
		text.a(message);
		text.a(flashModifier);
		// Comes after the message is set, so the offsets of half l() and half m() are read from
		// the new text.
		text.b(posX - text.l() / 2, posY - text.m() / 2);
		
		
	}

}
