/*
 * Touch handler that chooses its target screen from hasAction: the Option passed in, or a fresh
 * MissionsScreen.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.MissionsScreen;

public class StartListener extends g {
  private ShooterGame game;
  private Boolean hasAction;
  private Option action;

  public StartListener(ShooterGame game) {
    this.game = game;
    // hasAction is a boxed Boolean, unboxed in touchDown; each constructor sets it, so it is never
    // null there.
    hasAction = Boolean.FALSE;
  }
  public StartListener(ShooterGame game, Option levelMenu) {
    this.game = game;
    this.action = levelMenu;
    hasAction = Boolean.TRUE;
  }

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    // The Option branch reuses one stored instance on every touch, while the other branch builds a
    // new MissionsScreen each time.
    if(hasAction)
      game.setScreen(action);
    else
      game.setScreen(new MissionsScreen(game));
    return true;
  }

  @Override
  public void touchDragged(f event, float x, float y, int pointer) {}

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {}
}
