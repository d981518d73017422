/*
 * Repeatable upgrade with no cap: each release while upgradePoints is above zero adds one to
 * GameFlags.DifficultyLevel.upgradeTwoCount and spends a point. touchDown shows normalTexture (the
 * button's secondTexture) when a point is available, and a purchase on touchUp shows
 * selectedTexture (its firstTexture).
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.f;
import a.a.a.v.a.g;
import com.jalnetor.spaceshooter.GameFlags;

public class UpgradeButtonTwoListener extends g{
	UpgradeButtonTwo button;
	
	m selectedTexture;
	m normalTexture;
	
	public UpgradeButtonTwoListener(m selectedTexture, m normalTexture, 
			UpgradeButtonTwo button){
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
		// With 1 point, one release raises the count by 1 and leaves 0 points. Later releases and
		// presses change neither the count nor the texture.
		if (GameFlags.upgradePoints > 0){
			button.currentTexture = selectedTexture;
			GameFlags.DifficultyLevel.upgradeTwoCount++;
			GameFlags.upgradePoints --;
		}
	}
}
