/*
 * Top-right upgrade button, the same size as UpgradeButtonOne and on the same 2H/3 line, shifted
 * right by W/6. It starts on firstTexture and draws whatever currentTexture
 * UpgradeButtonTwoListener last set.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.screen.Screen;

public class UpgradeButtonTwo extends b{
	m firstTexture;
	m secondTexture;
	m currentTexture;
	
	public UpgradeButtonTwo(m firstTexture, m secondTexture){
		this.firstTexture = firstTexture;
		this.secondTexture = secondTexture;
		currentTexture = firstTexture;
		applySize();
		applyPosition();
		addListener(new UpgradeButtonTwoListener(firstTexture, secondTexture,
				this));
	}
	public void applySize(){
		int length = Screen.screenWidth;
		setWidth(length / 12.0f);
		setHeight(length / 12.0f / 6.0f * 7.0f);
	}
	public void applyPosition(){
		int length = Screen.screenWidth;
		// x = W/8 + W/6: W 1200 gives 150 + 200 = 350. That leaves a 100-wide gap after One, which
		// ends at x 250.
		setX(length / 8.0f + length / 6.0f);
		setY(Screen.screenHeight - Screen.screenHeight / 3.0f);
		
	}
	
	@Override
	public void draw (a_2 batch, float parentAlpha) {
		batch.draw(currentTexture, getX(), getY(), getWidth(), getHeight());
	}
}
