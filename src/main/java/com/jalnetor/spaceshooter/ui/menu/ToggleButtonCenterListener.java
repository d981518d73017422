/*
 * Handles touches on the ToggleButtonCenter. touchDown sets pressed so the on image is drawn, and
 * touchUp ignores its coordinates and replaces the current screen with a new MenuScreen built from
 * the game.
 */
package com.jalnetor.spaceshooter.ui.menu;

import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.MenuScreen;

public class ToggleButtonCenterListener extends g{
	private ToggleButtonCenter button;
	
	private ShooterGame game;
	
	public ToggleButtonCenterListener(ShooterGame game, ToggleButtonCenter button){
		this.game = game;
		this.button = button;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		button.setPressed(true);
		return true; 
	}
	
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// go to the next screen
		game.setScreen(new MenuScreen(game));
	}
}
