/*
 * Called after startIntro. It passes its handler to engine.b and unloads the splash texture. When
 * Swarm reports itself enabled, it initialises Swarm with the activity and its login listener.
 */
package de.ixnevio.screens;

import com.swarmconnect.Swarm;

class SplashSwarmCallback implements org.andengine.b.b.c.a
{
  final SplashScene owner;
  
  SplashSwarmCallback(SplashScene parent)
  {
    owner = parent;
  }
  
  @Override
  public void a(org.andengine.b.b.c.b t_tHandler)
  {
    owner.engine.b(t_tHandler);      //Desregistrar el callback.
    
    owner.unloadTexture();
    
    if (Swarm.isEnabled())
    { 
      Swarm.init(owner.activity, 0, "YOUR_SWARM_APP_KEY", owner.activity.swarmLoginListener);
    }  
  }
}
