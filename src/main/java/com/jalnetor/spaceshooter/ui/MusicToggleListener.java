package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;

public class MusicToggleListener extends g {

  @Override
  public boolean i(f event, float x, float y, int pointer, int button) {
    if (GameFlags.musicEnabled) {
      GameFlags.musicEnabled = false;
      // The flag and playback are switched together, so music.u() and music.b() always match
      // musicEnabled.
      ShooterGame.music.b();
    } else {
      GameFlags.musicEnabled = true;
      ShooterGame.music.u();
    }
    return true;
  }

  @Override
  public void k(f event, float x, float y, int pointer, int button) {}
}
