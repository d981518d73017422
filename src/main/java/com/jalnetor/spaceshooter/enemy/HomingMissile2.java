/*
 * An enemy missile whose strength, capacity and cooldown are fixed from GameFlags.level when it is
 * built, and which heads for a Player each time steer is called. steer turns the offset to the
 * target into new velocities, lets colliding obstacles cancel the part that pushes into them, then
 * calls the parent move. The four animations, a timestamp, a tracking flag and the capacity are
 * held for callers through plain accessors.
 */
package com.jalnetor.spaceshooter.enemy;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.screen.Screen;

public class HomingMissile2 extends BaseEnemy {
    /**
     * Never set by the constructor, so it reads 0 until setTimestamp is called.
     */
    long timestamp;
    boolean tracking = false;
    /**
     * Read on every steer call for its current position; it is assigned only in the constructor.
     */
    Player target;
    Animation sprite;
    Animation trailSprite;
    Animation impactSprite;
    Animation flashSprite;
    int capacity;
    int cooldown;

    public HomingMissile2(Array<Obstacle> obstacles, Player target, Animation sprite, Animation trailSprite, Animation impactSprite, Animation flashSprite) {
        // The first argument scales with level and is truncated, so level 5 gives (int)
        // 22.5 = 22. The body is a tenth of the screen in each dimension.
        super((int) (0.9 * GameFlags.level * 5), Screen.screenWidth / 10f, Screen.screenHeight / 10f, obstacles);
        this.target = target;

        this.sprite = sprite;
        this.trailSprite = trailSprite;
        this.impactSprite = impactSprite;
        this.flashSprite = flashSprite;

        // Integer maths, so this equals 2 * level; level 5 gives 10.
        capacity = GameFlags.level * 10 / 5;
        // Falls 150 per level: 5 gives 2250 and 18 gives 300. From 19 on it is fixed at
        // 200, so it never reaches zero or goes negative.
        cooldown = (GameFlags.level < 19) ? (int) (3000f - (GameFlags.level * 150f)) : 200;

    }

    public Animation getSprite() {
        return sprite;
    }

    public Animation getTrailSprite() {
        return trailSprite;
    }

    public Animation getImpactSprite() {
        return impactSprite;
    }

    public Animation getFlashSprite() {
        return flashSprite;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getCooldown() {
        return cooldown;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void steer(float machineSpeed, float turnSpeed, Array<Obstacle> obstacles) {

        // Offset from the missile to the target, so positive values mean the target lies at higher
        // coordinates.
        float targetX = target.getX() - getX();
        float targetY = target.getY() - getY();

        float steadySpeed = Screen.screenWidth / 300f;

        // A target exactly on the missile zeroes both velocities, and that stands: the 0/0 slope
        // and reciprocal below are NaN and fail every test that follows.
        if (targetX == 0 && targetY == 0) {
            setVelocityX(0);
            setVelocityY(0);
        }

        // With targetX 0 the float division gives an infinite slope and a zero reciprocal, so a
        // target straight along Y lands in the first branch: offset (0, 50) gives velocity
        // (machineSpeed, turnSpeed + steadySpeed).
        float slope = targetY / targetX;
        float reciprocal = targetX / targetY;

        // The branch tests are strict, so a slope of exactly 1 or -1 goes to the X-led branch.
        try {

            // Move at full steady speed along the dominant axis, scaled on the other one
            if (slope > 1 || slope < -1) {

                // Offset (10, 40) has slope 4 and reciprocal 0.25, giving (machineSpeed + 0.25
                // steadySpeed, turnSpeed + steadySpeed); for (10, -40) the negative reciprocal and
                // the subtraction cancel, so X still gains 0.25 steadySpeed.
                if (targetY > 0) {
                    setVelocityX(machineSpeed + steadySpeed * reciprocal);
                    setVelocityY(turnSpeed + steadySpeed);
                }
                if (targetY < 0) {
                    setVelocityX(machineSpeed - steadySpeed * reciprocal);
                    setVelocityY(turnSpeed - steadySpeed);
                }

            } else {
                if (targetX > 0) {
                    setVelocityX(machineSpeed + steadySpeed);
                    setVelocityY(turnSpeed + steadySpeed * slope);
                }
                // Offset (-40, 10) has slope -0.25: X gets machineSpeed - steadySpeed and Y gets
                // turnSpeed + 0.25 steadySpeed, so both parts point at the target.
                if (targetX < 0) {
                    setVelocityX(machineSpeed - steadySpeed);
                    setVelocityY(turnSpeed - steadySpeed * slope);
                }
            }
        } catch (ArithmeticException e) {
            if (targetX == 0) {
                if (targetY > 0) {

                    setVelocityX(0);
                    setVelocityY(turnSpeed + steadySpeed);

                }
                if (targetY < 0) {

                    setVelocityX(0);
                    setVelocityY(turnSpeed - steadySpeed);
                }
            }

            if (targetY == 0) {
                if (targetX > 0) {

                    setVelocityX(machineSpeed + steadySpeed);
                    setVelocityY(0);
                }
                if (targetX < 0) {

                    setVelocityX(machineSpeed - steadySpeed);
                    setVelocityY(0);
                }
            }
        }

        // Obstacles beside the missile block horizontal steering toward the target; otherwise vertical steering is blocked
        for (int i = 0; i < obstacles.size; i++) {
            // Each obstacle reporting a collision with this missile is checked in turn against the
            // windows below.
            if (obstacles.get(i).collidesWith(this)) {
                // Left window: the obstacle's X must lie strictly between getX() - 1.5 times its
                // height and getX() - its height, so missile X 100 and obstacle height 20 give
                // (70, 80); X falls back to machineSpeed only when the target is also to the left.
                if (getX() > obstacles.get(i).getX() && obstacles.get(i).getX() > getX() - obstacles.get(i).getHeight() - obstacles.get(i).getHeight() / 2.0f
                        && obstacles.get(i).getX() < getX() - obstacles.get(i).getHeight()) {
                    if (getX() > target.getX())
                        setVelocityX(machineSpeed);
                } else if (getX() < obstacles.get(i).getX() && obstacles.get(i).getX() > getX() + getHeight() / 2.0f
                        && obstacles.get(i).getX() < getX() + getHeight() / 2.0f + obstacles.get(i).getHeight() / 2.0f) {
                    // The right window uses the missile's height: X 100 and height 40 give
                    // obstacle X in (120, 130), and X falls back to machineSpeed only when the
                    // target is to the right.
                    if (getX() < target.getX())
                        setVelocityX(machineSpeed);
                } else {
                    // Obstacles outside both windows count as above or below: Y falls back to
                    // turnSpeed only when obstacle and target lie on the same side of the missile.
                    if (getY() > obstacles.get(i).getY() && target.getY() < getY())
                        setVelocityY(turnSpeed);
                    if (getY() < obstacles.get(i).getY() && target.getY() > getY())
                        setVelocityY(turnSpeed);
                }
            }
        }
        super.move();
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
