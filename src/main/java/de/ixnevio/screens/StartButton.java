package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class StartButton extends de.ixnevio.monstertruck.MessagePanel
{
  final ShopScene shop;
  
	StartButton(ShopScene parent, float x, float y, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float size, String displayText, int pTapSound)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, size, displayText, pTapSound);
		shop = parent;
	}

	@Override
	public boolean a(a_2 touchEvent, float relX, float relY)
	{
		super.a(touchEvent, relX, relY);
		
		// Only fires while shown, logged in and not mid-transition; the super call runs first for
		// every touch, so tap feedback plays even when the action is skipped.
		if(touchEvent.g() && q() && shop.activity.facebookLoggedIn && shop.activity.gameFlow.state != SceneId.TRANSITION)
		{
      // Sharing is started on the UI thread, not the engine touch thread.
      shop.activity.runOnUiThread(new StartButtonAction(this));
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}
}
