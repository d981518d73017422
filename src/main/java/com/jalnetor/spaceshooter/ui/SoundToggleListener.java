/*
 * Flips GameFlags.soundEnabled on every touch down and claims the touch; unlike the music
 * listener, it starts or stops no playback itself.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.GameFlags;

public class SoundToggleListener extends g {

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    if (GameFlags.soundEnabled) {
      GameFlags.soundEnabled = false;
    } else {
      GameFlags.soundEnabled = true;
    }
    return true;
  }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {}
}
