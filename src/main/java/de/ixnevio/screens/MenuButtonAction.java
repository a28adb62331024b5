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
    // Sets the flag before calling settings so they see the new value; also marks a bonus as
    // pending.
    owner.shop.activity.soundEnabled = true;
    owner.shop.activity.settings.enableFeature();
    owner.shop.activity.bonusPending = true;
    owner.shop.activity.settings.openFacebookPage();
    // Same half value that setLabelText applies while sound is enabled.
    owner.label.h(0.5f);
    owner.icon.h(0.5f);
  }
}
