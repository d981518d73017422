package com.jalnetor.spaceshooter.screen;

/**
 * A shot type the shooter controls can fire through.
 */
public interface BurstShot {
  /**
   * Same two methods as Cannon and HomingShot, so one class can implement all three.
   */
  void fireArrow(float x, float y);

  void fireSpecial();
}
