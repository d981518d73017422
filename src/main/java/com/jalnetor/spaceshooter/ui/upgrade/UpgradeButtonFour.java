/*
 * Square upgrade button in the right column of the grid, sized W/12 on both sides. Its top edge
 * meets the bottom edge of UpgradeButtonTwo at the same x. It starts on firstTexture, draw always
 * paints currentTexture, and UpgradeButtonFourListener changes that texture.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.screen.Screen;

public class UpgradeButtonFour extends b{
	m firstTexture;
	m secondTexture;
	m currentTexture;
	
	public UpgradeButtonFour(m firstTexture, m secondTexture){
		this.firstTexture = firstTexture;
		this.secondTexture = secondTexture;
		currentTexture = firstTexture;
		applySize();
		applyPosition();
		addListener(new UpgradeButtonFourListener(firstTexture, secondTexture,
				this));
	}
	public void applySize(){
		int length = Screen.screenWidth;
		setWidth(length / 12.0f);
		setHeight(length / 12.0f);
	}
	public void applyPosition(){
		int length = Screen.screenWidth;
		// x = W/8 + W/6 matches UpgradeButtonTwo, and y subtracts its own height from 2H/3. For W
		// 1200 and H 720 that gives x 350 and y 480 - 100 = 380.
		setX(length / 8.0f + length / 6.0f);
		setY(Screen.screenHeight - Screen.screenHeight / 3.0f - getHeight());
	}
	
	@Override
	public void draw (a_2 batch, float parentAlpha) {
		batch.draw(currentTexture, getX(), getY(), getWidth(), getHeight());
	}
}
