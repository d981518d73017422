/*
 * Moves a missile toward the Player it holds, one step per call, and keeps six animations plus
 * timing and state flags that other code reads and writes through the accessors. Each steering
 * method measures the gap from the missile to the target and turns it into a per-step velocity
 * along the larger axis. It adds the caller's offsets and hands the result to the superclass move.
 * steerAndAvoid steers at twice the speed, then drops the homing step on an axis where an
 * overlapping obstacle sits between the missile and the target. Once the exploded flag is set,
 * both methods move the missile by the offsets alone.
 */
package com.jalnetor.spaceshooter.enemy;

import static com.jalnetor.spaceshooter.screen.ScreenSize.WIDTH;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.animation.Animation;

/**
 * An enemy that steers toward and follows the player
 */
public class HomingMissile extends BaseEnemy {

    /**
     * Followed on every steering call; the parameters of those calls are added offsets, never the
     * target's coordinates.
     */
    Player target;
    Animation trailSprite, explosionSprite, flameSprite, smokeSprite, sparkSprite, shadowSprite; 
    /**
     * reachedTarget is read and written as isTargetLocked/setTargetLocked; exploded makes both
     * steering methods move by the offsets alone.
     */
    boolean reachedTarget = false, exploded = false;
    /**
     * Stored for callers only; nothing in this class reads these times.
     */
    long spawnTime, lastTurnTime;
    /**
     * Passes the obstacle list and 1000 to BaseEnemy, where the other constructor passes 2000 and
     * no list; both pass WIDTH / 20 and WIDTH / 10 as the next two arguments.
     */
    public HomingMissile(Array<Obstacle> obstacles, Player target, Animation trailSprite, Animation explosionSprite, Animation flameSprite, Animation smokeSprite, Animation sparkSprite, Animation shadowSprite) {
        super(1000, WIDTH / 20f, WIDTH / 10f, obstacles);
        this.target = target;
        this.trailSprite = trailSprite;
        this.explosionSprite = explosionSprite;
        this.flameSprite = flameSprite;
        this.smokeSprite = smokeSprite;
        this.sparkSprite = sparkSprite;
        this.shadowSprite = shadowSprite;
    }

    public HomingMissile(Player target, Animation trailSprite, Animation explosionSprite, Animation flameSprite, Animation smokeSprite, Animation sparkSprite, Animation shadowSprite) {
        super(2000, WIDTH / 20f, WIDTH / 10f);
        this.target = target;
        this.trailSprite = trailSprite;
        this.explosionSprite = explosionSprite;
        this.flameSprite = flameSprite;
        this.smokeSprite = smokeSprite;
        this.sparkSprite = sparkSprite;
        this.shadowSprite = shadowSprite;
    }

    // region Getters
    public Animation getTrailSprite(){
        return trailSprite;
    }

    public Animation getExplosionSprite(){
        return explosionSprite;
    }

    public Animation getFlameSprite() {
        return flameSprite;
    }

    public Animation getSmokeSprite(){
        return smokeSprite;
    }

    public Animation getSparkSprite(){
        return sparkSprite;
    }

    public Animation getShadowSprite(){
        return shadowSprite;
    }

    public long getSpawnTime(){
        return spawnTime;
    }

    public long getLastTurnTime(){
        return lastTurnTime;
    }

    public boolean isTargetLocked(){
        return reachedTarget;
    }

    public boolean isExploded(){
        return exploded;
    }

    // endregion

    /**
     * Calculate the difference between the target objects coordinates and then adjust the steering, 
     * changing their direction toward the target
     */
    public void steerToward(float targetX, float targetY) {
        // The direction comes from the target field, not from the parameters; diffX and diffY form
        // the vector from this missile to the player.
        float diffX = target.getX() - getX();
        float diffY = target.getY() - getY();
        // Step along the larger axis per call; for example, a WIDTH of 600 gives 1 unit.
        float velocityMagnitude = WIDTH / 600f;
        // With both gaps zero the velocity is cleared, and 0/0 gives a NaN slope, so every later
        // comparison fails and the velocity stays zero unless the missile has exploded.
        if(diffX == 0 && diffY == 0){
            setVelocityX(0);
            setVelocityY(0);
        }
        try{
            // With diffX 0 and diffY 40, slope is infinite and inverseSlope is 0, so the else
            // branch below sets the velocity to (targetX, velocityMagnitude + targetY).
            float slope = diffY / diffX;
            float inverseSlope = diffX / diffY;
            // A slope within [-1, 1] means the horizontal gap is larger, so x moves by the full
            // step and y by step times slope; for example, diffX 10 and diffY 5 give slope 0.5 and
            // a velocity of (1 + targetX, 0.5 + targetY) with a step of 1.
            if(slope <= 1 && slope >= -1){
                if (diffX > 0) {
                    setVelocityX(velocityMagnitude + targetX);
                    setVelocityY(velocityMagnitude * slope + targetY);
                }
                // A negative diffX flips the signs so the missile heads left; diffX -10 and diffY
                // 5 give slope -0.5, and -1 × -0.5 still moves y up toward the target.
                if (diffX < 0) {
                    setVelocityX(-velocityMagnitude + targetX);
                    setVelocityY(-velocityMagnitude * slope + targetY);
                }
            } else {
                // Here the vertical gap is larger, so y takes the full step and x takes the step
                // scaled by inverseSlope, keeping the motion along the line to the target.
                if (diffY > 0) {
                    setVelocityX(velocityMagnitude * inverseSlope + targetX);
                    setVelocityY(velocityMagnitude + targetY);
                }
                if (diffY < 0) {
                    setVelocityX(-velocityMagnitude * inverseSlope + targetX);
                    setVelocityY(-velocityMagnitude + targetY);
                }
            }
        }catch(ArithmeticException ex){
            if(diffX == 0){
                if(diffY > 0){
                    setVelocityX(0);
                    setVelocityY(velocityMagnitude + targetY);                    
                }
                if(diffY < 0){
                    setVelocityX(0);
                    setVelocityY(-velocityMagnitude + targetY);
                }
            }
            if(diffY == 0){
                if(diffX > 0){
                    setVelocityX(velocityMagnitude + targetX);
                    setVelocityY(0);
                }
                if(diffX < 0){
                    setVelocityX(-velocityMagnitude + targetX);
                    setVelocityY(0);
                }
            }
        }
        // Checked after steering, so it overrides every branch above: an exploded missile moves by
        // the offsets only.
        if(isExploded()){
            setVelocityX(targetX);
            setVelocityY(targetY);
        }
        // Applies the velocity just set through the superclass move.
        super.move();
    }

