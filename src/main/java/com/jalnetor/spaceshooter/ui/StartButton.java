/*
 * Round image button right of centre that changes screens through StartListener: to the given
 * Option with the three-argument constructor, or to a new MissionsScreen otherwise.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.t.m;
import a.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.Screen;

public class StartButton extends b {
  private float halfSize;

  private m region;

  public StartButton(m region, ShooterGame game) {
    this.region = region;
    layoutSize();
    layoutPosition();
    addListener(new StartListener(game));
  }
  public StartButton(m region, ShooterGame game, Option levelMenu) {
    this.region = region;
    layoutSize();
    layoutPosition();
    addListener(new StartListener(game, levelMenu));
  }

  @Override
  public b hit(float x, float y, boolean touchable) {
    // touchable is ignored and true is passed on.
    b hit = super.hit(x, y, true);
    if (hit == null)
      return null;

    // 圆形点击区域：只有落在圆内的点才算命中
    float distX = x - halfSize;
    float distY = y - halfSize;
    float distance = distX * distX + distY * distY;

    // The hit circle is centred at (halfSize, halfSize); size 120 gives radius 60, so (10, 10)
    // misses (5000 > 3600).
    if (distance <= halfSize * halfSize)
      return this;

    return null;
  }

  public void layoutSize() {
    float size = Screen.width / 10f;

    setWidth(size);
    setHeight(size);

    halfSize = size / 2f;
  }

  public void layoutPosition() {
    // Width 1200 and height 720 give size 120, x = 600 + 200 = 800 and y = 360 - 120 = 240, so the
    // button's top edge meets the vertical centre.
    setX(Screen.width / 2f + Screen.width / 6f);
    setY(Screen.height / 2f - getHeight());
  }

  @Override
  public void draw(a_2 batch, float parentAlpha) {
    batch.draw(region, getX(), getY(), getWidth(), getHeight());
  }
}
