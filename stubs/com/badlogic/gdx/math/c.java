// Stand-in for libGDX's com.badlogic.gdx.math.MathUtils (hands on to the real MathUtils).
package com.badlogic.gdx.math;

public class c {
  /** random(float, float) */
  public static float e(float start, float end) {
    return MathUtils.random(start, end);
  }

  /** random(int, int) */
  public static int f(int start, int end) {
    return MathUtils.random(start, end);
  }
}
