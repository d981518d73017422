/*
 * Repeatable upgrade with no cap on the count. Each release while upgradePoints is above zero adds
 * one to GameFlags.DifficultyLevel.upgradeOneCount and spends one point. touchDown shows
 * normalTexture (the button's secondTexture) when a point is available, and a purchase on touchUp
 * restores selectedTexture (its firstTexture).
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.GameFlags;

public class UpgradeButtonOneListener extends g{
	UpgradeButtonOne button;
	
	m selectedTexture;
	m normalTexture;
	
	public UpgradeButtonOneListener(m selectedTexture, m normalTexture, 
			UpgradeButtonOne button){
		this.selectedTexture = selectedTexture;
		this.normalTexture = normalTexture;
		this.button = button;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		if (GameFlags.upgradePoints > 0)
			button.currentTexture = normalTexture;
		return true; 
	}
	
	@Override
	public void touchDragged (f event, float x, float y,
			int pointer) {
	}
	@Override
	public void touchUp (f event, float x, float y,
			int pointer, int mouseButton) {
		// Starting with 2 points, two releases raise the count by 2 and leave 0 points. A third
		// release changes neither the count nor the texture.
		if (GameFlags.upgradePoints > 0){
			button.currentTexture = selectedTexture;
			GameFlags.DifficultyLevel.upgradeOneCount++;
			GameFlags.upgradePoints --;
		}
	}
}
