/*
 * Handles touches on a ToggleButtonBelow: touchDown sets its pressed flag so onTexture is drawn,
 * and touchUp replaces the current screen with a new MissionsScreen.
 */
package com.jalnetor.spaceshooter.ui.menu;

import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.MissionsScreen;

public class ToggleButtonBelowListener extends g{
	private ToggleButtonBelow button;
	private ShooterGame game;
	
	public ToggleButtonBelowListener(ShooterGame game, ToggleButtonBelow button){
		this.game = game;
		this.button = button;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		button.setPressed(true);
		return true; 
	}
	
	/**
	 * x and y are ignored, so each touchUp delivered here creates a new MissionsScreen from the
	 * stored game.
	 */
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// go to the next screen
		game.setScreen(new MissionsScreen(game));
	}
}
