/*
 * On touch down it switches the game to a new MissionsScreen and then, below level 30, recomputes
 * GameFlags.level from GameFlags.experience.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.MissionsScreen;

public class CancelListener extends g {
  private boolean pressed = false;
  private ShooterGame game;

  public CancelListener(ShooterGame game) {
    this.game = game;
  }

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    game.setScreen(new MissionsScreen(game));
    // The screen is created before the level changes; for example, experience 10000 gives
    // 10000/5000 + 1 = 3.
    if(GameFlags.level < 30)
      GameFlags.level = GameFlags.experience/5000 + 1;
    return true;
  }

    @Override
    public void touchDragged(f event, float x, float y, int pointer) {

    }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {}
}
