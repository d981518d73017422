/*
 * Touch handler that forwards each touch down to play() on either the Screen given at construction
 * or altAction, chosen by alternate.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.Screen;

public class PlayListener extends g {
  private DoubleShot altAction;
  private Screen action;
  private PlayButton parent;
  private boolean alternate = false;
  

  public PlayListener(PlayButton parent, Screen action) {
    this.parent = parent;
    this.action = action;
  }

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    // When alternate is false, action.play() runs, otherwise altAction.play(); true is returned
    // either way, so the touch is claimed.
    if(!alternate) {
      action.play();
    }
    if (alternate) {
      altAction.play();
    }
    return true;
  }

  @Override
  public void touchDragged(f event, float x, float y, int pointer) {}

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {}
  
}
