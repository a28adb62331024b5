/*
 * Frame counter that SceneLoader.complete starts with the level menu; once the count passes ten it
 * calls engine.b with itself and levelMenu.slideInBars.
 */
package de.ixnevio.screens;

class LevelMenuDelay implements org.andengine.b.b.d
{
  final SceneLoader owner;
  private int frames;
  
  LevelMenuDelay(SceneLoader loader)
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
    
    if(frames>10)
    {
      owner.manager.engine.b(this);
      owner.manager.levelMenu.slideInBars();
    }
  }
}
