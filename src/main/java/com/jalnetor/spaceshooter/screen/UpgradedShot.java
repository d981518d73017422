/*
 * Third stage: a GameScreen that only adds setting thirdStageCleared when cleared.
 */
package com.jalnetor.spaceshooter.screen;

import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.ShooterGame;

/**
 * The third stage.
 */
public class UpgradedShot extends GameScreen {
  public UpgradedShot(ShooterGame game) {
    super(game);
  }

  @Override
  protected void stageCleared() {
    GameFlags.thirdStageCleared = true;
  }
}
