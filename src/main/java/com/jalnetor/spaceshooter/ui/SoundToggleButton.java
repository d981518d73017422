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
    j(new SoundToggleListener());
  }

  public void layoutSize() {
    S(Screen.width / 3f);
    N(Screen.height / 5f);
  }

  public void layoutPosition() {
    T(Screen.width / 2f - A() / 2f);
    // With height H = 1000 and button height v() = H/5 = 200, y = 500 − 100 + 200 − 250 = 350.
    U(Screen.height / 2f - v() / 2f + v() - Screen.height/4f);
  }

  @Override
  public void p(a_2 batch, float delta) {
    // The image is chosen from the flag on every draw, so the button holds no state that could get
    // out of sync with the flag.
    if (!GameFlags.soundEnabled) {
      batch.r(offRegion, B(), C(), A(), v());
    } else {
      batch.r(onRegion, B(), C(), A(), v());
    }
  }
}
