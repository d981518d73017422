/*
 * Top-left upgrade button of a two-by-two grid, slightly taller than it is wide, sized and placed
 * from Screen.screenWidth and Screen.screenHeight. It starts on firstTexture, and draw always
 * paints currentTexture. UpgradeButtonOneListener swaps that texture as points are spent.
 */
package com.jalnetor.spaceshooter.ui.upgrade;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.screen.Screen;

public class UpgradeButtonOne extends b{
	m firstTexture;
	m secondTexture;
	m currentTexture;
	
	public UpgradeButtonOne(m firstTexture, m secondTexture){
		this.firstTexture = firstTexture;
		this.secondTexture = secondTexture;
		currentTexture = firstTexture;
		applySize();
		applyPosition();
		addListener(new UpgradeButtonOneListener(firstTexture, secondTexture, 
				this));
		
	}
	public void applySize(){
		int length = Screen.screenWidth;
		setWidth(length / 12.0f);
		// Height is 7/6 of the width: W 1200 gives 100 by 116.67.
		setHeight(length / 12.0f / 6.0f * 7.0f);
	}
	public void applyPosition(){
		int length = Screen.screenWidth;
		setX(length / 8.0f);
		// The bottom edge sits at 2H/3, which is 480 for H 720. UpgradeButtonThree places its top
		// edge (y + height) on this same line.
		setY(Screen.screenHeight - Screen.screenHeight / 3.0f);
	}
	
	@Override
	public void draw (a_2 batch, float parentAlpha) {
		batch.draw(currentTexture, getX(), getY(), getWidth(), getHeight());
	}
}
