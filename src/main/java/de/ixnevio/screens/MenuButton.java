package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class MenuButton extends de.ixnevio.monstertruck.MessagePanel
{
  final ShopScene shop;
  
	MenuButton(ShopScene parent, float x, float y, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float size, String displayText, int pTapSound)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, size, displayText, pTapSound);
		shop = parent;
	}
	
	@Override
	public void setLabelText(String text)
	{
	  super.setLabelText(text);
	  
	  // Once liked, the label and icon stay at half value after every text change.
	  // Called from MessagePanel's constructor too, before shop is set.
	  if(de.ixnevio.monstertruck.MonsterTruckActivity.getInstance().liked)
	  {
	    label.h(0.5f);
	    icon.h(0.5f);
	  }
	}

	@Override
	public boolean a(a_2 touchEvent, float relX, float relY)
	{
	  // Tap handling in the base panel only runs until the like is taken, so a used
	  // button gives no tap feedback.
	  if(!shop.activity.liked) super.a(touchEvent, relX, relY);
	  
		// One-way switch: only acts until the like is taken.
		if(touchEvent.g() && shop.activity.gameFlow.state != SceneId.TRANSITION && !shop.activity.liked)
		{
      shop.activity.runOnUiThread(new MenuButtonAction(this));
		}
		return false;
	}
}
