/*
 * Draws one sprite tiled over the camera area after scaling the offset by spacingX and spacingY.
 * On a repeated axis the scaled offset is wrapped into (-sw, 0] or (-sh, 0]. The do-while loops
 * then draw in steps of sw and sh until cameraWidth or cameraHeight is reached, and each loop
 * draws at least once.
 */
package de.ixnevio.game;

public class RepeatingTile {
	final float 				spacingX,
								spacingY;
	final Boolean repeatX, repeatY, culled;
	final org.andengine.c.e.a sprite;
	
	
	public RepeatingTile (float spacingX, float spacingY, org.andengine.c.e.a sprite, Boolean repeatX, Boolean repeatY) {

		this.spacingX=spacingX;
		this.spacingY=spacingY;

		this.repeatX=repeatX;
		this.repeatY=repeatY;
		
		culled=false;
		
		this.sprite=sprite;
	}
	
	
	public void drawRepeated (final org.andengine.opengl.util.e pGLState, float x, float y, final org.andengine.b.a.b pCamera) {
		
		pGLState.j();
		
		final float	cameraWidth=pCamera.i(),
					cameraHeight=pCamera.j(),
					sw=sprite.l(),
					sh=sprite.m();
		
		x *=spacingX;
		
		if(repeatX) {
			// Java's % keeps the sign of the dividend, so 125 with sw 100 gives 25 and then -75; a
			// negative result is already in range and skips the loop.
			x %= sw;
			while(x>0)
				x -= sw;
		}

		y *= spacingY;
		
		if(repeatY) {
			y %= sh;
			while(y>0)
				y-=sh;
		}

		boolean doCull=false;
		
		if(culled){
			if(!repeatX){
				if(sh*2+y<0 || y>cameraHeight)
					doCull=true;
			}
			
			if(!repeatY){
				if(sw*2+x<0 || x>cameraWidth)
					doCull=true;
			}
		}
		
		if(!doCull){
			
			pGLState.a(x, y, 0);
			
			do{
				sprite.a(pGLState, pCamera);
				
				if(repeatY){
					float ty = y;
					
					do{
						pGLState.a(0, sh, 0);
						
						ty+=sh;
						sprite.a(pGLState, pCamera);
					}while(ty<cameraHeight);
					
					// The inner loop's pGLState.a calls add up to ty - y in y, so this call
					// cancels them before the next step of sw. For example, y -30, sh 100 and
					// cameraHeight 480 end at ty 570 after six steps.
					pGLState.a(0, -ty+y, 0);
				}
				
				pGLState.a(sw, 0, 0);
				
				x+=sw;
			}while(repeatX && x<cameraWidth);
		}
		
		pGLState.k();
	}
	}
