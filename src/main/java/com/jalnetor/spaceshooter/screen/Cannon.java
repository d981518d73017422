package com.jalnetor.spaceshooter.screen;

/**
 * A shot type the shooter controls can fire through.
 */
public interface Cannon {
  /**
   * Matches BurstShot and HomingShot method for method, so one class can serve all three.
   */
  void fireArrow(float x, float y);

  void fireSpecial();
}
