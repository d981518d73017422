/*
 * Widest upgrade button, whose size and x offset scale with Screen.screenWidth. It sits below the
 * two-by-two grid of buttons One to Four, with its top edge meeting the bottom edge of buttons
 * Three and Four. It starts on firstTexture, and draw always paints currentTexture, which
 * UpgradeButtonFiveListener swaps.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.screen.Screen;

public class UpgradeButtonFive extends b{
	m firstTexture;
	m secondTexture;
	m currentTexture;
	
	public UpgradeButtonFive(m firstTexture, m secondTexture){
		this.firstTexture = firstTexture;
		this.secondTexture = secondTexture;
		currentTexture = firstTexture;
		applySize();
		applyPosition();
		addListener(new UpgradeButtonFiveListener(firstTexture, secondTexture,
				this));
	}
	public void applySize(){
		int length = Screen.screenWidth;
		setWidth(length / 6.0f);
		// Width is W/6 and height is (W/12)/6*8. For W = 1200 that is 200 by 133.33.
		setHeight(length / 12.0f / 6.0f * 8.0f);
	}
	public void applyPosition(){
		int length = Screen.screenWidth;
		setX(length / 8.0f + length / 24.0f);
		// x = W/8 + W/24 = W/6, which is 200 for W 1200. Subtracting the height puts the top edge
		// (y + height) at H - H/3 - W/12, the bottom of buttons Three and Four, for any screen
		// size.
		setY(Screen.screenHeight - Screen.screenHeight / 3.0f - length / 12.0f
				- getHeight());
	}
	
	@Override
	public void draw (a_2 batch, float parentAlpha) {
		batch.draw(currentTexture, getX(), getY(), getWidth(), getHeight());
	}
}
