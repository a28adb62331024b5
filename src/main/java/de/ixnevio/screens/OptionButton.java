package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class OptionButton extends de.ixnevio.monstertruck.MessagePanel
{
  final ShopScene shop;
  
	OptionButton(ShopScene parent, float x, float y, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float size, String displayText, int pTapSound)
	{
		super(x, y, pTextureRegion, pVertexBufferObjectManager, size, displayText, pTapSound);
		shop = parent;
	}
	
  @Override
  public void setLabelText(String text)
  {
    super.setLabelText(text);
    
    // Mirrors MenuButton, keyed on rated instead of liked.
    // Called from MessagePanel's constructor too, before shop is set.
    if(de.ixnevio.monstertruck.MonsterTruckActivity.getInstance().rated)
    {
      label.h(0.5f);
      icon.h(0.5f);
    }
  }

	@Override
	public boolean a(a_2 touchEvent, float relX, float relY)
	{
    // Base tap handling only until the rating is taken.
    if(!shop.activity.rated) super.a(touchEvent, relX, relY);
    
		// One-way switch: only acts until the rating is taken and no transition runs.
		if(touchEvent.g() && shop.activity.gameFlow.state != SceneId.TRANSITION && !shop.activity.rated)
		{
      shop.activity.runOnUiThread(new OptionButtonAction(this));
		}
		return false;
	}
}
