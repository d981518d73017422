/*
 * Turns a touch inside a round on-screen stick into an aim direction. Constructors size it with
 * initSize, place it with layout and attach a MenuListener. aimAt moves the knob, then gives every
 * entry in bullets the same velocity and turns the player; with lockToPlayer the player moves
 * instead. startFiring and stopFiring decide whether draw shows the knob offset, and stopFiring
 * also halts the bullets and the player.
 */
package com.jalnetor.spaceshooter.ui;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.entity.WrappingEnemy;
import com.jalnetor.spaceshooter.screen.Screen;

public class AimedShooter extends a.a.a.v.a.b{

	// With the AimedShooter, the player ship can be shot in a direction of choice.
	// This creates a virtual joystick, which can then be turned and moved to direct the shot.

	private float radius, knobRadius;
	private a.a.a.t.m bodyTexture, ammoTexture;
	/**
	 * The first constructor shares the caller's array. The second fills its own with one
	 * WrappingEnemy drawn with bodyTexture.
	 */
	private Array<WrappingEnemy> bullets = new Array<>();
	private boolean firing, lockToPlayer;
	/**
	 * aimX and aimY are the raw offset of the touch from the centre; offsetX and offsetY are the
	 * knob shift, clamped to radius.
	 */
	private float aimX, aimY, offsetX, offsetY;
	private Player playerData;
	
	public AimedShooter(a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player playerData, Array<WrappingEnemy> bullets, boolean lockToPlayer){
		this.firing = false;
		this.offsetX = this.offsetY = 0;
		this.bullets = bullets;
		this.playerData = playerData;

		this.bodyTexture = bodyTexture;
		this.ammoTexture = ammoTexture;

		// set the touch area
		initSize();

		// set the position
		layout();

		// add a listener so it waits for touch inputs
		addListener(new MenuListener(this));

		this.lockToPlayer = lockToPlayer;
	}

	public AimedShooter(a.a.a.t.m bodyTexture, a.a.a.t.m ammoTexture, Player playerData, boolean lockToPlayer){
		this.firing = false;
		this.offsetX = this.offsetY = 0;
		bullets.add(new WrappingEnemy(0, 0, bodyTexture, bodyTexture, bodyTexture));
		this.playerData = playerData;

		this.bodyTexture = bodyTexture;
		this.ammoTexture = ammoTexture;

		// Definiere Touch Aarea
		initSize();

		// Setze Position
		layout();

		// F체ge einen Listener hinzu, welcher auf einen Touchinput wartet
		addListener(new MenuListener(this));

		this.lockToPlayer = lockToPlayer;
	}

