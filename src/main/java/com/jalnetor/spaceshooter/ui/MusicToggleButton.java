/*
 * Centred button that shows one of two images according to GameFlags.musicEnabled, read on every
 * draw, and toggles music through MusicToggleListener.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.t.m;
import a.a.a.v.a.b;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.screen.Screen;

public class MusicToggleButton extends b {
  private m offRegion;
  private m onRegion;

  public MusicToggleButton(m offRegion, m onRegion) {
    this.offRegion = offRegion;
    this.onRegion = onRegion;
    layoutSize();
    layoutPosition();
    addListener(new MusicToggleListener());
  }

  public void layoutSize() {
    // A quarter of the screen width and a tenth of its height; layoutPosition reads these, so it
    // runs after.
    setWidth(Screen.width / 4f);
    setHeight(Screen.height / 10f);
  }

  public void layoutPosition() {
    // Centres horizontally: width 1200 gives a 300-wide button at x = 600 - 150 = 450.
    setX(Screen.width / 2f - getWidth() / 2f);
    // With height H = 1000 and getHeight() = H/10 = 100, y = 500 − 50 + 100 + 100 = 650. This places it
    // above the sound button.
    setY(Screen.height / 2f - getHeight() / 2f + getHeight() + Screen.height / 10f);
  }

  @Override
  public void draw(a_2 batch, float delta) {
    if (!GameFlags.musicEnabled) {
      batch.draw(offRegion, getX(), getY(), getWidth(), getHeight());
    } else {
      batch.draw(onRegion, getX(), getY(), getWidth(), getHeight());
    }
  }
}
