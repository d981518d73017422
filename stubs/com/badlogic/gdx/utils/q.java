// Stand-in for libGDX's com.badlogic.gdx.utils.Scaling (stretch only).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.h;

public class q {
  /** apply: stretch fills the target */
  public h a(float sourceWidth, float sourceHeight, float targetWidth, float targetHeight) {
    return new h().a(targetWidth, targetHeight);
  }
}
