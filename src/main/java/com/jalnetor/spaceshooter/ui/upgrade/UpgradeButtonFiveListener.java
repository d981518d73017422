/*
 * Sells a one-time upgrade: spending a point raises GameFlags.DifficultyLevel.upgradeFiveLevel
 * from 0 to 1. touchDown shows normalTexture, which is the button's secondTexture, only while that
 * purchase is possible. touchUp rechecks the same two conditions before showing selectedTexture
 * (the button's firstTexture), setting the level and taking one point.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.GameFlags;

public class UpgradeButtonFiveListener extends g{
	UpgradeButtonFive button;
	
	m selectedTexture;
	m normalTexture;
	
	public UpgradeButtonFiveListener(m selectedTexture, m normalTexture, 
			UpgradeButtonFive button){
		this.selectedTexture = selectedTexture;
		this.normalTexture = normalTexture;
		this.button = button;
	}
	
	@Override
	public boolean touchDown (f event, float x, float y,
			int pointer, int mouseButton) {
		if (GameFlags.upgradePoints > 0 && 
				GameFlags.DifficultyLevel.upgradeFiveLevel == 0)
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
				GameFlags.DifficultyLevel.upgradeFiveLevel == 0){
			button.currentTexture = selectedTexture;
			GameFlags.DifficultyLevel.upgradeFiveLevel = 1;
			GameFlags.upgradePoints --;
		}
	}
}
