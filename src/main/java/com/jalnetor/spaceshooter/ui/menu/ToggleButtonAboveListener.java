/*
 * Handles touches on a ToggleButtonAbove. touchDown sets pressed so the on image draws, and
 * touchDragged does nothing. touchUp clears pressed and replaces the current screen with a new
 * PurchaseAction built from the game and the Option given at construction.
 */
package com.jalnetor.spaceshooter.ui.menu;

import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.PurchaseAction;

public class ToggleButtonAboveListener extends g{
	private ToggleButtonAbove button;
	private ShooterGame game;
	private Option option;
	
	public ToggleButtonAboveListener(ShooterGame game, Option option, ToggleButtonAbove button){
		this.game = game;
		this.option = option;
		this.button = button;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		button.setPressed(true);
		return true; 
	}
	
	@Override
	public void touchDragged (f event, float x, float y,
			int pointer) {
		
	}
	
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// The image is reset before the switch. x and y are not checked, so every touchUp
		// delivered here builds a fresh PurchaseAction.
		button.setPressed(false);
		// go to the next screen
		game.setScreen(new PurchaseAction(game, option));
	}
}
