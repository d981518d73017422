/*
 * Touch handler that sets a fixed Option screen on touch down.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;

public class SelectListener extends g {
  private ShooterGame game;
  private Option action;

  public SelectListener(ShooterGame game) {
    this.game = game;
    // The Option is built once here, so every touch shows this same instance rather than a new
    // one.
    this.action = new Option(this.game);
  }
  public SelectListener(ShooterGame game, Option levelMenu) {
    this.game = game;
    // The caller's Option is stored and shown on each touch.
    this.action = levelMenu;
  }

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    // Returning true claims the touch, so touchUp receives the matching touch-up.
    game.setScreen(action);
    return true;
  }

  @Override
  public void touchDragged(f event, float x, float y, int pointer) {}

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {}
}
