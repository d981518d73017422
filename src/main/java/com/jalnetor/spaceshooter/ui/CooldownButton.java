package com.jalnetor.spaceshooter.ui;

import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.screen.Screen;

/**
 * Round touch button whose size is a fraction of the screen width; width and height are kept equal
 * so the hit area is a circle.
 */
public class CooldownButton extends a.a.a.v.a.b{

	private float radius;
	private a.a.a.t.m texture;

	public CooldownButton(a.a.a.t.m texture, Player state){

		this.texture = texture;

		// setTuche Area
		initSize();

		// setze Position
		layout();

		// füge einen Listener hinzu, der die Button Aktion auf dem Player aufruft
		addListener(new CooldownListener(state));
	}

	@Override
	public a.a.a.v.a.b hit(float x, float y, boolean touchable) {
		a.a.a.v.a.b buttonIn  = super.hit(x, y, true);
		if (buttonIn == null){
			return null;
		} else{

			// im Kreis?
			float dx = x - radius;
			// x and y are local coordinates, so the circle centre sits at (radius, radius).
			float dy = y - radius;

			if (dx * dx + dy * dy <= radius * radius){
				return this;
			}
		}
		return null;
	}

	@Override
	public void setHeight(float height){
		// Setting the height also sets the width so the button stays square and radius stays half
		// the side.
		super.setHeight(height);
		super.setWidth(height);
		radius = height / 2f;
	}

	@Override
	public void setWidth(float width){
		// Mirror of N: the width drives both sides and the radius.
		super.setWidth(width);
		super.setHeight(width);
		radius = width / 2f;
	}

	public void initSize(){
		int screenWidth = Screen.screenWidth;

		setWidth(screenWidth/ 12f);
		setHeight(screenWidth/ 12f);
		// With a screen width of 1200 the side is 100 and the radius 50.
		radius = screenWidth / 12f / 2f;
	}

	public void layout(){
		int screenWidth = Screen.screenWidth;

		// (Bildschirmbreite - Platz am Rand) - Breite der Button - Abstand von der Kante
		this.setX(screenWidth - (screenWidth / 6f) - (screenWidth / 10f) - radius);
		// Reads getHeight() as the button height, so initSize has to run before layout.
		this.setY(screenWidth / 10f + this.getHeight() + radius);
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		batch.draw(texture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
	}
}
