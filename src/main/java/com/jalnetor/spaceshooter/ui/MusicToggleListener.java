package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;

public class MusicToggleListener extends g {

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    if (GameFlags.musicEnabled) {
      GameFlags.musicEnabled = false;
      // The flag and playback are switched together, so music.play() and music.pause() always match
      // musicEnabled.
      ShooterGame.music.pause();
    } else {
      GameFlags.musicEnabled = true;
      ShooterGame.music.play();
    }
    return true;
  }

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {}
}
