package com.jalnetor.spaceshooter.screen;

/**
 * A shot type the shooter controls can fire through.
 */
public interface BurstShot {
  void j(float x, float y);

  void fireSpecial();
}
