/*
 * Round image button near the right edge; a touch calls play() on the Screen passed in, through
 * PlayListener.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.t.m;
import a.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.screen.Screen;

public class PlayButton extends b {
  private float halfSize;

  private m region;

  public PlayButton(Screen action, m region) {
    this.region = region;
    layoutSize();
    layoutPosition();
    addListener(new PlayListener(this, action));
  }

  @Override
  public b hit(float x, float y, boolean touchable) {
    // touchable is ignored and true is passed on; a null from the base test stays null.
    b hit = super.hit(x, y, true);
    if (hit == null)
      return null;

    // 圆形点击区域：只有落在圆内的点才算命中
    float distX = x - halfSize;
    float distY = y - halfSize;
    float distance = distX * distX + distY * distY;

    // Only points within halfSize of (halfSize, halfSize) count, so the corners of the square
    // miss.
    if (distance <= halfSize * halfSize)
      return this;

    return null;
  }

  public void layoutSize() {
    float size = Screen.width / 12f;

    setWidth(size);
    setHeight(size);

    halfSize = size / 2f;
  }

  public void layoutPosition() {
    // Uses getWidth() and getHeight(), so this must come after layoutSize. For example, width 1300 gives size
    // about 108, so y = 2·108 + 130 = 346.
    float padding = Screen.width / 13f;
    float paddingTop = Screen.width / 10f;

    // x leaves a gap of Screen.width/13 at the right: width 1300 gives a size of about 108,
    // padding 100 and x about 1092.
    setX(Screen.width - getWidth() - padding);
    setY(getHeight() * 2 + paddingTop);
  }

  @Override
  public void draw(a_2 batch, float parentAlpha) {
    batch.draw(region, getX(), getY(), getWidth(), getHeight());
  }

}
