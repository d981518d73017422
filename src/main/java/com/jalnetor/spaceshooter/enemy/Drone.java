/*
 * Enemy whose points, damage value and fire delay are set from GameFlags.level when it is built;
 * callers read the gun animations and read and set the last fire time through accessors.
 */
package com.jalnetor.spaceshooter.enemy;

import com.badlogic.gdx.utils.Array;
import com.jalnetor.spaceshooter.GameFlags;
import com.jalnetor.spaceshooter.entity.Obstacle;
import com.jalnetor.spaceshooter.animation.Animation;
import com.jalnetor.spaceshooter.screen.Screen;

public class Drone extends BaseEnemy {

    Animation leftGun;
    Animation rightGun;
    long lastFireTime;
    int ammo;
    int fireDelay;

    public Drone () {
        // Points are level*0.9*5 truncated, so level 4 gives 18. This form uses a smaller hitbox,
        // ignores obstacles, and leaves the guns null and fireDelay at 0.
        super((int) (GameFlags.level * 0.9 * 5), Screen.screenWidth/80f, Screen.screenHeight/40f);
        // level*10/10 in integer maths equals level, the value getDamage returns.
        ammo = GameFlags.level * 10/10;
    }

    public Drone (Animation leftGun, Animation rightGun, Array<Obstacle> obstacles) {
        super((int) (GameFlags.level * 0.9 * 5), Screen.screenWidth/20f, Screen.screenHeight/10f, obstacles);
        this.leftGun = leftGun;
        this.rightGun = rightGun;
        ammo = GameFlags.level * 10/10;
        // Falls by 100 per level, from 1900 at level 1 to 200 at level 18, and is fixed at 150
        // from level 19 on.
        fireDelay = GameFlags.level < 19 ? (int)(2000f - GameFlags.level * 100f) : 150;
    }

    public Animation getLeftGun() {
        return leftGun;
    }

    public Animation getRightGun() {
        return rightGun;
    }

    public int getDamage() {
        return ammo;
    }

    public int getFireDelay() {
        return fireDelay;
    }

    public long getLastFireTime() {
        return lastFireTime;
    }

    public void setAmmo(int ammo) {
        this.ammo = ammo;
    }

    public void setLastFireTime(long lastFireTime) {
        this.lastFireTime = lastFireTime;
    }
}
