/*
 * Square upgrade button in the left column of the grid, at the same x (W/8) as UpgradeButtonOne.
 * Its top edge meets One's bottom edge. It starts on firstTexture, draws currentTexture, and hands
 * both textures to UpgradeButtonThreeListener for swapping.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.screen.Screen;

public class UpgradeButtonThree extends b{
	m firstTexture;
	m secondTexture;
	m currentTexture;
	
	public UpgradeButtonThree(m firstTexture, m secondTexture){
		this.firstTexture = firstTexture;
		this.secondTexture = secondTexture;
		currentTexture = firstTexture;
		applySize();
		applyPosition();
		addListener(new UpgradeButtonThreeListener(firstTexture, secondTexture,
				this));
	}
	public void applySize(){
		int length = Screen.screenWidth;
		setWidth(length / 12.0f);
		setHeight(length / 12.0f);
	}
	public void applyPosition(){
		int length = Screen.screenWidth;
		setX(length / 8.0f);
		// Subtracting its own height puts the top edge at 2H/3, the bottom of One. W 1200 and H
		// 720 give a 100 by 100 button at x 150, y 380.
		setY(Screen.screenHeight - Screen.screenHeight / 3.0f - getHeight());
	}
	
	@Override
	public void draw (a_2 batch, float parentAlpha) {
		batch.draw(currentTexture, getX(), getY(), getWidth(), getHeight());
	}
}
