/*
 * Carries one from/to pair for a single switch. startTransition creates it and LoaderStarter hands
 * it to a LoaderTask. ScreenManager.state takes the target value only inside complete, not in
 * prepare.
 */
package de.ixnevio.screens;

/**
 * Two-phase load: prepare prepares the target scene, complete shows it and starts its delay
 * handler.
 */
class SceneLoader implements de.ixnevio.game.Loadable
{
  private final SceneId fromState;
  private final SceneId toState;
  final ScreenManager manager;
  
  SceneLoader(ScreenManager parent, SceneId t_initialScene, SceneId t_finalScene)
  {
    manager = parent;
    fromState = t_initialScene;
    toState = t_finalScene;
  }
  
  @Override
  public void prepare()
  {
    // Targets without a case, such as SPLASH or TITLE, prepare nothing. fromState is used only for
    // MONEY, whose scene is told which scene it was entered from.
    switch (toState)
    {
    case MAINGAME:
      manager.mainGame.loadTextures();
      manager.mainGame.createScene();
      break;
      
    case WORLDMENU:
      manager.worldMenu.refreshState();
      break;
      
    case CARMENU:
      manager.carMenu.refresh();
      break;
      
    case LEVELMENU:
      manager.levelMenu.refreshScene();
      break;

    case MONEY:
      manager.moneyMenu.enterFrom(fromState);
      break;
    }
  }
 
  @Override
  public void complete()
  {
    // Every target starts from the same camera setup: position 400,235 at speed 1 with
    // camera.a(false). Only MAINGAME then calls camera.a(true).
    manager.activity.camera.a(false);
    manager.activity.camera.setPosition(400, 235);
    manager.activity.camera.setSpeed(1);
    
    switch (toState)
    {
    case MAINGAME:
      // Each case stores state before showing its scene and registering its delay handler, which
      // ends the TRANSITION value leaveScene set. A target without a case leaves state at
      // TRANSITION.
      manager.state = SceneId.MAINGAME;
      manager.activity.camera.a(true); 
      manager.engine.a(manager.mainGame);
      
      manager.engine.a(new MainGameDelay(this)); 
      break;
      
    case WORLDMENU:
      manager.state = SceneId.WORLDMENU;
      manager.engine.a(manager.worldMenu);

      manager.engine.a(new WorldMenuDelay(this));
      break;
      
    case CARMENU:
      manager.state = SceneId.CARMENU;
      manager.engine.a(manager.carMenu);
      
      manager.engine.a(new CarMenuDelay(this));     
      break;
      
    case LEVELMENU:
      manager.state = SceneId.LEVELMENU;
      manager.engine.a(manager.levelMenu);
      
      manager.engine.a(new LevelMenuDelay(this));
      break;
      
    case MONEY:
      manager.state = SceneId.MONEY;
      manager.engine.a(manager.moneyMenu);
      
      manager.engine.a(new MoneyDelay(this));     
      break;
    }
  }
}
