/*
 * A projectile that starts centred on its shooter and flies toward an offset (targetX, targetY):
 * the larger axis of the offset gets the full speed, the other a proportional share, and the
 * sprite is rotated so 0 faces +Y and -90 faces +X. Both constructors compute the heading the same
 * way and copy it into the parent velocity at the end; they differ only in where the bullet
 * spawns. move removes the bullet once it drifts well outside the screen.
 */
package com.jalnetor.spaceshooter.entity.bullet;

import com.jalnetor.spaceshooter.entity.GameObject;
import com.jalnetor.spaceshooter.screen.Screen;

public class AngledBullet extends GameObject {

    /**
     * Copies of the launch velocity kept for getSpeedX and getSpeedY; being private, only this
     * class reads them.
     */
    private float velocityX2;
    private float velocityY2;

    public AngledBullet(GameObject shooter, float targetX, float targetY, float width, float height, float speed, float bulletWidth, float bulletHeight) {

        // The shot spawns centred on the shooter.
        super(shooter.getX() + shooter.getWidth() / 2 - bulletWidth / 2,
                shooter.getY() + shooter.getHeight() / 2 - bulletHeight / 2, bulletWidth, bulletHeight, true, 0, 0);

        // A (0, 0) offset presets straight +Y at speed with rotation 0; the 0/0 slope below is
        // NaN, fails every test, and so these are the values the bullet keeps.
        if (targetX == 0 && targetY == 0) {
            velocityX2 = 0;
            velocityY2 = speed;
            setRotation(0);
        }

        float slope = targetY / targetX;
        float reciprocal = targetX / targetY;
        try {
            // Shallow case, where the absolute targetY is at most the absolute targetX: X gets
            // plus or minus speed and Y gets speed times slope. Offset (30, 10) gives velocity
            // (speed, speed/3) and rotation atan(1/3) - 90, about -71.6; offset (-30, 10) gives
            // (-speed, speed/3) and about 71.6. Slope 1 gives (speed, speed), about 1.41 times
            // speed overall, since each axis is scaled separately.
            if (slope <= 1 && slope >= -1) {
                if (targetX > 0) {
                    velocityX2 = speed;
                    velocityY2 = speed * slope;
                    setRotation((float) (Math.toDegrees(Math.atan(slope)) + -90));
                }
                if (targetX < 0) {
                    velocityX2 = -speed;
                    velocityY2 = -speed * slope;
                    setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
                }
            } else {
                // With targetX exactly 0, slope is infinite, reciprocal is 0, and this branch
                // gives velocity (0, ±speed) and rotation 0 or 180.
                if (targetY > 0) {
                    // Steep case with targetY > 0: offset (10, 40) has slope 4 and reciprocal
                    // 0.25, giving velocity (0.25 speed, speed) and rotation atan(4) - 90, about
                    // -14.0.
                    velocityX2 = speed * reciprocal;
                    velocityY2 = speed;


                    if (targetX > 0) {
                        setRotation((float) (Math.toDegrees(Math.atan(slope)) + -90));
                    }

                    if (targetX < 0) {
                        setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
                    }

                }
                if (targetY < 0) {
                    // The minus sign and the negative reciprocal cancel on X: offset (10, -40)
                    // gives (0.25 speed, -speed) and rotation atan(-4) - 90, about -166.0; with
                    // targetX 0 the reciprocal is zero and rotation is set to 180.
                    velocityX2 = -speed * reciprocal;
                    velocityY2 = -speed;

                    if (targetX > 0) { setRotation((float) (Math.toDegrees(Math.atan(slope)) + -90)); }
                    if (targetX < 0) { setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90)); }
                    if (targetX == 0) { setRotation(180); }
                }
            }
        }
        catch (ArithmeticException e) {
            if (targetX == 0) {
                if (targetY > 0) {
                    velocityX2 = 0;
                    velocityY2 = speed;
                    setRotation(0);
                }
                if (targetY < 0) {
                    velocityX2 = 0;
                    velocityY2 = -speed;
                    setRotation(180);
                }
            }

            if (targetY == 0) {
                if (targetX > 0) {
                    velocityX2 = speed;
                    velocityY2 = 0;
                    setRotation(-90);
                }
                if (targetX < 0) {
                    velocityX2 = -speed;
                    velocityY2 = 0;
                    setRotation(90);
                }
            }
        }
        // The parent receives the heading only here, after the branches above have settled the two
        // private copies.
        setVelocityX(velocityX2);
        setVelocityY(velocityY2);
    }

    /**
     * Same heading rules and worked values as the first constructor; only the spawn position
     * differs.
     */
    public AngledBullet(GameObject shooter, float targetX, float targetY, float speed, float bulletWidth, float bulletHeight) {

        // Here Y is offset by half the shooter's height with no bullet-height correction, unlike
        // the other constructor.
        super(shooter.getX() + shooter.getWidth() / 2 - bulletWidth / 2,
                shooter.getY() + shooter.getHeight() / 2, bulletWidth, bulletHeight, true, 0, 0);

        if (targetX == 0 && targetY == 0) {
            velocityX2 = 0;
            velocityY2 = speed;
            setRotation(0);
        }

        float slope = targetY / targetX;
        float reciprocal = targetX / targetY;
        try {
            if (slope <= 1 && slope >= -1) {
                if (targetX > 0) {
                    velocityX2 = speed;
                    velocityY2 = speed * slope;
                    setRotation((float) (Math.toDegrees(Math.atan(slope)) + -90));
                }
                if (targetX < 0) {
                    velocityX2 = -speed;
                    velocityY2 = -speed * slope;
                    setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
                }
            } else {
                if (targetY > 0) {
                    velocityX2 = speed * reciprocal;
                    velocityY2 = speed;


                    if (targetX > 0) {
                        setRotation((float) (Math.toDegrees(Math.atan(slope)) + -90));
                    }

                    if (targetX < 0) {
                        setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
                    }

                }
                if (targetY < 0) {
                    velocityX2 = -speed * reciprocal;
                    velocityY2 = -speed;

                    if (targetX > 0) {
                        setRotation((float) (Math.toDegrees(Math.atan(slope)) + -90));
                    }
                    if (targetX < 0) {
                        setRotation((float) (Math.toDegrees(Math.atan(slope)) + 90));
                    }
                    if (targetX == 0) {
                        setRotation(180);
                    }
                }
            }
        } catch (ArithmeticException e) {
            if (targetX == 0) {

                if (targetY > 0) {
                    velocityX2 = 0;
                    velocityY2 = speed;
                    setRotation(0);
                }

                if (targetY < 0) {
                    velocityX2 = 0;
                    velocityY2 = -speed;
                    setRotation(180);
                }
            }

            if (targetY == 0) {

                if (targetX > 0) {
                    velocityX2 = speed;
                    velocityY2 = 0;
                    setRotation(-90);
                }

                if (targetX < 0) {
                    velocityX2 = -speed;
                    velocityY2 = 0;
                    setRotation(90);
                }
            }
        }
        setVelocityX(velocityX2);
        setVelocityY(velocityY2);
    }

    @Override
    public void move() {
        super.move();
        // Dies once X drops below -screenWidth - height or rises above 2 times screenWidth, or Y
        // drops below -screenWidth - width or rises above 2 times screenHeight; on a 1000-wide
        // screen with a 50-high bullet, X must stay within (-1050, 2000).
        if (getX() < -Screen.screenWidth - getHeight() || getX() > Screen.screenWidth * 2 || getY() < -Screen.screenWidth - getWidth() || getY() > Screen.screenHeight * 2) setAlive(false);
    }

    public float getSpeedX() {
        return velocityX2;
    }

    public float getSpeedY() {
        return velocityY2;
    }

    /**
     * Changes only the value getSpeedX reports; the velocity already handed to the parent is not
     * touched.
     */
    public void setSpeedX(float x) {
        this.velocityX2 = x;
    }

    /**
     * As with setSpeedX, only the stored copy changes.
     */
    public void setSpeedY(float y) {
        this.velocityY2 = y;
    }

}
