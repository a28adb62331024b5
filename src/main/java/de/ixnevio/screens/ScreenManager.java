/*
 * Switches scenes in a fixed order. leaveScene sets TRANSITION and starts the outgoing scene's
 * exit, then a SceneSwitchCallback calls startTransition. LoaderStarter then runs a LoaderTask on
 * the UI thread over the new SceneLoader, whose complete stores the target in state. The four
 * menus are created only when null and are kept, while createMainGame replaces the game scene on
 * every call.
 */
package de.ixnevio.screens;

import de.ixnevio.monstertruck.MonsterTruckActivity;

import org.andengine.b.a_2;

/**
 * Owns every scene and switches between them; state is TRANSITION from leaveScene until
 * SceneLoader.complete stores the target.
 */
public class ScreenManager
{
  public GameMode mode;
  MonsterTruckActivity activity;
  a_2 engine;
  
  //Transition
  de.ixnevio.game.Loadable loader;
  public SceneId state;
  
  // Llamadas a otros scenes
  private SplashScene splashScene;
  private org.andengine.b.a.b camera;
  public de.ixnevio.monstertruck.GameScene mainGame;
  public WorldSelectScene worldMenu;
  public LevelSelectScene levelMenu;
  public MainMenuScene carMenu;
  public ShopScene moneyMenu;
  
  public ScreenManager(MonsterTruckActivity t_activity, a_2 t_engine, org.andengine.b.a.b t_camera)
  {
    activity = t_activity;
    engine = t_engine;
    camera = t_camera;
  }
  
  /**
   * Called from SplashScene.createLogo. Each menu is created, then given its first call, then
   * built. The create step skips any menu that already exists.
   */
  public void loadScenes()
  {
    activity.loadGameAssets();
    
    createWorldMenu();
    createLevelMenu();
    createCarMenu();
    createMoneyMenu();
    
    worldMenu.onBackPressed();
    levelMenu.onPauseScene();
    carMenu.onFinish();
    moneyMenu.onFinish();
    
    worldMenu.buildScene();
    levelMenu.buildScene();
    carMenu.createScene();
    moneyMenu.createScene();
  }
  

  /**
   * Inicia la carga de la escena destino.
   * @param t_from -  Escena actual.
   * @param t_to - Escena con la que se reemplazara.
   */
  public void startTransition(SceneId t_from, SceneId t_to)
  {
    loader = new SceneLoader(this,t_from,t_to);
    activity.runOnUiThread(new LoaderStarter(this));
  }
  
  public void leaveScene(SceneId from, SceneId to)
  {
    // Set before any exit work, so buttons that check for TRANSITION ignore taps until
    // SceneLoader.complete stores the target.
    state = SceneId.TRANSITION;
    
    // TITLE and TRANSITION have no case, so nothing exits for them, but the switch is still
    // scheduled.
    switch(from)
    {
      case SPLASH:
        splashScene.startIntro();
        break;
        
      case MAINGAME:
        mainGame.exitToMenu();
        break;
        
      case WORLDMENU:
        worldMenu.slideOutBars();
        break;
        
      case CARMENU:
        carMenu.slideOutBars();
        break;
        
      case LEVELMENU:
        levelMenu.slideOutBars();
        break; 
       
      case MONEY: 
        moneyMenu.slideOutBars();
        break;
    }
    
    // The switch itself is deferred to a SceneSwitchCallback, passed along with the value 0.3,
    // which later calls startTransition.
    engine.a(new org.andengine.b.b.c.b(0.3f, new SceneSwitchCallback(this, from , to)));
  }
  
	/**
	 * Crear pantalla de inicio.
	 * @return La pantalla de inicio.
	 */
  public SplashScene showSplash()
  {
    splashScene = new SplashScene(engine);
    splashScene.loadTexture();
    // createLogo also calls loadScenes, so all menus are built during the splash.
    splashScene.createLogo();
 
    engine.a(splashScene);
    state = SceneId.SPLASH;
    
    activity.engineSound.a(true);
    activity.engineSound.a(0f);
    activity.engineSound.d();
    activity.engineSound.e();
    // SplashFinishedCallback later makes sure the world menu exists and leaves SPLASH for
    // WORLDMENU.
    engine.a(new org.andengine.b.b.c.b(2, new SplashFinishedCallback(this)));
    
    return splashScene;
  }
  
	/**
	 * Crear escena de juego.
	 */
  public void createMainGame()
  {
    // Always builds a new GameScene, unlike the menu creators below.
    mainGame = null;
    mainGame = new de.ixnevio.monstertruck.GameScene(engine);
  }
  
  public void createWorldMenu()
  {
    // Because of this null check, calls from both loadScenes and SplashFinishedCallback yield the
    // same menu.
    if (worldMenu == null)
    {
      worldMenu = new WorldSelectScene(engine);
    }
  }
  
  public void createLevelMenu()
  {
    if (levelMenu == null)
    {
      levelMenu = new LevelSelectScene(engine);
    }
  }
  
  public void createCarMenu()
  {
    if (carMenu == null)
    {
      carMenu = new MainMenuScene(engine);
    }
  }
  
  public void createMoneyMenu()
  {
    if (moneyMenu == null)
    {
      moneyMenu = new ShopScene(engine);
    }
  }
  
  public SceneId getState()
  {
    return state;
  }
}
