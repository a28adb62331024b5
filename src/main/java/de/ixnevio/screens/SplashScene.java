/*
 * Splash scene built by ScreenManager.showSplash. loadTexture loads the logo image, and createLogo
 * adds a background, centres the logo and triggers loadScenes. startIntro, reached through
 * leaveScene, slides out the bars of activity.gameScene and schedules SplashSwarmCallback, which
 * unloads the logo texture.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MonsterTruckActivity;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

public class SplashScene extends org.andengine.c.d.e
{
  MonsterTruckActivity activity = MonsterTruckActivity.getInstance();
  org.andengine.b.a_2 engine;

  // Recursos
  private a_2 logoTexture;
  private org.andengine.opengl.c.d.d logoRegion;
  private org.andengine.c.f.e logoLayer;

  public SplashScene(org.andengine.b.a_2 t_engine)
  {
    engine = t_engine;
  }

  public void startIntro()
  {
    // The slide-out acts on activity.gameScene, not on this scene.
    activity.gameScene.slideOutBars();
    engine.a(new org.andengine.b.b.c.b(0.5f, new SplashSwarmCallback(this)));
  }

  public void loadTexture()
  {
    org.andengine.opengl.c.a.a.b.a("gfx/");
    logoTexture = new a_2(activity.t(), 505, 245, org.andengine.opengl.c.f.b);
    logoRegion = org.andengine.opengl.c.a.a.b.a(logoTexture, activity, "splash_screen.png", 0, 0);
    logoTexture.g();
  }

  public void unloadTexture()
  {
    logoTexture.k();
  }

  public void createLogo()
  {
    // Crear fondo del splash
    org.andengine.c.f.e background = new org.andengine.c.f.e(0, 0, activity.menuRegion, activity.s());
    a(new org.andengine.c.d.a.d(background));

    // Crear logo centrado en la pantalla
    logoLayer = new org.andengine.c.f.e(MonsterTruckActivity.screenWidth / 2 - logoRegion.d() / 2.0F,
        MonsterTruckActivity.screenHeight / 2 - logoRegion.e() / 2.0F, logoRegion.d(), logoRegion.e(), logoRegion, activity.s());    
    a((c_2) logoLayer);
    
    // Runs synchronously inside showSplash before SplashFinishedCallback is registered, so every
    // menu exists before the splash is left.
    activity.gameFlow.loadScenes();
  }
}
