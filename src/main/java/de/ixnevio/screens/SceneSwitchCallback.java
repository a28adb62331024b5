/*
 * Registered by leaveScene so that the load of the target starts after the exit step.
 */
package de.ixnevio.screens;

class SceneSwitchCallback implements org.andengine.b.b.c.a
{
  final ScreenManager owner;
  private final SceneId from;
  private final SceneId to;

  SceneSwitchCallback(ScreenManager parent, SceneId t_from, SceneId t_to)
  {
    owner = parent;
    from = t_from;
    to = t_to;
  }

  @Override
  public void a(org.andengine.b.b.c.b pTimerHandler )
  {
    owner.engine.b(pTimerHandler); 
    // When the source and target match, for example MAINGAME to MAINGAME, a fresh GameScene is
    // built before loading starts.
    if(from==to) owner.createMainGame();

    owner.startTransition(from, to);
  }
}
