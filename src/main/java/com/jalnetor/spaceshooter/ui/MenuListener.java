package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

/**
 * Fires while held and aims at the pointer until release.
 */
public class MenuListener extends g{
	private AimedShooter screen;
	public MenuListener(AimedShooter screen){
		this.screen = screen;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		// Returning true keeps the drag and release calls coming here.
		screen.startFiring();
		screen.aimAt(x, y);
		return true;
	}
	
	@Override
	public void touchDragged (f event, float x, float y,
			int pointer) {
		screen.aimAt(x, y);
	}
	
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// On release the firing stops and the offset is reset.
		screen.stopFiring();
		screen.resetOffset();
	}
		
}
