package com.jalnetor.spaceshooter.screen;

/**
 * The screen size the game objects are laid out in.
 */
public class ScreenSize {
  /**
   * Taken from GameScreen, so the size is set in one place.
   */
  public static final int WIDTH = GameScreen.screenWidth;
  public static final int HEIGHT = GameScreen.screenHeight;
}
