// Stand-in for libGDX's com.badlogic.gdx.graphics.g2d.TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import a.a.a.t.m;

public class g {
  final m texture;
  final int left, top, width, height;

  public g(m texture) {
    this(texture, 0, 0, texture.getWidth(), texture.getHeight());
  }

  /** A part of region; x and y are relative to it. */
  public g(g region, int x, int y, int width, int height) {
    this(region.texture, region.left + x, region.top + y, width, height);
  }

  private g(m texture, int left, int top, int width, int height) {
    this.texture = texture;
    this.left = left;
    this.top = top;
    this.width = width;
    this.height = height;
  }

  public int getRegionWidth() {
    return width;
  }

  public int getRegionHeight() {
    return height;
  }
}
