/*
 * Centred button that draws its on or off image from GameFlags.soundEnabled at each draw, and
 * flips that flag through SoundToggleListener.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.t.m;
import a.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.screen.Screen;

public class SoundToggleButton extends b {
  private m offRegion;
  private m onRegion;

  public SoundToggleButton(m offRegion, m onRegion) {
    this.offRegion = offRegion;
    this.onRegion = onRegion;
    layoutSize();
    layoutPosition();
    addListener(new SoundToggleListener());
  }

  public void layoutSize() {
    // A third of the screen width and a fifth of its height; layoutPosition depends on these
    // values.
    setWidth(Screen.width / 3f);
    setHeight(Screen.height / 5f);
  }

  public void layoutPosition() {
    // Centres horizontally: width 1200 gives a 400-wide button at x = 600 - 200 = 400.
    setX(Screen.width / 2f - getWidth() / 2f);
    // With height H = 1000 and button height getHeight() = H/5 = 200, y = 500 − 100 + 200 − 250 = 350.
    setY(Screen.height / 2f - getHeight() / 2f + getHeight() - Screen.height/4f);
  }

  @Override
  public void draw(a_2 batch, float delta) {
    if (!GameFlags.soundEnabled) {
      batch.draw(offRegion, getX(), getY(), getWidth(), getHeight());
    } else {
      batch.draw(onRegion, getX(), getY(), getWidth(), getHeight());
    }
  }
}
