/*
 * Works like the other delay handlers but waits longer. The world menu bars slide in once the
 * frame count passes fifty, on the 51st update.
 */
package de.ixnevio.screens;

class WorldMenuDelay implements org.andengine.b.b.d
{
  final SceneLoader owner;
  private int frames;
  
  WorldMenuDelay(SceneLoader loader)
  {
    owner = loader;
    frames = 0;
  }
  
  @Override
  public void d(){}

  @Override
  public void a_( float elapsedSeconds )
  {
    frames++;
    
    if(frames>50)
    {
      owner.manager.engine.b(this);
      owner.manager.worldMenu.slideInBars();
    }
  }
}