     /**
     * Calculate the difference between the target objects coordinates and then adjust the steering, 
     * changing their direction toward the target while steering around obstacles
     */
    public void steerAndAvoid(float targetX, float targetY, Array<Obstacle> obstacles) {
        float diffX = target.getX() - getX();
        float diffY = target.getY() - getY();
        // Twice the step of steerToward; the steering below matches that method, and obstacle
        // handling runs on the homing velocity once it is set.
        float velocityMagnitude = WIDTH / 300f;
        if(diffX == 0 && diffY == 0){
            setVelocityX(0);
            setVelocityY(0);
        }
        try{
            float slope = diffY / diffX;
            float inverseSlope = diffX / diffY;
            if(slope <= 1 && slope >= -1){
                if (diffX > 0) {
                    setVelocityX(velocityMagnitude + targetX);
                    setVelocityY(velocityMagnitude * slope + targetY);
                }
                if (diffX < 0) {
                    setVelocityX(-velocityMagnitude + targetX);
                    setVelocityY(-velocityMagnitude * slope + targetY);
                }
            } else {
                if (diffY > 0) {
                    setVelocityX(velocityMagnitude * inverseSlope + targetX);
                    setVelocityY(velocityMagnitude + targetY);
                }
                if (diffY < 0) {
                    setVelocityX(-velocityMagnitude * inverseSlope + targetX);
                    setVelocityY(-velocityMagnitude + targetY);
                }
            }
        }catch(ArithmeticException ex){
            if(diffX == 0){
                if(diffY > 0){
                    setVelocityX(0);
                    setVelocityY(velocityMagnitude + targetY);                    
                }
                if(diffY < 0){
                    setVelocityX(0);
                    setVelocityY(-velocityMagnitude + targetY);
                }
            }
            if(diffY == 0){
                if(diffX > 0){
                    setVelocityX(velocityMagnitude + targetX);
                    setVelocityY(0);
                }
                if(diffX < 0){
                    setVelocityX(-velocityMagnitude + targetX);
                    setVelocityY(0);
                }
            }
        }
        // Obstacles are checked in list order; each overlapping one can only strip the homing step
        // from one axis, never restore it.
        for(int i = 0; i < obstacles.size; i++){
            if(obstacles.get(i).collidesWith(this)){
                // avoid center to left edge collision
                if (getX() > obstacles.get(i).getX() && obstacles.get(i).getX() > getX() - obstacles.get(i).getWidth() - obstacles.get(i).getWidth() / 2 && 
                obstacles.get(i).getX() < getX() - obstacles.get(i).getWidth()){
                    // if the target is to the left, pass through it
                    if(getX() > target.getX()){
                        // An obstacle whose x lies between one and one and a half of its own
                        // widths left of the missile blocks the left side; when the target is also
                        // to the left, the horizontal velocity keeps only the offset.
                        setVelocityX(targetX);
                    }
                // avoid center to right edge collision
                }else if (getX() < obstacles.get(i).getX() && obstacles.get(i).getX() > getX() + getWidth() / 2 
                && obstacles.get(i).getX() < getX() + getWidth() / 2 + obstacles.get(i).getWidth() / 2){
                    // if the target is to the right, pass through it
                    if(getX() < target.getX()){
                        // The right side counts when the obstacle's x lies between half the
                        // missile's width and that plus half the obstacle's width to the right of
                        // the missile's x.
                        setVelocityX(targetX);
                    }
                }else{
                    // avoid upper edge collision
                    if(getY() > obstacles.get(i).getY() && target.getY() < getY()){
                        // An overlap outside both side bands is treated as above or below, and y
                        // keeps only the offset when the obstacle and the target are on the same
                        // vertical side of the missile.
                        setVelocityY(targetY);
                    }
                    // avoid lower edge collision
                    if(getY() < obstacles.get(i).getY() && target.getY() > getY()){
                        setVelocityY(targetY);
                    }                    
                }
            }
        }
        // Same override as in steerToward, applied after obstacle handling so that it wins.
        if(isExploded()){
            setVelocityX(targetX);
            setVelocityY(targetY);
        }
        super.move();
    }

    // region Setters
    public void setTargetLocked(boolean reachedTarget){
        // Backs isTargetLocked; nothing in this class reads it.
        this.reachedTarget = reachedTarget;
    }

    public void setExploded(boolean exploded){
        this.exploded = exploded;
    }

    public void setSpawnTime(long spawnTime) {
        this.spawnTime = spawnTime;
    }

    public void setLastTurnTime(long lastTurnTime) {
        this.lastTurnTime = lastTurnTime;
    }

    // endregion
}
