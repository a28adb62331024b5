/*
 * Registered by showSplash. When called, it passes its handler to engine.b, makes sure the world
 * menu exists, then leaves the splash for it.
 */
package de.ixnevio.screens;

class SplashFinishedCallback implements org.andengine.b.b.c.a
{
  final ScreenManager owner;
  
  SplashFinishedCallback(ScreenManager parent)
  {
    owner = parent;
  }
  
  @Override
  public void a(org.andengine.b.b.c.b t_tHandler)
  {
    owner.engine.b(t_tHandler);      //Desregistrar el callback.
    owner.createWorldMenu();
    owner.leaveScene(SceneId.SPLASH, SceneId.WORLDMENU);
  }
}
