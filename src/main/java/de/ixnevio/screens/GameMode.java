/*
 * Names the phases of play, kept in ScreenManager's public mode field.
 */
package de.ixnevio.screens;

  public enum GameMode
  {
    MENU,
    GAME,
    PAUSE,
    FINISHED,
    DEAD;
  }
