/*
 * Large square enemy that moves toward a target Player each time chaseTarget or steer is called.
 * Both take the offset to the target and give full speed to the dominant axis and a proportional
 * share to the other. They add the caller's side and forward base velocity and then call move().
 * steer is twice as fast, and it resets components to the base when a touching obstacle lies on
 * the target's side. isReturning replaces the chase with the base velocity alone.
 */
package com.jalnetor.spaceshooter.enemy;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.entity.Player;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.screen.Screen;

public class HomingShip extends BaseEnemy{
    Player target;
    /**
     * Set by setAttacking; neither movement method reads it.
     */
    boolean isEvading = false;
    boolean isReturning = false;
    Animation leftGun;
    Animation rightGun;
    Animation topGun;
    Animation bottomGun;
    Animation spreadGun;
    Animation laserGun;
    /**
     * Read and written through getLastHitTime and setLastHitTime.
     */
    long lastAttackTime;
    long lastMoveTime;

    /**
     * With obstacles it is worth 5000 points and is nudged off any it overlaps; the other form is
     * worth 7500 with no nudge. Both use a square hitbox a tenth of the screen width.
     */
    public HomingShip(Array<Obstacle> obstacles, Player target, Animation leftGun, Animation rightGun, Animation topGun, Animation bottomGun, Animation spreadGun, Animation laserGun) {
        super(5000, Screen.screenWidth/10f, Screen.screenWidth/10f, obstacles);
        this.target = target;
        this.leftGun = leftGun;
        this.rightGun = rightGun;
        this.topGun = topGun;
        this.bottomGun = bottomGun;
        this.spreadGun = spreadGun;
        this.laserGun = laserGun;
    }
    public HomingShip(Player target, Animation leftGun, Animation rightGun, Animation topGun, Animation bottomGun, Animation spreadGun, Animation laserGun) {
        super(7500, Screen.screenWidth/10f, Screen.screenWidth/10f);
        this.target = target;
        this.leftGun = leftGun;
        this.rightGun = rightGun;
        this.topGun = topGun;
        this.bottomGun = bottomGun;
        this.spreadGun = spreadGun;
        this.laserGun = laserGun;
    }

    public Animation getLeftGun() {
        return leftGun;
    }

    public Animation getRightGun() {
        return rightGun;
    }

    public Animation getTopGun() {
        return topGun;
    }

    public Animation getBottomGun() {
        return bottomGun;
    }

    public Animation getSpreadGun() {
        return spreadGun;
    }

    public Animation getLaserGun() {
        return laserGun;
    }

    public long getLastHitTime() {
        return lastAttackTime;
    }

    public long getLastMoveTime() {
        return lastMoveTime;
    }

    public boolean isEvading() {
        return isEvading;
    }

    public boolean isReturning() {
        return isReturning;
    }

    public void chaseTarget(float side, float forward){


        // Both offsets come from the raw positions, not the centres.
        float xPath = target.getX() - getX();
        float yPath = target.getY() - getY();

        // Half the speed used by steer. On a 1200-wide screen this is 2 against 4.
        float speed = Screen.screenWidth/600f;

        //dead center
        if(xPath == 0 && yPath == 0){
            setVelocityX(0);
            setVelocityY(0);
        }

        // When xPath is 0 the slope is infinite, so the vertical branch runs with divergence 0 and
        // gives (side, forward ± speed). When both are 0 the slope is NaN, no sign test passes,
        // and the zero velocity set above stays.
        float slope = yPath/xPath;
        float divergence = xPath/yPath;

        //mostly horizontal path
        try {
            // On a 1200-wide screen (speed 2), offset (300, 100) gives slope 1/3 and velocity
            // (side + 2, forward + 0.67). Offset (-300, 100) gives slope -1/3, and the negated
            // speed still yields forward + 0.67 toward the target.
            if (slope <= 1 && slope >= -1){

                //chase right
                if (xPath > 0) {
                    setVelocityX(side + speed);
                    setVelocityY(forward + speed * slope);
                }

                //chase left
                if(xPath < 0) {
                    setVelocityX(side + (-speed));
                    setVelocityY(forward + (-speed) * slope );
                }
            }

            //mostly vertical path
            else {

                //divergence y
                if (yPath > 0) {
                    // Offset (100, 400) gives divergence 0.25 and velocity (side + 0.5, forward +
                    // 2); the off-axis part stays below speed because |divergence| < 1 here.
                    setVelocityX(side + speed * divergence);
                    setVelocityY(forward + speed);
                }

                //divergence -y
                if (yPath < 0){
                    setVelocityX(side + (-speed) * divergence);
                    setVelocityY(forward + (-speed));
                }
            }
        }
        catch (ArithmeticException ignored){
            //lock-on x
            if (xPath == 0) {
                if (yPath > 0) {
                    setVelocityX(0);
                    setVelocityY(forward + speed);
                }
                if (yPath < 0){
                    setVelocityX(0);
                    setVelocityY(forward + (-speed));
                }
            }
            //lock on y
            if (yPath == 0) {
                if (xPath > 0) {
                    setVelocityX(side + speed);
                    setVelocityY(0);
                }
                if (xPath < 0) {
                    setVelocityX(side + (-speed));
                    setVelocityY(0);
                }
            }
        }
        // Checked after the chase and before move(), so returning always wins.
        if (isReturning){
            setVelocityX(side);
            setVelocityY(forward);
        }
        super.move();
    }

