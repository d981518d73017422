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
    j(new PlayListener(this, action));
  }

  @Override
  public b D(float x, float y, boolean touchable) {
    b hit = super.D(x, y, true);
    if (hit == null)
      return null;

    // 圆形点击区域：只有落在圆内的点才算命中
    float distX = x - halfSize;
    float distY = y - halfSize;
    float distance = distX * distX + distY * distY;

    if (distance <= halfSize * halfSize)
      return this;

    return null;
  }

  public void layoutSize() {
    float size = Screen.width / 12f;

    S(size);
    N(size);

    halfSize = size / 2f;
  }

  public void layoutPosition() {
    // Uses A() and v(), so this must come after layoutSize. For example, width 1300 gives size
    // about 108, so y = 2·108 + 130 = 346.
    float padding = Screen.width / 13f;
    float paddingTop = Screen.width / 10f;

    T(Screen.width - A() - padding);
    U(v() * 2 + paddingTop);
  }

  @Override
  public void p(a_2 batch, float parentAlpha) {
    batch.r(region, B(), C(), A(), v());
  }

}
