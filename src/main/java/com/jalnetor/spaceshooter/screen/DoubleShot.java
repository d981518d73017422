/*
 * First stage: a GameScreen that marks firstStageCleared once its stage is cleared and can switch
 * the game to itself.
 */
package com.jalnetor.spaceshooter.screen;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;

/**
 * The first stage.
 */
public class DoubleShot extends GameScreen {
  public DoubleShot(ShooterGame game) {
    super(game);
  }

  public void play() {
    game.setScreen(this);
  }

  @Override
  protected void stageCleared() {
    GameFlags.firstStageCleared = true;
  }
}
