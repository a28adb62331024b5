/*
 * After super.a, draws every added RepeatingTile in insertion order with the same offsetX and
 * offsetY, which each tile scales by its own spacing. childCount follows the list size because
 * addChild is the only place where either changes.
 */
package de.ixnevio.game;

import java.util.ArrayList;

public class ScrollingLayer extends org.andengine.c.d.a.a {

	private final ArrayList<RepeatingTile> children= new ArrayList<RepeatingTile>();
	private int childCount;
	
	protected float offsetX;
	protected float offsetY;
	
	
	public ScrollingLayer(float pRed, float pGreen, float pBlue) {
		super(pRed, pGreen, pBlue);
	}
	
	public void setOffset (float x, float y) {
		offsetX = x;
		offsetY = y;
	}
	
	@Override
	public void a(final org.andengine.opengl.util.e pGLState, final org.andengine.b.a.b pCamera) {
		super.a(pGLState, pCamera);
		
		final float bcx = offsetX,
				bcy = offsetY;
		
		RepeatingTile child;
		for(int i = 0; i < childCount; i++) {
			// draw the child
			child = children.get(i);
			
			child.drawRepeated(pGLState, bcx, bcy, pCamera);
		}
	}
	
	
	public void addChild (RepeatingTile child) {
		children.add(child);
		childCount++;
	}
}
