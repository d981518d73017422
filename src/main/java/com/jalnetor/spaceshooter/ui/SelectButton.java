/*
 * Round image button in the top-right corner that switches the game to an Option screen through
 * SelectListener. The two-argument constructor lets the listener build its own Option, while the
 * three-argument one passes in an existing Option to show.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.t.m;
import a.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.Screen;

public class SelectButton extends b {
  private float halfSize;

  private m region;

  public SelectButton(m region, ShooterGame game) {
    this.region = region;
    layoutSize();
    layoutPosition();
    addListener(new SelectListener(game));
  }

  public SelectButton(m region, ShooterGame game, Option levelMenu) {
    this.region = region;
    layoutSize();
    layoutPosition();
    addListener(new SelectListener(game, levelMenu));
  }

  @Override
  public b hit(float x, float y, boolean touchable) {
    // touchable is ignored; true is always passed on.
    b hit = super.hit(x, y, true);
    if (hit == null)
      return null;

    // 圆形点击区域：只有落在圆内的点才算命中
    float distX = x - halfSize;
    float distY = y - halfSize;
    float distance = distX * distX + distY * distY;

    // Circle of radius halfSize around (halfSize, halfSize): with size 100, the corner point (5,
    // 5) is 45² + 45² = 4050 away squared, above 2500, so it misses.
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

  /**
   * Reads getWidth() and getHeight(), so it must be called after layoutSize. For example, width 1200 gives size
   * 100 and padding 40, so x = 1060.
   */
  public void layoutPosition() {
    float padding = Screen.width / 30f;

    setX(Screen.width - getWidth() - padding);
    setY(Screen.height - getHeight() - padding);
  }

  @Override
  public void draw(a_2 batch, float parentAlpha) {
    batch.draw(region, getX(), getY(), getWidth(), getHeight());
  }
}
