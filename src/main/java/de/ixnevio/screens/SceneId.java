/*
 * Identifies each scene; TRANSITION marks ScreenManager.state while a switch runs.
 */
package de.ixnevio.screens;

public enum SceneId
{
  SPLASH,
  TITLE,
  MAINGAME,
  WORLDMENU,
  TRANSITION,
  CARMENU,
  LEVELMENU,
  MONEY;
}
