/*
 * A round on-screen stick for charging shots. Each of the six constructors differs only in the
 * type handed, with this widget and the player, to a TargetButtonListener, and all run initSize
 * before layout. aimAt moves the knob within the circle without touching any game object.
 * startCharging and stopCharging decide whether draw shows that offset.
 */
package com.jalnetor.spaceshooter.ui;

import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.screen.BurstShot;
import com.jalnetor.spaceshooter.screen.Cannon;
import com.jalnetor.spaceshooter.screen.DoubleShot;
import com.jalnetor.spaceshooter.screen.GameScreen;
import com.jalnetor.spaceshooter.screen.HomingShot;
import com.jalnetor.spaceshooter.screen.Screen;

public class ChargeShooter extends a.a.a.v.a.b{
	private float radius, knobRadius;
	private a.a.a.t.m bodyTexture, chargeTexture;
	private boolean charging;
	/**
	 * aimX and aimY are the raw offset from the centre; offsetX and offsetY are the same offset
	 * clamped to radius, read only by draw.
	 */
	private float aimX, aimY, offsetX, offsetY;

	public ChargeShooter(Cannon standardShot, a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player state){

		this.charging = false;
		this.offsetX = this.offsetY = 0;

		this.bodyTexture = bodyTexture;
		this.chargeTexture = ammoTexture;

		// setze Touche Area
		initSize();

		// setze Position
		layout();

		// hänge Listener auf, welcher auf Touche wartet
		addListener(new TargetButtonListener(this, standardShot, state));
	}

	/**
	 * Same steps as the Cannon overload. Only the argument's type differs, which selects the
	 * matching TargetButtonListener overload at compile time.
	 */
	public ChargeShooter(Screen standardShot, a.a.a.t.m bodyTexture, a.a.a.t.m chargeTexture, Player state){

		this.charging = false;
		this.offsetX = this.offsetY = 0;

		this.bodyTexture = bodyTexture;
		this.chargeTexture = chargeTexture;

		// setze Touche Area
		initSize();

		// setze Position
		layout();

		// setze Listener, welcher auf Touche wartet
		addListener(new TargetButtonListener(this, standardShot, state));
	}

	public ChargeShooter(DoubleShot doubleShot, a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player state){

		this.charging = false;
		this.offsetX = this.offsetY = 0;

		this.bodyTexture = bodyTexture;
		this.chargeTexture = ammoTexture;

		// setze Touche Area
		initSize();

		// setze Position
		layout();

		// Listener auf Touche
		addListener(new TargetButtonListener(this, doubleShot, state));
	}

	public ChargeShooter(GameScreen tripleShot, a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player state){

		this.charging = false;
		this.offsetX = this.offsetY = 0;

		this.bodyTexture = bodyTexture;
		this.chargeTexture = ammoTexture;

		// setze Touche Area
		initSize();

		// setze Position
		layout();

		// Listener auf Touche
		addListener(new TargetButtonListener(this, tripleShot, state));
	}

	public ChargeShooter(HomingShot homingShot, a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player state){

		this.charging = false;
		this.offsetX = this.offsetY = 0;

		this.bodyTexture = bodyTexture;
		this.chargeTexture = ammoTexture;

		// setze Touche Area
		initSize();

		// setze Position
		layout();

		// Listener auf Touche
		addListener(new TargetButtonListener(this, homingShot, state));
	}

	public ChargeShooter(BurstShot burstShot, a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player state){

		this.charging = false;
		this.offsetX = this.offsetY = 0;

		this.bodyTexture = bodyTexture;
		this.chargeTexture = ammoTexture;

		// setze Touche Area
		initSize();

		// setze Position
		layout();

		// Listener auf Touche
		addListener(new TargetButtonListener(this, burstShot, state));
	}

	@Override
	public a.a.a.v.a.b hit(float x, float y, boolean touchable) {
		// Rejects any point for which the superclass check returns null. It then accepts only
		// points within radius of the local centre (radius, radius), so the square's corners miss.
		a.a.a.v.a.b buttonIn  = super.hit(x, y, true);
		if (buttonIn == null){
			return null;
		} else{

			float dx = x - radius;
			float dy = y - radius;

			if (dx * dx + dy * dy <= radius * radius){
				return this;
			}
		}
		return null;
	}

	@Override
	public void setHeight(float height){
		super.setHeight(height);
		super.setWidth(height);
		// Width and height stay equal: size 200 gives radius 100 and knobRadius about 33.3.
		radius = height / 2f;
		knobRadius = radius / 3f;
	}

	@Override
	public void setWidth(float width){
		super.setWidth(width);
		super.setHeight(width);
		radius = width / 2f;
		knobRadius = radius / 3f;
	}

	public void aimAt(float x, float y){

		aimX = x - radius;
		aimY = y - radius;

		float distance = (float) (Math.sqrt(aimX * aimX + aimY * aimY));

		// Inside the circle the knob follows the touch; outside, it is pulled to the rim along the
		// same line. For example, radius 100 and aim (0, 250) give offset (0, 100).
		if (distance <= radius){
			offsetX = aimX;
			offsetY = aimY;
		} else{
			float multiplyer =  radius / distance;
			offsetX = aimX * multiplyer;
			offsetY = aimY * multiplyer;
		}
	}

	public float getAimX(){
		return aimX;
	}

	public float getAimY(){
		return aimY;
	}

	public void initSize(){
		int screenWidth = Screen.screenWidth;

		setWidth(screenWidth / 6f);
		setHeight(screenWidth / 6f);
		// setWidth and setHeight have already set radius and knobRadius to these values.
		radius = screenWidth / 6f / 2f;
	}

	public void layout(){
		int screenWidth = Screen.screenWidth;

		// getWidth() is read here, so initSize must run before layout.
		this.setX(screenWidth - this.getWidth() - (screenWidth / 13f));
		// With screen width 1300, the size is 216.7, x = 1300 - 216.7 - 100 = 983.3 and y = 100.
		this.setY(screenWidth / 13f);
	}

	public void startCharging(){
		charging = true;
	}

	/**
	 * Offsets are left as they are, so the next startCharging draws the knob at its last offset
	 * until aimAt runs again.
	 */
	public void stopCharging(){
		charging = false;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha){
		batch.draw(bodyTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		// While charging, the knob is shifted by the clamped offset; otherwise it is drawn
		// centred, its lower-left corner radius - knobRadius in from the widget's.
		if (charging)
			batch.draw(chargeTexture, this.getX() + radius - knobRadius + offsetX, this.getY() + radius - knobRadius + offsetY, 2 * knobRadius, 2 * knobRadius);
		else
			batch.draw(chargeTexture, this.getX() + radius - knobRadius, this.getY() + radius - knobRadius, 2 * knobRadius, 2 * knobRadius);
	}
}
