package com.jalnetor.spaceshooter.ui;

import com.jalnetor.spaceshooter.ShooterGame;
import com.jalnetor.spaceshooter.screen.Option;
import com.jalnetor.spaceshooter.screen.Screen;

/**
 * Round button that switches the game to another screen; it is larger than the weapon buttons at a
 * tenth of the screen width.
 */
public class TurretButton extends a.a.a.v.a.b{

	private float radius;
	private a.a.a.t.m texture;

	public TurretButton(a.a.a.t.m texture, ShooterGame stage){

		this.texture = texture;

		// Definiere Touch Aarea
		initSize();

		// Setze Position
		layout();

		// F체ge Listener hinzu, welcher auf einen Touchinput wartet
		addListener(new TurretListener(stage));
	}

	public TurretButton(a.a.a.t.m texture, ShooterGame stage, Option rapidShot){
		
		this.texture = texture;
		initSize();
		layout();

		// F체ge Listener hinzu, welcher auf einen Touchinput wartet, dieser erh채lt die Option
		addListener(new TurretListener(stage, rapidShot));
	}


	@Override
	public a.a.a.v.a.b hit(float x, float y, boolean touchable) {
		// Circle hit test in local coordinates centred at (radius, radius).
		a.a.a.v.a.b buttonIn  = super.hit(x, y, true);
		if (buttonIn == null){
			return null;
		} else{

			// im Kreis?
			float dx = x - radius;
			float dy = y - radius;

			if (dx * dx + dy * dy <= radius * radius){
				return this;
			}
		}
		return null;
	}

	/**
	 * This class does not override setWidth and setHeight, so the radius is set here and nowhere else; with a
	 * width of 1000 it is 50.
	 */
	public void initSize(){
		int screenWidth = Screen.screenWidth;

		setWidth(screenWidth/ 10f);
		setHeight(screenWidth/ 10f);
		radius = screenWidth / 10f / 2f;
	}

	public void layout(){
		int screenWidth = Screen.screenWidth;

		// (halbe Bildschirmbreite - Breite vom Button) - Abstand
		this.setX((screenWidth / 2f) - this.getWidth() - (screenWidth / 6f));
		// Vertically the button sits just below the screen middle: half the screen height minus
		// one button height.
		this.setY((Screen.screenHeight / 2f) - this.getHeight());
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		batch.draw(texture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}
}
