/*
 * Rating counterpart of MenuButtonAction. It marks rated and bonus pending, stores the rating,
 * opens the store link and halves label and icon.
 */
package de.ixnevio.screens;

class OptionButtonAction  implements Runnable 
{
  final OptionButton owner;
  
  OptionButtonAction(OptionButton button) 
  {
    owner = button;
  }

  @Override
  public void run()
  {
    owner.shop.activity.rated = true;
    owner.shop.activity.bonusPending = true;
    owner.shop.activity.settings.setRated();
    owner.shop.activity.settings.openStoreLink();
    owner.label.h(0.5f);
    owner.icon.h(0.5f);
  }
}
