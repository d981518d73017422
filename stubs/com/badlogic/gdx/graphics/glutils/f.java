// Stand-in for libGDX's com.badlogic.gdx.graphics.glutils.HdpiUtils.
package com.badlogic.gdx.graphics.glutils;

public class f {
  /** glViewport: there is no GL here, so there is nothing to set. */
  public static void b(int x, int y, int width, int height) {
  }
}
