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
    j(new MusicToggleListener());
  }

  public void layoutSize() {
    S(Screen.width / 4f);
    N(Screen.height / 10f);
  }

  public void layoutPosition() {
    T(Screen.width / 2f - A() / 2f);
    // With height H = 1000 and v() = H/10 = 100, y = 500 − 50 + 100 + 100 = 650. This places it
    // above the sound button.
    U(Screen.height / 2f - v() / 2f + v() + Screen.height / 10f);
  }

  @Override
  public void p(a_2 batch, float delta) {
    if (!GameFlags.musicEnabled) {
      batch.r(offRegion, B(), C(), A(), v());
    } else {
      batch.r(onRegion, B(), C(), A(), v());
    }
  }
}
