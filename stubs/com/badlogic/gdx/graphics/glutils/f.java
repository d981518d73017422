// Stand-in for libGDX's com.badlogic.gdx.graphics.glutils.HdpiUtils.
package com.badlogic.gdx.graphics.glutils;

public class f {
  /** There is no GL here, so there is nothing to set. */
  public static void glViewport(int x, int y, int width, int height) {
  }
}
