/*
 * Central menu button that the Above and Below buttons use as their anchor. It takes a quarter of
 * the screen width and a tenth of the height and is centred on both axes. draw chooses onTexture
 * or offTexture from pressed, and ToggleButtonCenterListener flips pressed and opens a MenuScreen.
 */
package com.jalnetor.spaceshooter.ui.menu;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Screen;

public class ToggleButtonCenter extends b{
	m onTexture, offTexture;
	/**
	 * Boxed Boolean: draw unboxes it with !pressed, so setPressed must never be given null.
	 */
	Boolean pressed = false;
	public ToggleButtonCenter(m offTexture, m onTexture, ShooterGame game){
		this.offTexture = offTexture;
		this.onTexture = onTexture;
		applySize();
		applyPosition();
		addListener(new ToggleButtonCenterListener(game, this));
	}
	
	public void applySize(){
		setWidth(Screen.screenWidth / 4.0f);
		setHeight(Screen.screenHeight / 10.0f);
	}
	public void applyPosition(){
		setX(Screen.screenWidth / 2.0f - getWidth() / 2.0f);
		// Centred on both axes. An 800x600 screen gives width 200 and height 60, so x = 400 - 100
		// = 300 and y = 300 - 30 = 270; the anchored buttons read this y.
		setY(Screen.screenHeight / 2.0f - getHeight() / 2.0f);
	}
	public void setPressed(Boolean pressed){
		this.pressed = pressed;
	}
	
	@Override
	public void draw (a_2 batch, float parentAlpha) {
		if (!pressed)
			batch.draw(offTexture, getX(), getY(), getWidth(), getHeight());
		else
			batch.draw(onTexture, getX(), getY(), getWidth(), getHeight());
	}
}
