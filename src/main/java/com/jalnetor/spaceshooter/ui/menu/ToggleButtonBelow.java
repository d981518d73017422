/*
 * Menu button sized like ToggleButtonCenter and centred horizontally, placed a fixed gap past the
 * top edge of its anchor. draw picks onTexture or offTexture from pressed, which
 * ToggleButtonBelowListener sets on touchDown before switching to a MissionsScreen.
 */
package com.jalnetor.spaceshooter.ui.menu;

import a.a.a.t.m;
import a.a.a.v.a.b;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Screen;

public class ToggleButtonBelow extends b{
	private m onTexture;
	private m offTexture;
	private ToggleButtonCenter anchor;
	private boolean pressed = false;
	
	public ToggleButtonBelow(m offTexture, m onTexture, 
			ToggleButtonCenter anchor, ShooterGame game){
		this.offTexture = offTexture;
		this.onTexture = onTexture;
		this.anchor = anchor;
		// Size comes first so that getWidth and getHeight are set when applyPosition centres x.
		// The anchor's position is read only at this point.
		applySize();
		applyPosition();
		addListener(new ToggleButtonBelowListener(game, this));
	}
	public void applySize(){
		setWidth(Screen.screenWidth / 4.0f);
		setHeight(Screen.screenHeight / 10.0f);
	}
	public void applyPosition(){
		setX(Screen.screenWidth / 2.0f - getWidth() / 2.0f);
		// Starts a tenth of the screen height past the anchor's top edge (getY + getHeight). An
		// 800x600 screen with the anchor at y 270 and height 60 gives 270 + 60 + 60 = 390,
		// mirroring the 150 used by ToggleButtonAbove.
		setY(anchor.getY() + anchor.getHeight() + Screen.screenHeight / 10.0f);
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
