package de.ixnevio.screens;

class CarMenuDelay implements org.andengine.b.b.d
{
  final SceneLoader owner;
  private int frames;
  
  CarMenuDelay(SceneLoader loader)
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
    
    // Acts on the eleventh frame and unregisters, so slideInBars runs once.
    if(frames>10)
    {
      owner.manager.engine.b(this);
      owner.manager.carMenu.slideInBars();
    }
  }
}
