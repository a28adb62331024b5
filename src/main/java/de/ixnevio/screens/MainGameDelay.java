/*
 * Frame counter that SceneLoader.complete starts with the game scene; once the count passes ten it
 * calls engine.b with itself and pauses mainGame.
 */
package de.ixnevio.screens;

class MainGameDelay implements org.andengine.b.b.d
{
  final SceneLoader owner;
  private int frames;
  
  MainGameDelay(SceneLoader loader)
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
      owner.manager.mainGame.pause();
    }
  }
}
