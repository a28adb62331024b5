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
    
    // Mirrors MenuButton, keyed on musicEnabled instead of soundEnabled.
    // Called from MessagePanel's constructor too, before shop is set.
    if(de.ixnevio.monstertruck.MonsterTruckActivity.getInstance().musicEnabled)
    {
      label.h(0.5f);
      icon.h(0.5f);
    }
  }

	@Override
	public boolean a(a_2 touchEvent, float relX, float relY)
	{
    // Base tap handling only while music is still disabled.
    if(!shop.activity.musicEnabled) super.a(touchEvent, relX, relY);
    
		// One-way switch: only acts while music is off and no transition runs.
		if(touchEvent.g() && shop.activity.gameFlow.state != SceneId.TRANSITION && !shop.activity.musicEnabled)
		{
      shop.activity.runOnUiThread(new OptionButtonAction(this));
		}
		return false;
	}
}
