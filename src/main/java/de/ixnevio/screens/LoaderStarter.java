/*
 * Posted to the UI thread by startTransition; starts a LoaderTask over the manager's loader as it
 * stands when run() executes.
 */
package de.ixnevio.screens;

class LoaderStarter implements Runnable
{
  final ScreenManager owner;

  LoaderStarter(ScreenManager parent)
  {
    owner = parent;
  }

  @Override
  public void run()
  {
    new de.ixnevio.game.LoaderTask().execute(new de.ixnevio.game.Loadable[] {owner.loader} );
  }
}
