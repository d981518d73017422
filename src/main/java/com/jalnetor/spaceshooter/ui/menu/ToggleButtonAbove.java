/*
 * Menu button sized and centred horizontally from Screen's dimensions, then placed a fixed gap
 * from a ToggleButtonCenter anchor. draw shows onTexture while pressed and offTexture otherwise.
 * Its ToggleButtonAboveListener sets pressed and switches the game to a PurchaseAction screen for
 * the given Option.
 */
package com.jalnetor.spaceshooter.ui.menu;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.Screen;

public class ToggleButtonAbove extends b{
	m onTexture;
	m offTexture;
	ToggleButtonCenter anchor;
	private boolean pressed = false;
	
	public ToggleButtonAbove(m offTexture, m onTexture, 
			ToggleButtonCenter anchor, ShooterGame game, Option option){
		this.offTexture = offTexture;
		this.onTexture = onTexture;
		this.anchor = anchor;
		// applySize must run first because applyPosition reads getWidth and getHeight; the anchor
		// must already be positioned, since its getY is read once here and not tracked afterwards.
		applySize();
		applyPosition();
		addListener(new ToggleButtonAboveListener(game, option, this));
	}
	public void applySize(){
		setWidth(Screen.screenWidth / 4.0f);
		setHeight(Screen.screenHeight / 10.0f);
	}
	public void applyPosition(){
		setX(Screen.screenWidth / 2.0f - getWidth() / 2.0f);
		// Leaves a tenth of the screen height between this button's top edge (y + height) and the
		// anchor's y. On an 800x600 screen with the anchor at y 270 and a height of 60, y = 270 -
		// 60 - 60 = 150.
		setY(anchor.getY() - getHeight() - Screen.screenHeight / 10.0f);
	}
	public void setPressed(boolean pressed){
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
