/*
 * Posted to the UI thread by StartButton; it only calls activity.shareWithFriends.
 */
package de.ixnevio.screens;

class StartButtonAction  implements Runnable 
{
  final StartButton owner;
  
  StartButtonAction(StartButton button) 
  {
    owner = button;
  }

  @Override
  public void run()
  {
    owner.shop.activity.shareWithFriends();
  }
}
