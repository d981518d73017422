// Stand-in for libGDX's com.badlogic.gdx.graphics.g2d.Batch.
package com.badlogic.gdx.graphics.g2d;

import a.a.a.t.m;

public interface a_2 {
  /** draw(Texture, x, y, width, height) */
  void r(m texture, float x, float y, float width, float height);
}
