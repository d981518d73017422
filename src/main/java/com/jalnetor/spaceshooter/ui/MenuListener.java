/*
 * Drives an AimedShooter from touches: touchDown starts firing and aims at the touch point,
 * touchDragged keeps re-aiming, and touchUp stops firing and calls resetOffset, so each press goes
 * start, aim, then stop and reset.
 */
package com.jalnetor.spaceshooter.ui;

import a.a.a.v.a.f;
import a.a.a.v.a.g;

public class MenuListener extends g{
	private AimedShooter shooter;
	public MenuListener(AimedShooter shooter){
		this.shooter = shooter;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		shooter.startFiring();
		shooter.aimAt(x, y);
		return true;
	}
	
	@Override
	public void touchDragged (f event, float x, float y,
			int pointer) {
		shooter.aimAt(x, y);
	}
	
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		shooter.stopFiring();
		shooter.resetOffset();
	}
		
}
