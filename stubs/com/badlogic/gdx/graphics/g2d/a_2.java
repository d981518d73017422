// Stand-in for libGDX's com.badlogic.gdx.graphics.g2d.Batch.
package com.badlogic.gdx.graphics.g2d;

import a.a.a.t.m;

public interface a_2 {
  void draw(m texture, float x, float y, float width, float height);
}
