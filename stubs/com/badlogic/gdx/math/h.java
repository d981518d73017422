// Stand-in for libGDX's com.badlogic.gdx.math.Vector2.
package com.badlogic.gdx.math;

public class h {
  public float d, e;

  /** set */
  public h a(float x, float y) {
    d = x;
    e = y;
    return this;
  }
}