	@Override
	public a.a.a.v.a.b hit(float x, float y, boolean touchable) {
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

	@Override
	public void setHeight(float height){
		super.setHeight(height);
		super.setWidth(height);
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

		// Hypotenuse
		float distance = (float) (Math.sqrt(aimX * aimX + aimY * aimY));

		if (distance <= radius){
			offsetX = aimX;
			offsetY = aimY;
		} else{
			// Pulls the knob back onto the rim: radius 90 and aim (180, 0) give multiplier 0.5 and
			// offset (90, 0).
			float multiplyer =  radius / distance;
			offsetX = aimX * multiplyer;
			offsetY = aimY * multiplyer;
		}
		for(int i = 0; i < bullets.size; i++){

			if (aimX == 0 && aimY == 0) {
				bullets.get(i).setVelocityX(0);
				bullets.get(i).setVelocityY(0);

				playerData.setRotation(0);
			} else {

				// A screen width of 1020 gives speed 4, used on whichever axis dominates the aim.
				float speed = (float) Screen.screenWidth / 255f;

				try {
					float slope = aimY / aimX; //slope of an example right triangle
					float slopeFlipped = aimX / aimY;
					// Here x dominates, so x speed is fixed and y is scaled, with signs opposite
					// the aim. Aim (60, 30) gives slope 0.5, velocity (-4, -2) and rotation
					// atan(0.5) - 90 ≈ -63.4 degrees.
					if (slope <= 1 && slope >= -1) {
						if (aimX > 0) {
							bullets.get(i).setVelocityX(-speed);
							bullets.get(i).setVelocityY(slope * -speed);
							playerData.setRotation((float) (Math.toDegrees(Math.atan(slope)) - 90));
						} else if (aimX < 0){
							bullets.get(i).setVelocityX(speed);
							bullets.get(i).setVelocityY(slope * speed);
							playerData.setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
						}
					} else {
						// Here y dominates and x is scaled by aimX / aimY. With aimX 0, float
						// division gives an infinite slope and a slopeFlipped of 0. The x velocity
						// is then 0, and the rotation is 0 for positive aimY and 180 for negative.
						if (aimY > 0) {
							bullets.get(i).setVelocityX(slopeFlipped * -speed);
							bullets.get(i).setVelocityY(-speed);
							if (aimX > 0) {
								playerData.setRotation((float) (Math.toDegrees(Math.atan(slope)) - 90));
							}
							if (aimX < 0) {
								playerData.setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
							}
							if (aimX == 0) {
								playerData.setRotation(0);
							}
						} if (aimY < 0) {
							bullets.get(i).setVelocityX(slopeFlipped * speed);
							bullets.get(i).setVelocityY(speed);
							if (aimX > 0) {
								playerData.setRotation((float) (Math.toDegrees(Math.atan(slope)) - 90));
							}
							if (aimX < 0) {
								playerData.setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
							}
							if (aimX == 0) {
								playerData.setRotation(180);
							}
						}
					}
				} catch (java.lang.ArithmeticException e){

					if (aimX == 0){
						if (aimY > 0) {
							bullets.get(i).setVelocityX(0);
							bullets.get(i).setVelocityY(-speed);
							playerData.setRotation(0);
						}
						if (aimY < 0) {
							bullets.get(i).setVelocityX(0);
							bullets.get(i).setVelocityY(speed);
							playerData.setRotation(180);
						}
					}

					if (aimY == 0){
						if (aimX > 0){
							bullets.get(i).setVelocityX(-speed);
							bullets.get(i).setVelocityY(0);
							playerData.setRotation(-90);
						}
						if (aimX < 0){
							bullets.get(i).setVelocityX(speed);
							bullets.get(i).setVelocityY(0);
							playerData.setRotation(90);
						}
					}
				}
			}

			// Objekte sollen nicht durch den Bildschirmrand fliegen
			if (playerData.isHitBelow()){
				// Tests the aim sign, not the velocity sign. It runs before the lockToPlayer copy,
				// so the player also stops on that axis.
				if (aimY < 0){
					bullets.get(i).setVelocityY(0);
				}
			}
			if (playerData.isHitAbove()){
				if (aimY > 0){
					bullets.get(i).setVelocityY(0);
				}
			}
			if (playerData.isHitRight()){
				if (aimX > 0){
					bullets.get(i).setVelocityX(0);
				}
			}
			if (playerData.isHitLeft()){
				if (aimX < 0){
					bullets.get(i).setVelocityX(0);
				}
			}

			if (lockToPlayer){
				// Dividing by -2 points back along the aim at half speed: bullet velocity (-4, -2)
				// becomes player velocity (2, 1). The bullet is then held still.
				playerData.setVelocityX((bullets.get(i).getVelocityX() / -2));
				playerData.setVelocityY((bullets.get(i).getVelocityY() / -2));

				bullets.get(i).setVelocityX(0);
				bullets.get(i).setVelocityY(0);
			}
		}
	}

	public float getAimX(){
		return aimX;
	}

	public float getAimY(){
		return aimY;
	}

	public void resetOffset(){
		offsetX = offsetY = 0;
	}

	public void initSize(){
		int screenWidth = Screen.screenWidth;

		setWidth(screenWidth / 6f);
		setHeight(screenWidth / 6f);
		radius = screenWidth / 6f / 2f;
	}

	public void layout(){
		int screenWidth = Screen.screenWidth;

		this.setX(screenWidth / 13f);
		this.setY(screenWidth / 13f);
	}

	public void startFiring(){
		firing = true;
	}

	public void stopFiring(){
		firing = false;

		// Player velocity is reset inside the loop, so it is reset only when bullets holds an
		// entry.
		for(int i = 0; i < bullets.size; i++){
			bullets.get(i).setVelocityX(0);
			bullets.get(i).setVelocityY(0);

			playerData.setVelocityX(0);
			playerData.setVelocityY(0);
		}
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha){
		batch.draw(bodyTexture, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		// The knob's lower-left corner sits radius - knobRadius in, so its centre matches the
		// stick's. While firing, the clamped offset keeps that centre within the circle.
		if (firing)
			batch.draw(ammoTexture, this.getX() + radius - knobRadius + offsetX, this.getY() + radius - knobRadius + offsetY, 2 * knobRadius, 2 * knobRadius);
		else
			batch.draw(ammoTexture, this.getX() + radius - knobRadius, this.getY() + radius - knobRadius, 2 * knobRadius, 2 * knobRadius);
	}
}
