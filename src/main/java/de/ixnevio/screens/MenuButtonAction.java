/*
 * Runs on the UI thread after a MenuButton tap. It records the like in the activity and settings,
 * marks a bonus pending, opens the page, and sets label and icon to half.
 */
package de.ixnevio.screens;

class MenuButtonAction  implements Runnable 
{
  final MenuButton owner;
  
  MenuButtonAction(MenuButton button) 
  {
    owner = button;
  }

  @Override
  public void run()
  {
    owner.shop.activity.liked = true;
    owner.shop.activity.settings.setLiked();
    owner.shop.activity.bonusPending = true;
    owner.shop.activity.settings.openFacebookPage();
    // Same half value that setLabelText applies once liked.
    owner.label.h(0.5f);
    owner.icon.h(0.5f);
  }
}
