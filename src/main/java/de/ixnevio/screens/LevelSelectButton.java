/*
 * Button panel held by a MainMenuScene that opens the level menu. A qualifying touch creates that
 * menu if it is missing and leaves WORLDMENU for LEVELMENU.
 */
package de.ixnevio.screens;

import org.andengine.input.a.a_2;

class LevelSelectButton extends de.ixnevio.monstertruck.MessagePanel
{
  final MainMenuScene owner;

  LevelSelectButton(MainMenuScene parent, float x, float y, org.andengine.opengl.c.d.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, float size, String displayText, int pTapSound)
  {
    super(x, y, pTextureRegion, pVertexBufferObjectManager, size, displayText, pTapSound);
    owner = parent;
  }
  
  @Override
  public boolean a(a_2 touchEvent, float relX, float relY)
  {
    super.a(touchEvent, relX, relY);   
    // The base handler runs for every touch first. The switch is skipped while state is
    // TRANSITION, so a second tap cannot start another leaveScene.
    if(touchEvent.g() && owner.activity.gameFlow.state != SceneId.TRANSITION)
    {
      // createLevelMenu does nothing when the menu exists, so repeated opens reuse one instance.
      owner.activity.gameFlow.createLevelMenu();
      owner.activity.gameFlow.leaveScene(SceneId.WORLDMENU, SceneId.LEVELMENU);
    }
    return true;
  }

}
