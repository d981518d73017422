/*
 * Sells a one-time unlock, GameFlags.DifficultyLevel.upgradeThreeUnlocked, for one upgrade point.
 * touchDown shows normalTexture (the button's secondTexture) only while a point is available and
 * the unlock is not yet bought. touchUp rechecks both conditions, then shows selectedTexture (its
 * firstTexture), sets the flag and takes one point.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.GameFlags;

public class UpgradeButtonThreeListener extends g{
	UpgradeButtonThree button;
	
	m selectedTexture;
	m normalTexture;
	
	public UpgradeButtonThreeListener(m selectedTexture, m normalTexture, 
			UpgradeButtonThree button){
		this.selectedTexture = selectedTexture;
		this.normalTexture = normalTexture;
		this.button = button;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		if (GameFlags.upgradePoints > 0 &&
				!GameFlags.DifficultyLevel.upgradeThreeUnlocked)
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
		if (GameFlags.upgradePoints > 0 && 
				!GameFlags.DifficultyLevel.upgradeThreeUnlocked){
			button.currentTexture = selectedTexture;
			GameFlags.DifficultyLevel.upgradeThreeUnlocked = true;
			GameFlags.upgradePoints --;
		}
	}
}