    /**
     * Same chase as chaseTarget at speed 4 on a 1200-wide screen. The obstacle checks that follow
     * can only reset a component back to side or forward.
     */
    public void steer(float side, float forward, Array<Obstacle> obstacles){


        float xPath = target.getX() - getX();
        float yPath = target.getY() - getY();

        float speed = Screen.screenWidth/300f;

        //dead center
        if(xPath == 0 && yPath == 0){
            setVelocityX(0);
            setVelocityY(0);
        }

        float slope = yPath/xPath;
        float divergence = xPath/yPath;

        //mostly horizontal path
        try {
            if (slope <= 1 && slope >= -1){

                //chase right
                if (xPath > 0) {
                    setVelocityX(side + speed);
                    setVelocityY(forward + speed * slope);
                }

                //chase left
                if(xPath < 0) {
                    setVelocityX(side + (-speed));
                    setVelocityY(forward + (-speed) * slope );
                }
            }

            //mostly vertical path
            else {

                //divergence y
                if (yPath > 0) {
                    setVelocityX(side + speed * divergence);
                    setVelocityY(forward + speed);
                }

                //divergence -y
                if (yPath < 0){
                    setVelocityX(side + (-speed) * divergence);
                    setVelocityY(forward + (-speed));
                }
            }
        }
        catch (ArithmeticException ignored){
            //lock-on x
            if (xPath == 0) {
                if (yPath > 0) {
                    setVelocityX(0);
                    setVelocityY(forward + speed);
                }
                if (yPath < 0){
                    setVelocityX(0);
                    setVelocityY(forward + (-speed));
                }
            }
            //lock on y
            if (yPath == 0) {
                if (xPath > 0) {
                    setVelocityX(side + speed);
                    setVelocityY(0);
                }
                if (xPath < 0) {
                    setVelocityX(side + (-speed));
                    setVelocityY(0);
                }
            }
        }

        // A component cleared by one obstacle is never restored by a later one.
        for (int i = 0; i <obstacles.size; i++){
            if (obstacles.get(i).collidesWith(this)) {

                //obstacle just to the left: stop moving sideways if the target lies beyond it
                if (getX() > obstacles.get(i).getX() && obstacles.get(i).getX() > getX() - obstacles.get(i).getHeight() - obstacles.get(i).getHeight()/2
                        && obstacles.get(i).getX() < getX() - obstacles.get(i).getHeight()){
                    // The left case needs the obstacle's x between 1 and 1.5 of its own heights
                    // left of the ship: obstacle height 40 and ship x 500 give 440 to 460,
                    // exclusive.
                    if (getX() > target.getX()) setVelocityX(side);}

                //obstacle just to the right: stop moving sideways if the target lies beyond it
                else if (getX() < obstacles.get(i).getX() && obstacles.get(i).getX() > getX() + getHeight()/2
                        && obstacles.get(i).getX() < getX() + getHeight()/2 + obstacles.get(i).getHeight()/2){
                    // The right case measures from the ship's half height: ship height 120,
                    // obstacle height 40 and ship x 500 give 560 to 580. Any other touching
                    // obstacle falls to the vertical checks, which compare only y.
                    if (getX() < target.getX()) setVelocityX(side);}

                else {
                    //obstacle above, target below: stop moving vertically
                    if (getY() > obstacles.get(i).getY() && target.getY() < getY()) setVelocityY(forward);

                    //obstacle below, target above: stop moving vertically
                    if (getY() < obstacles.get(i).getY() && target.getY() > getY()) setVelocityY(forward);
                }

            }
        }

        // Applied after the obstacle checks, so returning overrides both the chase and those
        // adjustments.
        if (isReturning){
            setVelocityX(side);
            setVelocityY(forward);
        }
        super.move();
    }

    public void setAttacking(boolean evading) {
        isEvading = evading;
    }

    public void setReturning(boolean returning) {
        isReturning = returning;
    }

    public void setLastHitTime(long lastAttackTime) {
        this.lastAttackTime = lastAttackTime;
    }

    public void setLastMoveTime(long lastMoveTime) {
        this.lastMoveTime = lastMoveTime;
    }
}
