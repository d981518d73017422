/*
 * A square shot, a twentieth of the screen width on each side, that respawn places at a random
 * spot near one of the four screen edges with a pending velocity pointing inward. move copies that
 * pending velocity into the parent only once more than a second has passed since construction, and
 * on every call after that.
 */
package com.jalnetor.spaceshooter.entity.bullet;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.TimeUtils;
import com.jalnetor.spaceshooter.entity.GameObject;
import com.jalnetor.spaceshooter.screen.Screen;

public class SpawningBullet extends GameObject {

    float velocityX3;
    float velocityY3;
    boolean active;
    /**
     * Set only in the constructor, so a respawn after the first second takes effect on the next
     * move with no new delay.
     */
    long spawnTime;

    public SpawningBullet() {
        super(0, 0, Screen.screenWidth / 20.0f, Screen.screenWidth / 20.0f, true, 0, 0);
        respawn();
        active = false;
        spawnTime = TimeUtils.millis();
    }

    @Override
    public void move() {
        // Stays still for the first second after spawning
        if (TimeUtils.millis() - spawnTime > 1000) {
            setVelocityY(velocityY3);
            setVelocityX(velocityX3);
        }
        super.move();
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVelocityX3(float x) {
        this.velocityX3 = x;
    }

    public void setVelocityY3(float y) {
        this.velocityY3 = y;
    }

    public void respawn() {

        // Math.random() is below 1, so this picks 0 to 3 with equal chance, one per edge.
        int direction = (int) Math.floor(Math.random() * (3 + 1));

        if (direction == 0) {
            // Width and height are equal, so mixing getWidth and getHeight changes nothing; the
            // random coordinate spans two bullet sizes to the screen size minus three, and the
            // speed is screenWidth / 150, for example 6 on a 900-wide screen.
            setX(MathUtils.random(getHeight() * 2, Screen.screenWidth - getHeight() * 3));
            setY(Screen.screenHeight - getWidth() * 3);
            // The inward component is set and the other cleared, so the bullet heads straight in.
            setVelocityX3(0);
            setVelocityY3(-Screen.screenWidth / 150f);
        }

        if (direction == 1) {
            setX(MathUtils.random(getHeight() * 2, Screen.screenWidth - getHeight() * 3));
            setY(getWidth() * 2);
            setVelocityX3(0);
            setVelocityY3(Screen.screenWidth / 150f);
        }

        if (direction == 2) {
            setX(getHeight() * 2);
            setY(MathUtils.random(getWidth() * 2, Screen.screenHeight - getWidth() * 3));
            setVelocityX3(Screen.screenWidth / 150f);
            setVelocityY3(0);
        }

        if (direction == 3) {
            setX(Screen.screenWidth - getHeight() * 3);
            setY(MathUtils.random(getWidth() * 2, Screen.screenHeight - getWidth() * 3));
            setVelocityX3(-Screen.screenWidth / 150f);
            setVelocityY3(0);
        }
    }
}
