package com.jalnetor.spaceshooter.screen;

/**
 * A level that the shooter controls can fire through; sizes are GameScreen's screen size.
 */
public abstract class Screen {
  public static final int screenWidth = GameScreen.screenWidth;
  public static final int screenHeight = GameScreen.screenHeight;
  /**
   * width and height repeat screenWidth and screenHeight, so all four are GameScreen's size.
   */
  public static final int width = screenWidth;
  public static final int height = screenHeight;

  public abstract void fireArrow(float x, float y);

  public abstract void fireSpecial();

  public abstract void play();
}
